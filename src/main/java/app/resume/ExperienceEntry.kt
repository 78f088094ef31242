package app.resume

/**
 * A single work experience entry with title, company, date range, and description.
 */
data class ExperienceEntry(
    val title: String,
    val company: String,
    val dateRange: String,
    val description: String
)
