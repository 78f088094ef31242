/*
 * Connects SessionViewModel to the reminder storage. loadReminders copies the DAO's reminder flow
 * into the view model's state, and reschedule and delete hand their work to ReminderManager.
 * Because the screen reads that same state, each change comes back through the collected flow
 * rather than by editing the list here.
 */
package app.ui.screens2

import androidx.lifecycle.viewModelScope
import com.selnenix.app.data.model.Reminder
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * Keeps [SessionViewModel.uiState] in step with the user's stored reminders. Next-stage reminders
 * are not listed (they belong to the stage flow).
 */
fun loadReminders(viewModel: SessionViewModel, userId: String) {
    // The collection runs in viewModelScope, so it keeps updating the state until the view model
    // is cleared.
    viewModel.viewModelScope.launch {
        // Each emission replaces the whole list. Any reminder whose type contains "NEXT_STAGE" is
        // dropped before it reaches the screen.
        viewModel.repository.value.reminderDao.getRemindersForUser(userId).collect { reminders ->
            viewModel._uiState.value = reminders.filter { !it.type.contains("NEXT_STAGE") }
        }
    }
}

/** Moves a reminder to [newDate]; its notification is queued again for that day. */
fun SessionViewModel.reschedule(reminder: Reminder, newDate: LocalDate) {
    // The work runs in viewModelScope, so it is not cut short when the date dialog closes.
    viewModelScope.launch { reminderManager.rescheduleReminder(reminder, newDate) }
}

/** Cancels a reminder's notification and deletes it here and on the server. */
fun SessionViewModel.delete(reminder: Reminder) {
    // The screen list changes only when the DAO flow emits the updated reminders.
    viewModelScope.launch { reminderManager.cancelAndSyncReminder(reminder) }
}
