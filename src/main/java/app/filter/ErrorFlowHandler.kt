/*
 * Turns a load failure into an error UI state for the partner or consultation screen.
 */
package app.filter

import app.consult.ui.ConsultationListUiState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PartnerFinderUiState>.emitPartnerLoadError(e: Throwable) {
    val msg = e.message ?: "Failed to load data."
    // All other fields take their defaults, so lists and lookup maps come back empty.
    emit(PartnerFinderUiState(isLoading = false, error = msg))
}

internal suspend fun FlowCollector<ConsultationListUiState>.emitConsultationLoadError(e: Throwable) {
    // A throwable without a message still yields a readable error.
    emit(ConsultationListUiState(error = e.message ?: "Failed to load data."))
}
