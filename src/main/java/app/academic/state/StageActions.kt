/*
 * Drives the stage selection screen through one state flow on FormViewModel. loadStage fills in
 * the stored stage, selectStage records a tap, and onNextClick hands saving to OnboardingActions.
 */
package app.academic.state

import androidx.lifecycle.viewModelScope
import app.widget.planner.OnboardingActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/* The stage screen's view model (FormViewModel): its loader, selection and save. */

@Suppress("UNCHECKED_CAST")
internal val FormViewModel.uiState: MutableStateFlow<StageSelectionUiState>
    get() = mutableState as MutableStateFlow<StageSelectionUiState>

/** The stored stage is preselected once the user is read. */
fun loadStage(viewModel: FormViewModel) {
    viewModel.viewModelScope.launch {
        val user = viewModel.userRepository.observeUserByAppwriteId(viewModel.userId).first()
        // Loading ends even when no user is found, and in that case the current selection stays.
        viewModel.uiState.update { it.copy(isLoading = false, selectedStage = user?.selectedStage ?: it.selectedStage) }
    }
}

fun FormViewModel.selectStage(stage: String) {
    uiState.update { it.copy(selectedStage = stage) }
}

/** Saves the chosen stage (OnboardingActions.saveStage), then leaves the screen. */
fun FormViewModel.onNextClick() {
    // Runs in viewModelScope, so it is cancelled with the view model.
    viewModelScope.launch { OnboardingActions().saveStage(this@onNextClick) }
}
