package app.ui

import app.consultation.BookAppointmentParams
import app.consult.ui.ConsultationViewModel
import java.time.LocalDate
import kotlin.coroutines.Continuation

/**
 * The consultation booking body (the default switch) of app/ui/SuspendTaskLambda.kt, moved here
 * with the compiled caller's constructor (view model, date, type, reminder flag, completion), the
 * reminder's time added. That file's switches 0-2 are Compose animation, Room VACUUM and interaction
 * internals and stay out of the build.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTaskLambda(
    val switchId: Int,
    val receiver: Any?,
    val enabled: Boolean,
    val label: Any?,
    val argument: Any?,
    val reminderTime: String = "09:00",
) : suspend (Any?) -> Any? {

    constructor(
        viewModel: ConsultationViewModel,
        date: LocalDate,
        type: String,
        needsReminder: Boolean,
        reminderTime: String,
        completion: Continuation<*>?,
    ) : this(3, viewModel, needsReminder, date, type, reminderTime)

    override suspend fun invoke(input: Any?): Any? {
        when (switchId) {
            else -> {
                val consultation = receiver as ConsultationViewModel
                val flow = consultation.uiState
                val id = consultation.consultantId
                val locationId = consultation.sessionStore.getCurrentUserId()
                val date = label as LocalDate
                val params = BookAppointmentParams(
                    id, locationId, date, argument as String, enabled, reminderTime
                )
                val outcome = consultation.consultantRepository.bookAppointment(params)

                // compareAndSet loops retry until the copy is applied to the latest state, so
                // concurrent updates are not lost; a success clears an earlier error, a failure sets
                // error from its message, which may be null.
                if (outcome.isSuccess) {
                    while (true) {
                        val value = flow.value
                        if (flow.compareAndSet(value, value.copy(error = null, bookingSuccess = true))) break
                    }
                }
                val failure = outcome.exceptionOrNull()
                if (failure != null) {
                    while (true) {
                        val value = flow.value
                        if (flow.compareAndSet(value, value.copy(error = failure.message))) break
                    }
                }
            }
        }
        return Unit
    }
}
