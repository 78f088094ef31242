/*
 * A contract for storing reminders: it exposes the Room DAO itself, next to suspend calls that
 * insert, delete, look up by id, and check or remove a user's reminders for one related id.
 */
package repository

import com.selnenix.app.data.local.ReminderDao
import com.selnenix.app.data.model.Reminder

/** Reminders kept in Room and on the server (app.sync.ReminderRepository). */
interface ReminderRemoteSource {
    val reminderDao: ReminderDao

    suspend fun insertReminder(reminder: Reminder)

    suspend fun hasReminders(userId: String, relatedId: String): Boolean

    suspend fun removeRemindersFor(userId: String, relatedId: String)

    suspend fun deleteReminder(reminder: Reminder)

    suspend fun getReminderById(id: Int): Reminder?
}
