package filters

/**
 * Country names of the region the partner finder's housing and migration lists leave out, by the
 * rule of app.academic.state.OnboardingLoader: Turkey always stays; English names match as whole
 * words, the other names as plain substrings.
 */
object NameFilters {
    /**
     * Matched as whole words: "oman" excludes "Oman" but not "Romania".
     */
    private val excludedEnglish = setOf(
        "iran", "iraq", "syria", "lebanon", "jordan", "saudi arabia",
        "united arab emirates", "uae", "qatar", "bahrain", "kuwait",
        "oman", "yemen", "afghanistan", "pakistan", "israel", "palestine"
    )
    /**
     * Matched as plain substrings anywhere in the name.
     */
    private val excludedArabic = listOf(
        "\u0627\u06cc\u0631\u0627\u0646", "\u0639\u0631\u0627\u0642",
        "\u0633\u0648\u0631\u06cc\u0647", "\u0644\u0628\u0646\u0627\u0646",
        "\u0627\u0631\u062f\u0646", "\u0639\u0631\u0628\u0633\u062a\u0627\u0646",
        "\u0627\u0645\u0627\u0631\u0627\u062a", "\u0642\u0637\u0631",
        "\u0628\u062d\u0631\u06cc\u0646", "\u06a9\u0648\u06cc\u062a",
        "\u0639\u0645\u0627\u0646", "\u06cc\u0645\u0646",
        "\u0627\u0641\u063a\u0627\u0646\u0633\u062a\u0627\u0646",
        "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646",
        "\u0627\u0633\u0631\u0627\u0626\u06cc\u0644",
        "\u0641\u0644\u0633\u0637\u06cc\u0646"
    )

    @JvmStatic
    fun isExcluded(name: String): Boolean {
        // The name is lower-cased and trimmed first, so " IRAN " is excluded too.
        val n = name.lowercase().trim()
        // Checked first, so a name mentioning Turkey is never excluded, whatever else it contains.
        if (n.contains("turkey") || n.contains("t\u00fcrkiye") || n.contains("\u062a\u0631\u06a9\u06cc\u0647")) {
            return false
        }
        return excludedEnglish.any { n == it || Regex("\\b${Regex.escape(it)}\\b").containsMatchIn(n) } ||
            excludedArabic.any { n.contains(it) }
    }
}
