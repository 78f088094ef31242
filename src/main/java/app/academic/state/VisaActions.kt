package app.academic.state

import androidx.lifecycle.viewModelScope
import app.repository.UserRepository
import app.template.DynamicString
import app.template.NavigateAction
import app.template.ShowSnackbarAction
import app.interop.bridge.DispatchHolder
import app.sync.ChecklistRepositoryImpl
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.User
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/* The visa country screen's view model (CountryViewModel): its loader, field actions and save. */

/**
 * The user's stored visa country with every country to choose from. The router (DispatchHolder
 * kind 20) holds the user repository and the checklist repository, which holds the country DAO.
 */
fun DispatchHolder.observe(userId: String): Flow<Pair<User?, List<Country>>> {
    // The casts depend on the router holding a UserRepository first and a ChecklistRepositoryImpl
    // second; anything else throws ClassCastException here.
    val userRepository = first as UserRepository
    val countryDao = (second as ChecklistRepositoryImpl).countryDao
    // combine emits only after both flows have emitted once, then again whenever either of them
    // changes.
    return combine(userRepository.observeUserByAppwriteId(userId), countryDao.getAllCountries()) { user, countries ->
        user to countries
    }
}

/**
 * CountryUiState is another name for the same type.
 */
typealias CountryUiState = VisaInfoUiState

@Suppress("UNCHECKED_CAST")
internal val CountryViewModel.uiState: MutableStateFlow<VisaInfoUiState>
    get() = mutableState as MutableStateFlow<VisaInfoUiState>

/**
 * Tries a lowercase match of the stored visa country first, then an exact match; no match with a
 * non-blank value shows "Other" and keeps the raw text as the custom name.
 */
fun loadVisaInfo(viewModel: CountryViewModel) {
    // Launched in viewModelScope, so collection stops when the view model is cleared.
    viewModel.viewModelScope.launch {
        // Every emission reruns the match and overwrites the selection and custom name, including
        // a choice not yet saved.
        viewModel.router.observe(viewModel.userId).collect { (user, countries) ->
            val target = user?.visaCountry ?: ""
            // Saves store the name lowercased, so the first find matches stored "germany" to the
            // listed name "Germany". The second find catches a stored value that is not lowercase,
            // such as "Germany" itself.
            val found = countries.find { it.name.lowercase(Locale.ROOT) == target } ?: countries.find { it.name == target }
            // A null user or a null country gives "" and nothing is selected. An unmatched
            // non-blank value selects Other.
            val displayName = found?.name ?: (if (target.isBlank()) "" else "Other")
            val customName = if (found == null && target.isNotBlank()) target else ""
            viewModel.uiState.update {
                it.copy(
                    selectedCountry = displayName,
                    otherCountryName = customName,
                    isOtherSelected = found == null && target.isNotBlank(),
                    selectedCountryImageUrl = found?.imageUrl,
                    allCountries = countries,
                    isLoading = false,
                )
            }
        }
    }
}

fun CountryViewModel.onOtherCountryNameChange(name: String) {
    uiState.update { it.copy(otherCountryName = name) }
}

/**
 * Saves the visa country: a listed country by its lowercased name, a custom entry trimmed and
 * lowercased. On success the user goes home; a failure shows a message.
 */
fun CountryViewModel.saveVisaCountry() {
    viewModelScope.launch {
        // isSaving is set before the state is read, so the button is disabled for the whole save.
        uiState.update { it.copy(isSaving = true) }
        // This snapshot is what gets saved; edits made after this point are not included.
        val state = uiState.value
        val selected = state.selectedCountry
        val country = if (!state.isOtherSelected) {
            val match = state.allCountries.firstOrNull { it.name == selected }
            // Example: the listed "Germany" is saved as "germany". Without a match, the selected
            // text itself is lowercased.
            match?.name?.lowercase(Locale.ROOT) ?: selected.lowercase(Locale.ROOT)
        } else {
            // Example: a custom "  New Land " is saved as "new land".
            state.otherCountryName.trim().lowercase(Locale.ROOT)
        }
        val result = repository.updateCountryOrStage(userId, country)
        // A Result is either a success or a failure, so exactly one of these two branches runs.
        if (result.isSuccess) {
            localSource.setOnboardingComplete()
            // Onboarding is marked complete before navigating to "home".
            _events.send(NavigateAction("home"))
        }
        if (result.exceptionOrNull() != null) {
            // The failure snackbar always uses this fixed message, not the exception's text.
            _events.send(
                ShowSnackbarAction(
                    DynamicString("\u062e\u0637\u0627 \u062f\u0631 \u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a. \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f."),
                ),
            )
        }
        // Cleared after either outcome, but only if the steps above return normally.
        uiState.update { it.copy(isSaving = false) }
    }
}
