/*
 * Builds the consultant list state as a StateFlow. The selected country and type are combined, and
 * each change swaps in a fresh join of the destination countries with that country's consultants,
 * filtered by type.
 */
package app.consult.ui

import androidx.lifecycle.viewModelScope
import app.consultation.ConsultationListContent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/**
 * The consultant list of [viewModel]: the destination countries and the consultants of the
 * selected country and type, reloaded when either changes; a failure ends loading with
 * its message.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun consultationListItems(viewModel: ConsultationFormViewModel): StateFlow<ConsultationListUiState> {
    val repository = viewModel.useCase.repository
    // flatMapLatest cancels the previous inner flow on every country or type change. stateIn
    // shares the result and stops the upstream 5 seconds after the last collector leaves.
    return combine(viewModel.selectedCountryId, viewModel.consultationType) { countryId, type -> countryId to type }
        .flatMapLatest { (countryId, type) ->
            // A null country still gives one empty list, so the countries are shown.
            val consultants = if (countryId != null) repository.getConsultantsForCountry(countryId) else flowOf(emptyList())
            // Type matching is exact equality, so a type no consultant carries gives an empty list
            // beside the full country list.
            combine(repository.getDestinationCountries(), consultants) { countries, list ->
                ConsultationListUiState(
                    isLoading = false,
                    content = ConsultationListContent(countries, list.filter { it.type == type }),
                    selectedCountryId = countryId,
                    selectedType = type
                )
            }
        }
        .catch { emit(ConsultationListUiState(isLoading = false, error = it.message ?: "An error occurred")) }
        .stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5000L), ConsultationListUiState())
}
