/*
 * Loads onboarding data into the view model along one of three paths chosen by caseIndex. Case 0
 * builds two country lookup maps from the DAO and then launches the profile load in
 * viewModelScope. Case 1 runs the profile load directly, and any other value collects the program
 * search query. The profile load reads one profile snapshot, parses certificates and preferred
 * countries, filters destination countries, and writes everything to state in a single atomic
 * update.
 */
package app.academic.state

import androidx.lifecycle.viewModelScope
import com.selnenix.app.data.model.LanguageInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OnboardingLoader(
    private val caseIndex: Int,
    private val viewModel: UserViewModel,
) {
    suspend fun run() {
        // Any caseIndex other than 0 or 1, including a negative one, goes to collectFlows, which
        // suspends until the query flow completes or the coroutine is cancelled.
        when (caseIndex) {
            0 -> loadCountries()
            1 -> loadProfile()
            else -> collectFlows()
        }
    }

    private suspend fun loadCountries() {
        val countries = viewModel.countryDao.getAllCountriesList()
        // Keys are trimmed and lowercased names, so " Canada " is stored under "canada".
        // associateBy keeps the last country when two share a key.
        viewModel.countryIds =
            countries.associateBy({ country -> country.name.trim().lowercase() }, { country -> country.appwriteId })
        viewModel.countryNames =
            countries.associateBy({ country -> country.appwriteId }, { country -> country.name })
        // loadProfile is launched rather than awaited, so run returns once both maps are set and
        // the profile fills state later.
        viewModel.viewModelScope.launch {
            loadProfile()
        }
    }

    private suspend fun loadProfile() {
        // Only the first emission is read. If the flow completes empty or that value is null,
        // state is left untouched, including isLoading.
        val data = viewModel.profileUseCase.observeProfileData(viewModel.userId).firstOrNull() ?: return
        val user = data.user

        // A null languageCert gives an empty list, and malformed JSON is caught and also gives an
        // empty list.
        val langCertsList = try {
            user?.languageCert?.let { json ->
                viewModel.gson.fromJson<List<LanguageInfo>>(json, LanguageListType().type)
            } ?: emptyList<LanguageInfo>()
        } catch (e: Exception) {
            emptyList<LanguageInfo>()
        }

        // For example, "12, ,34,12" becomes {"12","34"}: blanks are dropped and duplicates
        // collapse.
        val prefCountriesSet =
            user?.preferredCountries?.split(",")?.map { it.trim() }?.filter { it.isNotBlank() }?.toSet()
                ?: emptySet()
        // Ids with no entry in countryNamesById are dropped, so there can be fewer display names
        // than ids.
        val prefDisplayNames = prefCountriesSet.mapNotNull { viewModel.countryNamesById[it] }.toSet()

        // Countries of the listed region are left out; Turkey always stays.
        val filteredCountries = data.countries.filter { c ->
            val n = c.name.lowercase().trim()
            // The Turkey check comes first, so it overrides any exclusion match below.
            val isExcluded = when {
                n.contains("turkey") || n.contains("t\u00fcrkiye") ||
                    n.contains("\u062a\u0631\u06a9\u06cc\u0647") -> false
                else -> {
                    val excludedEnglish = setOf(
                        "iran", "iraq", "syria", "lebanon", "jordan", "saudi arabia",
                        "united arab emirates", "uae", "qatar", "bahrain", "kuwait",
                        "oman", "yemen", "afghanistan", "pakistan", "israel", "palestine"
                    )
                    val excludedArabic = listOf(
                        "\u0627\u06cc\u0631\u0627\u0646", "\u0639\u0631\u0627\u0642",
                        "\u0633\u0648\u0631\u06cc\u0647", "\u0644\u0628\u0646\u0627\u0646",
                        "\u0627\u0631\u062f\u0646", "\u0639\u0631\u0628\u0633\u062a\u0627\u0646",
                        "\u0627\u0645\u0627\u0631\u0627\u062a", "\u0642\u0637\u0631",
                        "\u0628\u062d\u0631\u06cc\u0646", "\u06a9\u0648\u06cc\u062a",
                        "\u0639\u0645\u0627\u0646", "\u06cc\u0645\u0646",
                        "\u0627\u0641\u063a\u0627\u0646\u0633\u062a\u0627\u0646",
                        "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646",
                        "\u0627\u0633\u0631\u0627\u0626\u06cc\u0644",
                        "\u0641\u0644\u0633\u0637\u06cc\u0646"
                    )
                    // English names must match exactly or as whole words, so "oman" excludes
                    // "oman" but not "romania". Entries in the second list match as plain
                    // substrings.
                    excludedEnglish.any { n == it || Regex("\\b${Regex.escape(it)}\\b").containsMatchIn(n) } ||
                        excludedArabic.any { n.contains(it) }
                }
            }
            !isExcluded
        }

        // An existing major is kept. Only the filtered list goes to destinationCountries, while
        // allCountries (for the degree country) gets every country.
        viewModel.state.update { current ->
            current.copy(
                major = current.major ?: data.programs.firstOrNull { it.appwriteId == user?.major },
                degree = user?.degree ?: "",
                degreeCountry = user?.degreeCountry ?: "",
                degreeCountryDisplay = user?.degreeCountry?.let { viewModel.countryNamesById[it] } ?: "",
                gpa = user?.gpa?.toString() ?: "",
                gpaScale = user?.gpaScale ?: "4.0",
                languageCertificates = langCertsList,
                budget = user?.budget ?: "",
                preferredCountries = prefCountriesSet,
                preferredCountriesDisplayNames = prefDisplayNames,
                destinationCountries = filteredCountries.map { it.name },
                programSearchResults = data.programs,
                allCountries = data.countries.map { it.name },
                scaleOptions = viewModel.gpaTable.countries.map { it.scaleName }.distinct(),
                isLoading = false
            )
        }
    }

    /**
     * The stream waits for 300 ms without a new query before searching, skips a query equal to the
     * last one, and cancels an unfinished load when a newer query arrives. An upstream failure
     * becomes one empty list, after which the flow completes and collection ends.
     */
    private suspend fun collectFlows() {
        viewModel.programQuery
            .debounce(300)
            .distinctUntilChanged()
            .flatMapLatest { viewModel.loadResults() }
            .catch { cause -> EmptyListEmitter()(this, cause) }
            .collect { results -> viewModel.onResultsLoaded(results) }
    }
}
