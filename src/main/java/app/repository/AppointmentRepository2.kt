package app.repository

import com.selnenix.app.data.model.ConsultationAppointment

/** Consultant bookings (app.sync.ConsultationRepository); the Hilt graph's type. */
interface AppointmentRepository2 {
    /**
     * The reminder is set for "09:00" unless the caller gives a time.
     */
    suspend fun bookAppointment(appointment: ConsultationAppointment, reminderTime: String = "09:00"): Result<Unit>
}
