/*
 * Branch 0 calls u.c_2.c and then a callback. Branch 1 runs work on a Room connection and then
 * compacts the database. Branch 2 hands a pending state value to a callback once. Any other
 * switchId books a consultation appointment and writes the outcome into the view model's UI state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.room.RoomDatabase
import app.consultation.BookAppointmentParams
import app.consult.ui.ConsultationViewModel
import java.time.LocalDate

// Each switchId selects one of several coroutine bodies sharing this holder.
class SuspendTaskLambda(
    val switchId: Int,
    val receiver: Any?,
    val enabled: Boolean,
    val label: Any?,
    val argument: Any?,
) {
    suspend fun run(input: Any?) {
        when (switchId) {
            0 -> {
                // enabled becomes the float 1.0 or 0.0. argument is invoked only after this call
                // returns.
                u.c_2.c(receiver as u.c_2, if (enabled) 1.0f else 0.0f, label as u.x1_2, null, 12)
                (argument as () -> Unit).invoke()
            }

            1 -> {
                val db = label as RoomDatabase
                val connection = input as androidx.room.y0_2
                // The tracker call happens only when connection.b() is false before the IMMEDIATE
                // work starts.
                if (!connection.b()) {
                    db.invalidationTracker.d()
                }
                val tables = argument as Array<String>
                connection.d(androidx.room.x0.IMMEDIATE, androidx.room.j0_2(enabled, tables, null))
                // Still inside an outer transaction: skip checkpoint, vacuum and refresh.
                if (connection.b()) {
                    return
                }
                // SQLite refuses VACUUM inside an open transaction, which is why both statements
                // come after the check above. Checkpointing first copies the write-ahead log into
                // the main file before it is rebuilt.
                cd.a_2.o(connection, "PRAGMA wal_checkpoint(FULL)")
                cd.a_2.o(connection, "VACUUM")
                val tracker = db.invalidationTracker
                tracker.c.e(
                    tracker.f, tracker.g
                )
            }

            2 -> {
                val state = label as MutableState<a0.n_2?>
                val consumed = state.value
                // A null value means nothing is pending, so the callback is not called and the
                // state stays null.
                if (consumed != null) {
                    val callback = argument as a0.l_2?
                    val event: a0.j = if (enabled) a0.o_2(consumed) else a0.m_2(consumed)
                    if (callback != null) {
                        callback.b(event)
                    }
                    // The value is cleared even without a callback, so one value is delivered at
                    // most once.
                    state.value = null
                }
            }

            else -> {
                val consultation = receiver as ConsultationViewModel
                val flow = consultation._uiState
                val id = consultation.consultantId
                val locationId = consultation.repository.locationId()
                val date = label as LocalDate
                val params = BookAppointmentParams(
                    id, locationId, date, argument as String, enabled
                )
                val outcome = consultation.bookingUseCase.bookAppointment(params)

                if (outcome.isSuccess) {
                    // The loop retries until compareAndSet succeeds, so a change another writer
                    // makes between read and write is kept rather than overwritten.
                    while (true) {
                        val value = flow.value
                        if (flow.compareAndSet(value, value.copy(isBooked = true))) break
                    }
                }
                // On failure, error takes the exception's message, which may itself be null.
                val failure = outcome.exceptionOrNull()
                if (failure != null) {
                    while (true) {
                        val value = flow.value
                        if (flow.compareAndSet(value, value.copy(error = failure.message))) break
                    }
                }
            }
        }
    }
}
