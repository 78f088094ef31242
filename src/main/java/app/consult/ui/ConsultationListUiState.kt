/*
 * Holds the consultation list screen state; the defaults describe a loading screen with empty
 * content and type Academic.
 */
package app.consult.ui

import app.consultation.ConsultationListContent

data class ConsultationListUiState(val isLoading: Boolean = true, val content: ConsultationListContent = ConsultationListContent(emptyList(), emptyList()), val selectedCountryId: Int? = null, val selectedType: String = "Academic", val error: String? = null,)
