/*
 * Pairs a location with translation rows and resolves localized text by key and language, falling
 * back to the location's own fields when none match.
 */
package com.selnenix.app.data.model

import java.util.Locale

data class ImportantLocWithDetails(
    val importantLocation: ImportantLocation,
    val translations: List<Translation>
) {
    // Tərcüməni açar və dil koduna görə axtarır; tapılmasa null qaytarır.
    fun getTranslatedValue(key: String, languageCode: String = Locale.getDefault().language): String? {
        // The first matching row wins; later duplicates are ignored.
        return translations.find { it.keys == key && it.languageCode == languageCode }?.value
    }

    fun getLocalizedName(): String = getTranslatedValue("name") ?: importantLocation.name
    fun getLocalizedDescription(): String = getTranslatedValue("description") ?: importantLocation.address
}
