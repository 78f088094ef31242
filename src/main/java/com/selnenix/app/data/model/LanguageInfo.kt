package com.selnenix.app.data.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One language certificate of the user's academic profile, kept in User.languageCert as a JSON
 * list.
 */
data class LanguageInfo(
    val language: String,
    val certificateType: String,
    val score: Double,
) {
    companion object {
        /** The certificates stored in User.languageCert; text that is not such a list gives none. */
        @JvmStatic
        fun parseFromJson(json: String): List<LanguageInfo> = try {
            // Gson returns null for empty text, so the elvis turns that into an empty list.
            Gson().fromJson<List<LanguageInfo>>(json, object : TypeToken<List<LanguageInfo>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            // Any parse failure gives no certificates instead of throwing.
            emptyList()
        }
    }
}
