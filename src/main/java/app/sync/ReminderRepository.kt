/*
 * Keeps the local reminder table and its server copies in step. Inserting a reminder with a
 * non-blank related id first removes that user's earlier reminders for the id. Removal goes row by
 * row through deleteReminder, so every uploaded copy is also deleted from the reminders
 * collection. Server errors are logged and never thrown, so local changes stand even when the
 * remote call fails.
 */
package app.sync

import android.util.Log
import app.sync.remote.ReminderRemoteSource
import com.selnenix.app.data.local.ReminderDao
import com.selnenix.app.data.model.Reminder
import io.appwrite.exceptions.AppwriteException
import io.appwrite.services.Databases

class ReminderRepository(
    override val reminderDao: ReminderDao,
    private val databases: Databases
) : ReminderRemoteSource {

    override suspend fun insertReminder(reminder: Reminder) {
        // Replace any reminders already set for the same item
        if (!reminder.relatedId.isBlank()) {
            // A blank related id skips this step, so reminders without one are added beside any
            // existing ones instead of replacing them.
            removeRemindersFor(reminder.userId, reminder.relatedId)
        }

        val localId = reminderDao.insert(reminder)
        Log.d("ReminderRepository", "Inserted reminder id=$localId type=${reminder.type} relatedId=${reminder.relatedId} date=${reminder.reminderDate}")
    }

    override suspend fun hasReminders(userId: String, relatedId: String): Boolean {
        // Blank related ids always report false, which matches removeRemindersFor ignoring them.
        if (relatedId.isBlank()) return false
        return reminderDao.getReminderCountFor(userId, relatedId) > 0
    }

    override suspend fun removeRemindersFor(userId: String, relatedId: String) {
        if (relatedId.isBlank()) {
            return
        }
        // The matching rows are read before the bulk delete, because their server ids cannot be
        // looked up once the rows are deleted.
        val removed = reminderDao.getAllRemindersList().filter { it.userId == userId && it.relatedId == relatedId }
        reminderDao.deleteRemindersFor(userId, relatedId)
        // Their server copies go too (the rows are already gone here), else the next sync brings them back
        removed.forEach { deleteReminder(it) }
    }

    override suspend fun deleteReminder(reminder: Reminder) {
        // Delete locally
        reminderDao.deleteReminderById(reminder.id)

        // Then delete the remote copy, if it was ever uploaded
        val appwriteId = reminder.appwriteId ?: return
        try {
            databases.deleteDocument("apply-db", "reminders", appwriteId)
            Log.d("ReminderRepository", "Deleted reminder $appwriteId from Appwrite")
        } catch (e: AppwriteException) {
            // A 404 means the document is already absent, so it is only a warning. Any other error
            // is logged and swallowed, which can leave the server copy in place after the local
            // row is gone.
            if (e.code == 404) {
                Log.w("ReminderRepository", "Reminder $appwriteId not found in Appwrite (already deleted?)")
            } else {
                Log.e("ReminderRepository", "Failed to delete reminder $appwriteId from Appwrite: ${e.message}")
            }
        }
    }

    override suspend fun getReminderById(id: Int): Reminder? = reminderDao.getReminderById(id)
}
