package app.resume

/**
 * Immutable record. Equality, hashCode and copy cover all seven fields.
 */
data class CourseData(
    val nameEn: String,
    val nameFa: String,
    val credits: Int,
    val courseType: String,
    val category: String,
    val theoryHours: Int,
    val practicalHours: Int
)
