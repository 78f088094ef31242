package app.db.queries

import app.consult.ui.ConsultantBookingUiState
import app.consult.ui.ConsultationFormViewModel
import app.consult.ui.ConsultationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The consultation view models' loads. Kind 2: the booking screen's consultant with its open and
 * full days, following the booked dates into ConsultationViewModel.uiState. Kind 3: the consultant
 * list selects the first destination country while none is selected.
 */
class ConsultationSuspendLambda(
    private val kind: Int,
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                val viewModel = owner as ConsultationFormViewModel
                viewModel.useCase.repository.getDestinationCountries().collect { countries ->
                    if (viewModel.selectedCountryId.value == null && countries.isNotEmpty()) viewModel.selectedCountryId.value = countries.first().id
                }
            }
            2 -> {
                val viewModel = owner as ConsultationViewModel
                val uiState = viewModel.uiState
                viewModel.repository.consultantDates(viewModel.consultantId).collect { result ->
                    // Success fills the consultant and both date lists and clears an earlier error;
                    // failure clears them and shows the message. Loading ends either way.
                    result.onSuccess { data ->
                        while (true) {
                            val old = uiState.value
                            if (uiState.compareAndSet(old, ConsultantBookingUiState.copy(old, data.consultant, data.availableDays, data.timeSlots, null, null, false, 80))) break
                        }
                    }
                    result.onFailure { e ->
                        while (true) {
                            val old = uiState.value
                            if (uiState.compareAndSet(old, ConsultantBookingUiState.copy(old, null, emptyList(), emptyList(), null, e.message, false, 80))) break
                        }
                    }
                }
            }
        }
    }
}
