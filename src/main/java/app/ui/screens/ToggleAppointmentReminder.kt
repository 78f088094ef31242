/*
 * EmbassyAction value holding one appointment; equality and copying come from the data class.
 */
package app.ui.screens

import com.selnenix.app.data.model.Appointment

data class ToggleAppointmentReminder(
    val appointment: Appointment,
) : EmbassyAction()
