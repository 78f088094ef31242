/*
 * Runs two onboarding steps against view-model state. handleAuthAction writes the profile form
 * onto the stored user and then moves to stage selection. saveStage saves the chosen stage and
 * picks the next screen. Both read a view model's uiState, call its repositories and report only
 * through its _events channel, as snackbar or navigation actions, so the screen reacts only to
 * what is sent there.
 */
package app.widget.planner

import android.util.Log

import app.academic.state.AuthViewModel
import app.academic.state.FormViewModel
import app.academic.state.uiState
import app.template.NavigateAction
import app.template.ResourceString
import app.template.ShowSnackbarAction

import com.selnenix.app.R

import kotlinx.coroutines.flow.update

/**
 * Onboarding view-model bodies (profile details, stage selection) that stood in
 * WidgetActionCoroutine.kt beside the deadline widget's body; AuthViewModel.onContinueClick and
 * FormViewModel.onNextClick run them.
 */
internal class OnboardingActions {
    /**
     * Sets isLoading, saves the form, and clears isLoading again on every path that returns
     * normally, including the one where no user is found.
     */
    suspend fun handleAuthAction(viewModel: AuthViewModel) {
        viewModel.uiState.update { it.copy(isLoading = true) }
        // The state is read once, after the loading flag is set, so edits made to the form while
        // the save runs are not picked up.
        val state = viewModel.uiState.value
        // When no user is found the call ends with no event, so the screen only sees loading stop.
        val user = viewModel.userRepository.getUser(viewModel.userId) ?: run {
            viewModel.uiState.update { it.copy(isLoading = false) }
            return
        }

        // A country typed in by hand is stored with an "other:" prefix.
        val country = if (state.isOtherCountrySelected) "other:${state.otherCountry}" else state.currentCountry
        // Non-numeric ages or ages outside 1..99 become null. The stored age is kept only when the
        // age field is hidden.
        val parsedAge = state.age.toIntOrNull()?.takeIf { age -> age in 1..99 }
        // currentCountry is always overwritten, unlike age and gender. For example, age text "120"
        // with the age field shown falls outside 1..99, so null is stored over the old age.
        val updatedUser = user.copy(
            age = if (state.showAgeField) parsedAge else user.age,
            gender = if (state.showGenderField) state.gender else user.gender,
            currentCountry = country
        )
        val result = viewModel.userRepository.updateUser(updatedUser)

        if (result.isFailure) {
            viewModel._events.send(ShowSnackbarAction(ResourceString(R.string.error_unknown)))
        } else {
            // Tags are uploaded before the navigation event is sent, so the upload finishes first.
            viewModel.connectivityMonitor.uploadUserTags(viewModel.userId)
            // Refresh and navigation happen only after a successful update; a failure just shows
            // the snackbar.
            viewModel._events.send(NavigateAction("stage_selection/" + viewModel.userId))
        }
        viewModel.uiState.update { it.copy(isLoading = false) }
    }

    /**
     * Unlike handleAuthAction it sets no loading flag, and it reports a failed update to nobody: a
     * failure returns with no event.
     */
    suspend fun saveStage(viewModel: FormViewModel) {
        val userId = viewModel.userId
        val stage = viewModel.uiState.value.selectedStage
        // A blank stage saves nothing and does not navigate.
        if (stage.isBlank()) return
        Log.w("TRACE", "StageSelection.saveStage: userId=$userId stageToSave=$stage")
        // The Result of this update decides whether anything after it runs.
        val result = viewModel.repository.updateCountryOrStage(userId, stage)
        if (result.isFailure) return
        viewModel.remoteSource.uploadUserTags(userId)
        // The onboarding flag is set here only when isUpdate is true.
        if (viewModel.isUpdate) viewModel.localSource.setOnboardingComplete()
        // Editing an existing stage returns home. First-time setup goes to visa info for
        // "post_visa" and to academic info otherwise.
        val route = if (viewModel.isUpdate) "home" else if (stage == "post_visa") "visa_info/" + viewModel.userId else "academic_info/" + viewModel.userId
        // Example: isUpdate false and stage "post_visa" for user u1 gives "visa_info/u1", while
        // any other stage, such as "x", gives "academic_info/u1".
        viewModel._events.send(NavigateAction(route))
    }
}
