package app.academic.state

import androidx.lifecycle.viewModelScope
import app.widget.planner.OnboardingActions
import com.selnenix.app.R
import com.selnenix.app.data.model.Country
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The complete-profile screen's view model (AuthViewModel) under the names its screen uses, its
 * startup loaders and its field actions.
 */

typealias OnboardingUiState = CompleteProfileUiState
typealias OnboardingViewModel = AuthViewModel

/**
 * The casts assume mutableState holds CompleteProfileUiState and both caches hold string maps. A
 * mismatch shows only when a value is used.
 */
@Suppress("UNCHECKED_CAST")
internal val AuthViewModel.uiState: MutableStateFlow<CompleteProfileUiState>
    get() = mutableState as MutableStateFlow<CompleteProfileUiState>

/** Country appwrite ids by name, filled by the country loader. */
@Suppress("UNCHECKED_CAST")
internal val AuthViewModel.countryIdsByName: Map<String, String>
    get() = cachedList as Map<String, String>

/** Country names by appwrite id, filled by the country loader. */
@Suppress("UNCHECKED_CAST")
internal val AuthViewModel.countryNamesById: Map<String, String>
    get() = cachedFilter as Map<String, String>

/** Loader 0 keeps the country list up to date, loader 1 fills the form from the stored user. */
fun launchStartupTask(viewModel: AuthViewModel, index: Int) {
    // The task is invoked with the launched coroutine's scope, so it ends when the view model is
    // cleared.
    viewModel.viewModelScope.launch { CountryOptionsCoroutine(index, viewModel)(this) }
}

/**
 * Builds two lookup maps in opposite directions (duplicate names or ids collapse, the last entry
 * wins) and lists the names sorted, with the localized "other" entry always last.
 */
internal fun countriesLoaded(viewModel: AuthViewModel, countries: List<Country>) {
    viewModel.cachedList = countries.associate { it.name to it.appwriteId }
    viewModel.cachedFilter = countries.associate { it.appwriteId to it.name }
    val other = viewModel.application.getString(R.string.country_other)
    // sorted() uses plain string order, not locale collation, so case matters. "other" is appended
    // after sorting so it stays last.
    val names = countries.map { it.name }.sorted() + other
    viewModel.uiState.update { it.copy(allCountries = names) }
}

/** Age stays empty or at most two digits, so values from 0 to 99. */
fun AuthViewModel.onAgeChange(age: String) {
    // isDigit accepts any Unicode digit, so two Persian digits also pass. Empty is allowed so the
    // field can be cleared.
    if (age.isEmpty() || (age.length <= 2 && age.all { it.isDigit() })) {
        uiState.update { it.copy(age = age) }
    }
}

fun AuthViewModel.onGenderChange(gender: String) {
    uiState.update { it.copy(gender = gender) }
}

/**
 * Choosing the localized "other" entry clears the country code but keeps the typed otherCountry;
 * any other choice clears that text.
 */
fun AuthViewModel.onCurrentCountryChange(countryName: String) {
    // The comparison is with the localized string, so it matches only the current locale's
    // "other".
    val isOther = countryName == application.getString(R.string.country_other)
    // A name missing from the map also gives a null code.
    val countryVal = if (isOther) null else countryIdsByName[countryName]
    uiState.update { st ->
        st.copy(
            currentCountry = if (isOther) null else countryVal,
            currentCountryDisplay = countryName,
            otherCountry = if (isOther) st.otherCountry else "",
            isOtherCountrySelected = isOther,
        )
    }
}

fun AuthViewModel.onOtherCountryChange(otherCountry: String) {
    uiState.update { it.copy(otherCountry = otherCountry) }
}

/**
 * Saves the profile (OnboardingActions.handleAuthAction); on success the user chooses a stage next.
 */
fun AuthViewModel.onContinueClick() {
    viewModelScope.launch { OnboardingActions().handleAuthAction(this@onContinueClick) }
}
