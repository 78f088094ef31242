package academic

/**
 * A course's canonical metadata.
 */
data class CourseData(
    val id: String,
    val nameEn: String,
    val nameFa: String,
    val code: String? = null,
    val credits: Int,
    /** ECTS credits. */
    val ects: Float? = null,
    val theoryHours: Int,
    val practicalHours: Int,
    val hoursUnit: String = "weekly",
    val courseType: String,
    val category: String,
    val semester: Int? = null,
    val isRequired: Boolean = true,
    val isElective: Boolean = false,
    val prerequisites: List<String> = emptyList(),
    val descriptionEn: String? = null,
    val learningOutcomesEn: List<String> = emptyList(),
    val assessmentMethod: String? = null,
    val language: String = "en",
    val source: String = "major-default",
    val verified: Boolean = false,
    val ectsSource: String? = null,
)
