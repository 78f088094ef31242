package app.ui.screens

import java.time.LocalDate

/** A user action on the embassy appointment screen, handled by AppointmentViewModel.onAction. */
abstract class EmbassyAction

/** Chooses the country whose embassy, appointments and documents are shown. */
data class SelectCountry(val countryId: Int, val countryName: String) : EmbassyAction()

/** Picks a day on the month calendar. */
data class SelectDate(val date: LocalDate) : EmbassyAction()
