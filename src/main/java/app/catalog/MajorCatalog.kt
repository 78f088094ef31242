package app.catalog

/** Broad fields of study offered as quick searches when choosing a major. */
object MajorCatalog {
    /**
     * Shown in this order, as plain English labels rather than string resources.
     */
    val categories: List<String> = listOf(
        "Engineering", "Computer Science", "Medicine", "Business", "Art", "Architecture", "Law", "Science",
    )
}
