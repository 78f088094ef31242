package app.filter

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

/**
 * Hands the pending error or action message to [opener], then clears it from the UI state.
 */
internal suspend fun partnerRequestCoroutine(
    kind: Int,
    sourceState: State<PartnerFinderUiState>,
    opener: SnackbarHostState,
    service: PartnerViewModel,
) {
    // Kind 0 uses the error and any other kind the action message; with nothing pending, nothing
    // is opened or cleared.
    val label = (if (kind == 0) sourceState.value.error else sourceState.value.actionMessage) ?: return
    opener.showSnackbar(label)
    val flow = service._uiState
    // Compare-and-set retries so that an update made to the state at the same time is kept and not
    // overwritten; only the one field is cleared.
    while (true) {
        val value = flow.value
        val updated = if (kind == 0) value.copy(error = null) else value.copy(actionMessage = null)
        if (flow.compareAndSet(value, updated)) {
            break
        }
    }
}
