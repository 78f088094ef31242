package consultants

/** A consultant as the consultant list shows it, with the names of its agency's place. */
data class ConsultantWithDetails(
    val id: Int,
    val fullNameFa: String,
    val fullNameEn: String,
    val logoPath: String,
    val type: String,
    val cityName: String?,
    val providerCount: Int,
    val offerSummaryFa: String?,
    val rating: Float,
    val phone: String?,
    val adminContent: String?
)
