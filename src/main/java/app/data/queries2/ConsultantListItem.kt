package app.data.queries2

/** One consultant of a country as the consultant list shows it, with its agency and city names. */
data class ConsultantListItem(
    val id: Int,
    val faName: String,
    val enName: String,
    val agencyName: String,
    val type: String,
    val cityName: String,
    val countryId: Int,
    val imageUrl: String?,
    val rating: Float,
    val bio: String?,
    val experience: String?
)
