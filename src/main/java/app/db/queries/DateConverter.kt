package app.db.queries

import androidx.compose.runtime.MutableState
import app.consult.ui.AppointmentLoader
import com.selnenix.app.data.local.ConsultantDao
import com.selnenix.app.data.local.ConsultationAppointmentDao
import com.selnenix.app.data.model.ConsultationAppointment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The booking history card's action (AppointmentSaveAction launches it): cancels [appointment],
 * then reloads the user's bookings with their consultant names through AppointmentLoader in
 * [scope]. A failure ends loading with its message.
 */
class DateConverter(
    private val appointmentDao: ConsultationAppointmentDao,
    private val appointment: ConsultationAppointment,
    private val scope: CoroutineScope,
    private val userId: String,
    private val appointments: MutableState<List<ConsultationAppointment>>,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val consultantDao: ConsultantDao,
    private val consultantNames: MutableState<Map<Int, String>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            // Only the status changes; the booking row stays.
            appointmentDao.updateStatus(appointment.id, "Cancelled")
        } catch (e: Exception) {
            error.value = e.message
            loading.value = false
            // Returns without reloading, so the list keeps its previous entries.
            return
        }
        // Launched in scope instead of being awaited, so this call returns before the reload
        // finishes.
        scope.launch { AppointmentLoader(appointmentDao, userId, appointments, loading, error, consultantDao, consultantNames, null).invoke(this) }
    }
}
