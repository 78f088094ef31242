/*
 * Runs as a coroutine body that reads one snapshot of a user's appointments, looks up a display
 * name for each distinct consultant in it and publishes both to Compose state. The loading flag
 * brackets the whole run, and any earlier error is cleared first. The names are written before the
 * list itself.
 */
package app.consult.ui

import androidx.compose.runtime.MutableState
import com.selnenix.app.data.local.ConsultantDao
import com.selnenix.app.data.local.ConsultationAppointmentDao
import com.selnenix.app.data.model.ConsultationAppointment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Loads the booking history of [userId] into [appointments] and the names of their consultants
 * into [consultantNames]; [loading] is set while it runs and a failure leaves its message in [error].
 */
class AppointmentLoader(
    private val appointmentDao: ConsultationAppointmentDao,
    private val userId: String,
    private val appointments: MutableState<List<ConsultationAppointment>>,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val consultantDao: ConsultantDao,
    private val consultantNames: MutableState<Map<Int, String>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        loading.value = true
        error.value = null
        try {
            // first() takes only the current emission of the DAO flow, so later changes are not
            // observed; the loader must run again to refresh.
            val list = appointmentDao.getAppointmentsForUser(userId).first()
            // Each consultant id is looked up once, e.g. ids [3, 3, 5] cause lookups for 3 and 5
            // only; a missing consultant or a null localizedName maps to "...".
            consultantNames.value = list.map { it.consultantId }.distinct()
                .associateWith { id -> consultantDao.getConsultantById(id)?.localizedName ?: "..." }
            appointments.value = list
        } catch (e: Exception) {
            // Rethrowing keeps the coroutine cancellable instead of reporting a cancelled load as
            // an error message.
            if (e is CancellationException) throw e
            error.value = e.message
        } finally {
            // Clears the flag on success, on failure and on cancellation alike.
            loading.value = false
        }
    }
}
