/*
 * Carries the inputs for booking one consultation appointment, with a reminder time defaulting to
 * 09:00.
 */
package app.consultation

import java.time.LocalDate

data class BookAppointmentParams(
    val consultantId: Int,
    val userId: String?,
    val date: LocalDate?,
    val type: String,
    val needsReminder: Boolean,
    val reminderTime: String = "09:00"
)
