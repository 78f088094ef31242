package com.selnenix.app.data.model

import java.util.Locale

/** Country names in the language of the device. */
object CountryTranslations {
    /**
     * The name, in the device language, of the country whose English name or ISO code is given;
     * null when no country matches.
     */
    fun getLocalizedName(name: String?): String? {
        // Null or blank input gives null before all the ISO codes are scanned.
        if (name.isNullOrBlank()) return null
        // Matches the ISO code or the English country name, ignoring case; the first code that
        // matches wins.
        val code = Locale.getISOCountries().firstOrNull { iso ->
            iso.equals(name, ignoreCase = true) || Locale("", iso).getDisplayCountry(Locale.ENGLISH).equals(name, ignoreCase = true)
        } ?: return null
        return Locale("", code).getDisplayCountry(Locale.getDefault())
    }
}
