package academic

/**
 * Per-course values that take the place of the matching [CourseData] fields when non-null.
 */
data class CourseOverride(
    val courseId: String,
    val nameEn: String?,
    val nameFa: String?,
    val code: String?,
    val credits: Int?,
    val ects: Float? = null,
    val theoryHours: Int?,
    val practicalHours: Int?,
    val courseType: String? = null,
    val category: String? = null,
    val semester: Int? = null,
    val isRequired: Boolean? = null,
    val isElective: Boolean? = null,
    val ectsSource: String? = null,
) {
}
