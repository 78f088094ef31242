/*
 * Combines a course's base data with an optional override: each getter returns the override's
 * value when it is non-null and otherwise falls back to the base value.
 */
package academic

/**
 * A [CourseData] with an optional [CourseOverride]; non-null override values win.
 */
data class ResolvedCourse(
    val courseData: CourseData,
    val override: CourseOverride?,
) {
    /**
     * An override can replace the code but cannot clear it, because a null override code falls
     * back to courseData.code.
     */
    val code: String?
        get() = override?.code ?: courseData.code

    val credits: Int
        get() = override?.credits ?: courseData.credits

    val ects: Float?
        get() = override?.ects ?: courseData.ects

    val nameEn: String
        get() = override?.nameEn ?: courseData.nameEn

    val practicalHours: Int
        get() = override?.practicalHours ?: courseData.practicalHours

    val theoryHours: Int
        get() = override?.theoryHours ?: courseData.theoryHours
}
