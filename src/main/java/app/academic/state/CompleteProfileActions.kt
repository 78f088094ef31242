package app.academic.state

import androidx.lifecycle.viewModelScope
import app.template.NavigateAction
import app.template.ResourceString
import app.template.ShowSnackbarAction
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
    val names = countries.map { it.name }.sorted() + other
    viewModel.uiState.update { it.copy(allCountries = names) }
}

/** Age stays empty or at most two digits, so values from 0 to 99. */
fun AuthViewModel.onAgeChange(age: String) {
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
    val isOther = countryName == application.getString(R.string.country_other)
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
 * Saves the profile: a country typed in by hand is stored with an "other:" prefix; the stored age
 * and gender are kept when their fields are hidden. On success the user chooses a stage next.
 */
fun AuthViewModel.onContinueClick() {
    viewModelScope.launch {
        uiState.update { it.copy(isLoading = true) }
        val state = uiState.value
        val user = session.getUser(userId) ?: return@launch
        val country = if (state.isOtherCountrySelected) "other:${state.otherCountry}" else state.currentCountry
        // Non-numeric ages or ages outside 1..99 become null.
        val parsedAge = state.age.toIntOrNull()?.takeIf { age -> age in 1..99 }
        val updatedUser = user.copy(
            age = if (state.showAgeField) parsedAge else user.age,
            gender = if (state.showGenderField) state.gender else user.gender,
            currentCountry = country,
        )
        val result = session.updateUser(updatedUser)
        if (result.isFailure) {
            _events.send(ShowSnackbarAction(ResourceString(R.string.error_unknown)))
        } else {
            // The push tags follow the saved profile.
            api.uploadUserTags(userId)
            _events.send(NavigateAction("stage_selection/$userId"))
        }
        uiState.update { it.copy(isLoading = false) }
    }
}
