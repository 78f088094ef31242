/*
 * Room relation loading a City together with every Translation row whose entityId equals the
 * city's id.
 */
package com.selnenix.app.data.model

import androidx.room.Embedded
import androidx.room.Relation
import java.util.Locale

data class CityWithTranslations(
        @Embedded val city: City,
        @Relation(parentColumn = "id", entityColumn = "entityId") val translations: List<Translation>
) {
    /**
     * Returns the first translation matching both key and language exactly, or null if none
     * matches.
     */
    fun getTranslatedValue(key: String, languageCode: String = Locale.getDefault().language): String? =
            translations.find { it.keys == key && it.languageCode == languageCode }?.value

    /**
     * Falls back to the stored city name when no translation exists.
     */
    fun getLocalizedName(): String {
        return getTranslatedValue("name") ?: city.name
    }
}
