package app.repository

import com.selnenix.app.data.model.Appointment

/** Embassy appointments (app.sync.AppointmentRepositoryImpl); the Hilt graph's type. */
interface AppointmentRepository {
    /**
     * These return nothing, so a failure can only surface as an exception.
     */
    suspend fun addAppointment(appointment: Appointment)

    suspend fun deleteAppointment(appointment: Appointment)

    suspend fun updateAppointment(appointment: Appointment)
}
