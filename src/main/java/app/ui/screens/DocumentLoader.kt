/*
 * Builds the document checklist for one country, first from the bundled embassy_documents.json
 * asset and, only if that yields nothing, from the embassy's raw document text. Each item's id is
 * prefixed with requestId, and its checked flag is read from the same embassy_docs_prefs file that
 * AppointmentViewModel writes when a box is toggled.
 */
package app.ui.screens

import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

// Builds the embassy document checklist, restoring each item's checked state from preferences.
suspend fun loadEmbassyDocuments(
        viewModel: AppointmentViewModel,
        countryCode: String,
        requestId: Int,
        rawDocuments: String?
): List<EmbassyDocItem> {
    val context = viewModel.context
    val prefs = context.getSharedPreferences("embassy_docs_prefs", android.content.Context.MODE_PRIVATE)
    val docsList = mutableListOf<EmbassyDocItem>()
    val seenTitles = mutableSetOf<String>() // For deduplication
    // An app_language saved in the session preferences takes precedence over the device locale.
    val lang = viewModel.session.prefs.getString("app_language", null) ?: Locale.getDefault().language
    // Any language string containing "fa" selects Persian titles.
    val isFa = lang.startsWith("fa") || lang.contains("fa")

    // 1. Prioritize static list from embassy_documents.json
    try {
        val jsonStr = context.assets.open("embassy_documents.json").bufferedReader().use { it.readText() }
        val rootObj = JSONObject(jsonStr)
        val countriesObj = rootObj.optJSONObject("countries")
        if (countriesObj != null) {
            val countryObj = viewModel.findCountryJson(countriesObj, countryCode)
            var documentsArray: JSONArray? = countryObj?.optJSONArray("documents")
            // If no specific country list, fallback to default
            if (documentsArray == null) {
                val defaultObj = countriesObj.optJSONObject("default")
                documentsArray = defaultObj?.optJSONArray("documents")
            }
            if (documentsArray != null) {
                for (i in 0 until documentsArray.length()) {
                    val docObj = documentsArray.optJSONObject(i) ?: continue
                    // An entry without an id gets its index instead, for example "doc_3".
                    val id = docObj.optString("id", "doc_$i")
                    val titleFa = docObj.optString("title_fa")
                    val titleEn = docObj.optString("title_en")
                    // Persian is preferred only when the language is Persian and a Persian title
                    // exists; otherwise English is used, and Persian remains as the last resort.
                    val title = if (isFa && titleFa.isNotBlank()) {
                        titleFa
                    } else if (titleEn.isNotBlank()) {
                        titleEn
                    } else {
                        titleFa
                    }
                    val required = docObj.optBoolean("required", true)
                    // Unique key for checkbox state
                    val docKey = "${requestId}_${id}"
                    val checked = prefs.getBoolean(docKey, false)
                    // Deduplicate by normalized title (case-insensitive)
                    if (!seenTitles.contains(title.lowercase())) {
                        docsList.add(
                            EmbassyDocItem(
                                id = docKey,
                                title = title,
                                isRequired = required,
                                isChecked = checked
                            )
                        )
                        // Both language titles are recorded, so a later entry whose title matches
                        // either one in any case is skipped.
                        seenTitles.add(title.lowercase())
                        // Also add alternative titles if present
                        if (titleFa.isNotBlank()) seenTitles.add(titleFa.lowercase())
                        if (titleEn.isNotBlank()) seenTitles.add(titleEn.lowercase())
                    }
                }
            }
        }
    } catch (e: Exception) {
        // A missing or malformed asset is logged and leaves the list empty, which lets the
        // raw-text fallback run.
        app.ui.screen2.ViewUtils.logError("Error loading embassy_documents.json: ", e.message, "AppointmentVM")
    }

    // 2. Fallback: parse the raw document text when the static list yielded nothing
    if (docsList.isEmpty() && !rawDocuments.isNullOrBlank()) {
        // For example, "Passport, Photo" yields two required items with keys "5_passport" and
        // "5_photo" when requestId is 5.
        rawDocuments.split("<br>", "\n", ";", ",")
            .map { it.trim() }
            .filter { it.isNotBlank() }.forEach { title ->
                val docKey = "${requestId}_${title.lowercase().replace(" ", "_")}"
                val checked = prefs.getBoolean(docKey, false)
                docsList.add(
                    EmbassyDocItem(
                        id = docKey,
                        title = title,
                        isRequired = true,
                        isChecked = checked
                    )
                )
                // Add to seenTitles for deduplication
                seenTitles.add(title.lowercase())
            }
    }
    return docsList
}
