package app.ui.detail

import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.ContentWithDetails
import com.selnenix.app.data.model.Quote
import com.selnenix.app.data.model.WeatherInfo
import java.util.Locale

// Display texts the home cards read from the models, in the device language.

/** The quote in the device language; English for a language the quote has no text in. */
val Quote.text: String
    get() = when (Locale.getDefault().language) {
        "fa" -> quoteFa
        "hi" -> quoteHi
        "ur" -> quoteUr
        "ar" -> quoteAr
        "tr" -> quoteTr
        else -> quoteEn
    }

/** The article's title translated to the device language, else the stored title. */
val ContentWithDetails.localizedTitle: String
    get() = translated("title") ?: content.title

/** The article's body translated to the device language, else the stored body. */
val ContentWithDetails.localizedContent: String
    get() = translated("content") ?: content.content

/**
 * Matches on the bare language code, so a device set to any region of a language gets that
 * language's row. The first match wins, and null sends the caller to the stored text.
 */
private fun ContentWithDetails.translated(key: String): String? {
    val language = Locale.getDefault().language
    return translations.find { it.keys == key && it.languageCode == language }?.value
}

/** Open-Meteo (WMO) weather code in words. */
val WeatherInfo.description: String
    get() = when (conditionCode) {
        // Codes not listed below, for example 4 or 10, read as "Cloudy".
        0 -> "Clear"
        1, 2, 3 -> "Partly cloudy"
        45, 48 -> "Fog"
        in 51..67, in 80..82 -> "Rain"
        in 71..77, 85, 86 -> "Snow"
        in 95..99 -> "Thunderstorm"
        else -> "Cloudy"
    }

/** The task's name, as the checklist stores it. */
val ChecklistItem.title: String
    get() = taskName
