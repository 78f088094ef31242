/*
 * Adds the appointment through the repository and, when notifyFlag is set, schedules its reminders
 * for slotIndex; an exception from either step becomes a booking-failed error in the UI state.
 */
package app.ui.screens

import app.sync.AppointmentRepositoryImpl
import app.template.ResourceString
import com.selnenix.app.R
import com.selnenix.app.data.model.Appointment
import kotlinx.coroutines.flow.update

class BookAppointmentSuspendLambda(private val owner: AppointmentViewModel, private val appointment: Appointment, private val notifyFlag: Boolean, private val slotIndex: Int) {
    suspend operator fun invoke() {
                    try {
                        (owner.appointmentRepository as AppointmentRepositoryImpl).addAppointment(appointment)
                        // Reminders are scheduled only after the add returns, so a failed insert
                        // never schedules them.
                        if (notifyFlag) {
                            owner.remoteSource.scheduleAppointmentReminders(
                                appointment,
                                slotIndex
                            )
                        }
                    } catch (_: Exception) {
                        owner.uiStateFlow.update { it.copy(bookingError = ResourceString(R.string.error_booking_failed)) }
                    }
    }
}
