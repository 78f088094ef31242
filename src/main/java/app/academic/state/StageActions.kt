package app.academic.state

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.template.NavigateAction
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
        val user = viewModel.session.observeUserByAppwriteId(viewModel.userId).first()
        viewModel.uiState.update { it.copy(isLoading = false, selectedStage = user?.selectedStage ?: it.selectedStage) }
    }
}

fun FormViewModel.selectStage(stage: String) {
    uiState.update { it.copy(selectedStage = stage) }
}

/**
 * Saves the chosen stage. Editing an existing stage returns home; first-time setup goes to visa
 * info for "post_visa" and to academic info otherwise.
 */
fun FormViewModel.onNextClick() {
    viewModelScope.launch {
        val stage = uiState.value.selectedStage
        // A blank stage saves nothing and does not navigate.
        if (stage.isBlank()) return@launch
        Log.w("TRACE", "StageSelection.saveStage: userId=$userId stageToSave=$stage")
        val result = repository.updateCountryOrStage(userId, stage)
        if (result.isFailure) return@launch
        remoteSource.uploadUserTags(userId)
        val route = if (isUpdate) "home" else if (stage == "post_visa") "visa_info/$userId" else "academic_info/$userId"
        _events.send(NavigateAction(route))
    }
}
