package com.selnenix.app.data.model

import org.json.JSONArray
import org.json.JSONObject

/** One project shown in the portfolio, with its images and their captions; stored as JSON in PortfolioProject.projectsJson. */
data class PortfolioProjectItem(
    val title: String = "",
    val client: String = "",
    val slug: String = "",
    val description: String = "",
    val imagePaths: List<String> = emptyList(),
    val captions: List<String> = emptyList(),
    /** "single", "two_column" or "three_column": how many images stand side by side. */
    val layout: String = "single"
) {
    /**
     * Writes the same keys that fromJson reads, so toJson and fromJson round-trip.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("title", title)
        .put("client", client)
        .put("slug", slug)
        .put("description", description)
        .put("imagePaths", JSONArray(imagePaths))
        .put("captions", JSONArray(captions))
        .put("layout", layout)

    companion object {
        // A missing array gives an empty list; elements that are not strings come back as their
        // text.
        private fun JSONArray?.strings(): List<String> = if (this == null) emptyList() else List(length()) { optString(it) }

        /** Missing keys take the defaults. */
        @JvmStatic
        fun fromJson(obj: JSONObject): PortfolioProjectItem = PortfolioProjectItem(
            title = obj.optString("title", ""),
            client = obj.optString("client", ""),
            slug = obj.optString("slug", ""),
            description = obj.optString("description", ""),
            imagePaths = obj.optJSONArray("imagePaths").strings(),
            captions = obj.optJSONArray("captions").strings(),
            layout = obj.optString("layout", "single")
        )

        // Writes the text that listFromJson reads back.
        @JvmStatic
        fun listToJson(items: List<PortfolioProjectItem>): String = JSONArray(items.map { it.toJson() }).toString()

        /** The items of a projectsJson text; text that is not a JSON array gives none. */
        @JvmStatic
        fun listFromJson(json: String?): List<PortfolioProjectItem> = try {
            // Null text is read as an empty array, so it gives no items.
            val array = JSONArray(json ?: "[]")
            // getJSONObject throws when an element is not an object, so one bad element empties
            // the whole list.
            List(array.length()) { fromJson(array.getJSONObject(it)) }
        } catch (e: org.json.JSONException) {
            // Only JSONException is caught; anything else still propagates.
            emptyList()
        }
    }
}
