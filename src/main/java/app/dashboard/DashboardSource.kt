package app.dashboard

import app.reminder.ReminderManager
import com.selnenix.app.data.model.DeadlineWithDetails

/**
 * The home screen's deadline-reminder use cases over ReminderManager: kind 1 is the one
 * HomeViewModel uses to set reminders, kind 0 the one it uses to cancel them.
 */
class DashboardSource(private val reminderManager: ReminderManager, val kind: Int) {

    /** Schedules a reminder offsetMinutes before the deadline's date. */
    suspend fun setReminder(deadline: DeadlineWithDetails, userId: String, offsetMinutes: Int) {
        // The kind field changes neither method; whatever its value, both calls reach the same
        // manager.
        reminderManager.scheduleDeadlineReminders(deadline, userId, offsetMinutes)
    }

    /** Cancels the deadline's pending reminder work and its stored reminders. */
    suspend fun cancelReminder(deadline: DeadlineWithDetails, userId: String) {
        // Takes no offset, unlike setReminder, since the deadline and user pick the reminders to
        // cancel.
        reminderManager.cancelDeadlineReminders(deadline, userId)
    }
}
