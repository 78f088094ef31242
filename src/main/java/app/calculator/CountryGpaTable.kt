package app.calculator

import app.template.ResourceString
import com.selnenix.app.R
import java.util.Locale

class CountryGpaTable {

    fun formatGpa(gpa: Double?, gpaScale: String?, stage: String?, degreeCountry: String?, currentCountry: String?): String {
        if (gpa == null) return "-"
        // The GPA scale is matched against scale names such as "4.0", not country codes; when
        // nothing matches, the second table entry is used.
        val studentSystem = findCountryByCode(gpaScale ?: "4.0") ?: countries[1]
        val targetName = if (stage == "post_visa") currentCountry else degreeCountry
        val targetSystem = targetName?.let { findCountryByName(it) }
        
        // Without a known target scale, or on a conversion error, the raw grade is shown with the
        // gpaScale text instead.
        return if (targetSystem != null) {
            when (val result = convertGpa(gpa.toFloat(), studentSystem, targetSystem)) {
                is SuccessResult -> {
                    val data = result.data
                    "${data.value} / ${data.system.scaleName}"
                }
                is ErrorResult -> "$gpa / $gpaScale"
            }
        } else "$gpa / ${gpaScale ?: "?"}"
    }

    fun findCountryByName(name: String): GpaSystem? {
        // A leading "demo-" is removed after trimming and lowercasing, so "Demo-Germany" resolves
        // like "germany".
        val key = name.trim().lowercase().removePrefix("demo-")
        val targetCode = when (key) {
            "iran", "ir" -> "IR"; "usa", "us", "united states" -> "US"; "uk", "united kingdom" -> "UK"; "canada", "ca" -> "CA"; "au", "australia" -> "AU"
            "de", "germany" -> "DE"; "fr", "france" -> "FR"; "in", "india" -> "IN"; "it", "italy" -> "IT"; "tr", "türkiye", "turkey" -> "TR"
            "br", "brasil", "brazil" -> "BR"; "jp", "japan" -> "JP"; "cn", "china" -> "CN"; "kr", "south korea", "korea" -> "KR"; "my", "malaysia" -> "MY"
            "pk", "pakistan" -> "PK"; "eg", "egypt" -> "EG"; "ng", "nigeria" -> "NG"; "sa", "saudi arabia" -> "SA"
            "se", "sweden" -> "SE"; "nl", "netherlands", "holland" -> "NL"; "no", "norway" -> "NO"; "fi", "finland" -> "FI"
            else -> null
        }
        // Unknown names leave targetCode null, which matches no entry, so the result is null.
        return countries.find { it.countryCode == targetCode }
    }

    /**
     * Several entries share a scale name, so the first match in list order wins, for example "4.0"
     * always gives US.
     */
    fun findCountryByCode(code: String): GpaSystem? = countries.find { it.scaleName == code }

    companion object {
        // The grade is normalized by its position between the passing and the maximum grade of the
        // student's scale and mapped onto the target scale; scales whose best grade is numerically
        // below the passing grade are treated as reversed.
        fun convertGpa(gpa: Float?, studentSystem: GpaSystem?, targetSystem: GpaSystem?): GpaResult {
            if (gpa == null || studentSystem == null || targetSystem == null) return ErrorResult(ResourceString(R.string.calculator_error_invalid_input))
            val minPass = studentSystem.passingGrade
            val maxPass = studentSystem.maxGrade
            val isReverse = maxPass < minPass
            // On both kinds of scale, grades outside the range between the passing and the maximum
            // grade are rejected.
            if ((isReverse && (gpa > minPass || gpa < maxPass)) || (!isReverse && (gpa > maxPass || gpa < minPass))) return ErrorResult(ResourceString(R.string.calculator_error_gpa_out_of_range, maxPass.toString()))
            // Example: Iranian 15 on the scale with passing grade 10 and maximum 20 gives (15 -
            // 10) / (20 - 10) = 0.5. The gpa / maxPass branch only runs for a scale whose passing
            // grade is zero or below.
            val normalized = if (isReverse) (minPass - gpa) / (minPass - maxPass) else if (minPass > 0) (gpa - minPass) / (maxPass - minPass) else gpa / maxPass
            val tPass = targetSystem.passingGrade
            val tMax = targetSystem.maxGrade
            // Continuing the example, the US scale gives 1 + 0.5 * 3 = 2.5, formatted "2.50"; a
            // reversed target such as Germany gives 4 - 3 * 0.5 = 2.5.
            val result = if (tMax < tPass) tPass - (tPass - tMax) * normalized else if (tPass > 0) tPass + (normalized * (tMax - tPass)) else normalized * tMax
            // Locale.US keeps the decimal separator a period whatever the device locale.
            return SuccessResult(GpaConversionResult(targetSystem, String.format(Locale.US, "%.2f", result)))
        }
    }

    // Country code, name resource, maximum grade, passing grade, scale name.
    val countries: List<GpaSystem> = listOf(
        GpaSystem("IR", R.string.country_iran, 20.0f, 10.0f, "20.0"), GpaSystem("US", R.string.country_usa, 4.0f, 1.0f, "4.0"),
        GpaSystem("CA", R.string.country_canada, 4.0f, 1.0f, "4.0"), GpaSystem("DE", R.string.country_germany, 1.0f, 4.0f, "5.0"),
        GpaSystem("IT", R.string.country_italy, 110.0f, 66.0f, "110.0"), GpaSystem("UK", R.string.country_uk, 100.0f, 40.0f, "100 (Percent)"),
        GpaSystem("AU", R.string.country_australia, 7.0f, 4.0f, "7.0"), GpaSystem("IN", R.string.country_india, 10.0f, 4.0f, "10.0"),
        GpaSystem("FR", R.string.country_france, 20.0f, 10.0f, "20.0"), GpaSystem("TR", R.string.country_turkey, 4.0f, 1.0f, "4.0"),
        GpaSystem("BR", R.string.country_brazil, 10.0f, 5.0f, "10.0"), GpaSystem("JP", R.string.country_japan, 4.0f, 1.0f, "4.0"),
        GpaSystem("CN", R.string.country_china, 100.0f, 60.0f, "100 (Percent)"), GpaSystem("KR", R.string.country_south_korea, 4.5f, 1.0f, "4.5"),
        GpaSystem("MY", R.string.country_malaysia, 4.0f, 1.0f, "4.0"), GpaSystem("PK", R.string.country_pakistan, 4.0f, 1.0f, "4.0"),
        GpaSystem("EG", R.string.country_egypt, 100.0f, 50.0f, "100 (Percent)"), GpaSystem("NG", R.string.country_nigeria, 5.0f, 1.0f, "5.0"),
        GpaSystem("SA", R.string.country_saudi_arabia, 5.0f, 1.0f, "5.0"), GpaSystem("SE", R.string.country_sweden, 5.0f, 3.0f, "5.0"),
        GpaSystem("NL", R.string.country_netherlands, 10.0f, 5.5f, "10.0"), GpaSystem("NO", R.string.country_norway, 5.0f, 1.0f, "5.0"),
        GpaSystem("FI", R.string.country_finland, 5.0f, 1.0f, "5.0")
    )
}
