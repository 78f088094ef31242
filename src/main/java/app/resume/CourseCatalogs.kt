/*
 * Reads CourseCatalog's department list as key and display-name pairs, and maps each known key to
 * its course list. Unknown keys get an empty course list, and display names fall back to a
 * formatted key.
 */
package app.resume

/** CourseCatalog's departments and their course lists, by department key. */
object CourseCatalogs {
    /**
     * Generic types are erased, so the cast checks nothing now; an element that is not a pair
     * fails only when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    private val departments: List<Pair<String, String>> = CourseCatalog.departments as List<Pair<String, String>>

    /**
     * The key list is rebuilt from the pairs on each access.
     */
    val departmentKeys: List<String> get() = departments.map { it.first }

    /**
     * A key missing from the list is formatted instead, so "civil_engineering" becomes "Civil
     * Engineering".
     */
    fun displayName(key: String): String = departments.firstOrNull { it.first == key }?.second ?: DisplayText.format(key)

    /** The department's courses; an unknown key has none. */
    @Suppress("UNCHECKED_CAST")
    fun coursesOf(key: String): List<CourseData> = when (key) {
        "architecture" -> CourseCatalog.architectureCourses
        "mechanical_engineering" -> CourseCatalog.mechanicalEngineeringCourses
        "computer_engineering" -> CourseCatalog.computerEngineeringCourses
        "civil_engineering" -> CourseCatalog.civilEngineeringCourses
        "electrical_engineering" -> CourseCatalog.electricalEngineeringCourses
        "graphic_design" -> CourseCatalog.graphicDesignCourses
        "industrial_engineering" -> CourseCatalog.industrialEngineeringCourses
        "mathematics" -> CourseCatalog.mathematicsCourses
        "physics" -> CourseCatalog.physicsCourses
        else -> emptyList<CourseData>()
    } as List<CourseData>
}
