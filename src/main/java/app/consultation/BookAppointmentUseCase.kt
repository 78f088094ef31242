/*
 * Checks a booking request and, if it passes, stores a new consultation appointment through the
 * repository. The user and date checks come first. A per-consultant daily capacity check against
 * the stored count follows. Then a fee is picked from the appointment type before the record is
 * saved with the formatted date.
 */
package app.consultation

import app.template.AppDateFormats
import app.sync.ConsultationRepository
import com.selnenix.app.data.model.ConsultationAppointment

class BookAppointmentUseCase(val repository: ConsultationRepository) {
    suspend fun bookAppointment(params: BookAppointmentParams): Result<ConsultationAppointment> {
        if (params.userId.isNullOrBlank()) {
            return Result.failure(Exception("User not logged in."))
        }
        if (params.date == null) {
            return Result.failure(Exception("Date not selected."))
        }
        val dateStr = AppDateFormats.isoFormatter.format(params.date)
        val dailyLimit = 10
        val currentBookings = repository.getAppointmentCountForDate(params.consultantId, dateStr)
        // With the limit of 10, a date already holding 10 bookings fails, while one holding 9
        // still accepts this booking.
        if (currentBookings >= dailyLimit) {
            return Result.failure(Exception("Booking capacity is full for this date."))
        }
        // Type strings other than the three listed get a fee of 0 rather than a failure.
        val fee = when (params.type) {
            "REGULAR" -> 1000000
            "URGENT" -> 2500000
            "VIP" -> 5000000
            else -> 0
        }
        val appointment = ConsultationAppointment(
            consultantId = params.consultantId,
            userId = params.userId,
            date = dateStr,
            type = params.type,
            cost = fee,
            needsReminder = if (params.needsReminder) 1 else 0,
            status = "PendingPayment"
        )
        // The repository's success value is replaced with the locally built appointment, and a
        // repository failure passes through unchanged.
        return repository.bookAppointment(appointment, params.reminderTime).map { appointment }
    }
}
