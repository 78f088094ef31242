package app.resume

/** User text made safe for HTML markup. */
object HtmlText {
    @JvmStatic
    fun escape(text: String?): String = ResumeHtmlBuilder.escapeHtml(text ?: "")
}

/** A stored value (e.g. "computer_science") as the documents show it ("Computer Science"). */
object DisplayText {
    /**
     * Runs of spaces collapse to one, and null or blank input gives an empty string.
     */
    @JvmStatic
    fun format(value: String?): String =
        (value ?: "").replace('_', ' ').trim().split(Regex("\\s+")).joinToString(" ") { word ->
            word.replaceFirstChar { it.uppercaseChar() }
        }
}
