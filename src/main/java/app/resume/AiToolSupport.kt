package app.resume

import app.multi.MultiDelegate
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Program
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The languages the AI tools write in. */
object LanguagePreference {
    val languages: List<String> = listOf("English", "فارسی")
}

/** Program type names (as the forms show them) to the degree ids the AI function takes. */
val programTypeToDegreeIdMap: Map<String?, String> = mapOf(
    "Associate" to "AssociateofBA",
    "Bachelor" to "Bachelor",
    "Master" to "Master",
    "PhD" to "PhD"
)

private val aiFeatureEnabled = MutableStateFlow(true)

val MultiDelegate.isAiFeatureEnabled: StateFlow<Boolean> get() = aiFeatureEnabled

fun MultiDelegate.setAiFeatureEnabled(enabled: Boolean) {
    aiFeatureEnabled.value = enabled
}

val Program.name: String get() = enName
val Program.translations: String get() = faName
val Country.translations: String? get() = com.selnenix.app.data.model.CountryTranslations.getLocalizedName(name)

/** "fa" for text with Persian/Arabic letters, else "en". */
fun String.validToLanguage(): String = if (any { it in '\u0600'..'\u06FF' }) "fa" else "en"

/** The answer's lines, with each known country name replaced by its translation. */
fun String.toLocalized(translations: List<Pair<String, String?>>, countries: List<String>): List<String> =
    lines().filter { it.isNotBlank() }.map { line ->
        countries.fold(line) { acc, country ->
            val local = translations.firstOrNull { it.first == country }?.second
            if (local.isNullOrBlank()) acc else acc.replace(country, local)
        }
    }

/** The words of a prompt worth searching for (longer than three letters). */
fun String.getSearchKeyword(): List<String> =
    split(Regex("\\s+")).map { it.trim { c -> !c.isLetterOrDigit() } }.filter { it.length > 3 }

fun List<String>.sortAndFormatTrivia(): List<String> = map { it.lowercase() }.distinct().sorted()
