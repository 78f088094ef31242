package app.resume

/**
 * A single work experience entry with title, company, date range, and description.
 */
data class ExperienceEntry(
    @JvmField val title: String,
    @JvmField val company: String,
    @JvmField val dateRange: String,
    @JvmField val description: String
)
