/*
 * Immutable course record holding nameEn, nameFa, credits, type, category, and theory and
 * practical hours.
 */
package app.resume

data class CourseData(
    @JvmField val nameEn: String,
    @JvmField val nameFa: String,
    @JvmField val credits: Int,
    @JvmField val courseType: String,
    @JvmField val category: String,
    @JvmField val theoryHours: Int,
    @JvmField val practicalHours: Int
)
