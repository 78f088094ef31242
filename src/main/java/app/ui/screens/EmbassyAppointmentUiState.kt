/*
 * Immutable state for the embassy appointment screen, replaced as a whole through copy inside
 * uiStateFlow.update. The defaults describe an empty screen that is not loading.
 * currentDisplayMonth takes today's date at the moment each instance is built with its default.
 */
package app.ui.screens

import com.selnenix.app.data.model.AppointmentWithEmbassy
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.EmbassyWithTranslations
import app.template.UiText
import java.time.LocalDate

data class EmbassyAppointmentUiState(
    val isLoading: Boolean = false,
    val selectedCountryId: Int? = null,
    val selectedCountryName: String? = null,
    val selectedDate: LocalDate? = null,
    val currentDisplayMonth: LocalDate = LocalDate.now(),
    val appointments: List<AppointmentWithEmbassy> = emptyList(),
    val countries: List<Country> = emptyList(),
    val embassy: EmbassyWithTranslations? = null,
    val embassyDocuments: List<EmbassyDocItem> = emptyList(),
    val comparisonMode: Boolean = false,
    val selectedCountries: Set<Int> = emptySet(),
    val userAlreadyHasAppointment: Boolean = false,
    val errorMessage: UiText? = null,
    val userName: String = ""
)
