/*
 * Pairs an Embassy with the Translation rows whose documentId equals its appwriteId, and derives
 * display values: translated text falls back to the embassy's own column, and stored date strings
 * become LocalDate or null.
 */
package com.selnenix.app.data.model

import androidx.room.Embedded
import androidx.room.Relation
import app.template.AppDateFormats
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.Locale

data class EmbassyWithTranslations(
    @Embedded val embassy: Embassy,
    @Relation(
        parentColumn = "appwriteId", entityColumn = "documentId"
    )
    val translations: List<Translation>
) {
    /**
     * A match needs both the key and the language code, which defaults to the device language; if
     * several rows match, the first in list order wins.
     */
    fun getTranslatedValue(key: String, languageCode: String = Locale.getDefault().language): String? {
        return translations.find { it.keys == key && it.languageCode == languageCode }?.value
    }

    fun getTranslatedAddress(): String {
        return getTranslatedValue("address") ?: embassy.address
    }

    fun getTranslatedRequiredDocuments(): String? {
        return getTranslatedValue("requiredDocuments") ?: embassy.requiredDocuments
    }

    fun getOpenDateLocalDate(): LocalDate? {
        return try {
            // A malformed date yields null, the same as a missing one, instead of throwing.
            embassy.oDate?.let { LocalDate.parse(it, AppDateFormats.isoFormatter) }
        } catch (_: DateTimeParseException) {
            null
        }
    }

    fun getCloseDateLocalDate(): LocalDate? {
        return try {
            embassy.cDate?.let { LocalDate.parse(it, AppDateFormats.isoFormatter) }
        } catch (_: DateTimeParseException) {
            null
        }
    }
}
