package app.ui.screens

import com.selnenix.app.data.model.AppointmentWithEmbassy
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.EmbassyWithTranslations
import app.template.UiText
import java.time.LocalDate

/**
 * embassyDocuments holds the result of loadEmbassyDocumentsProgress. userAlreadyHasAppointment is
 * true only when an appointment matches both the current user and the selected embassy.
 */
data class EmbassyAppointmentUiState(
    val isLoading: Boolean,
    val selectedCountryId: Int?,
    val selectedCountryName: String?,
    val selectedDate: LocalDate?,
    val currentDisplayMonth: LocalDate?,
    val appointments: List<AppointmentWithEmbassy>,
    val countries: List<Country>,
    val embassy: EmbassyWithTranslations?,
    val embassyDocuments: List<Any?>,
    val comparisonMode: Boolean,
    val selectedCountries: Set<Any?>,
    val userAlreadyHasAppointment: Boolean,
    val errorMessage: UiText?,
    val userName: String
)
