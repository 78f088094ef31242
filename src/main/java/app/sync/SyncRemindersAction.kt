/*
 * Fetches up to 500 of this user's documents from the "reminders" collection of "apply-db". It
 * converts every one with toReminder and hands the list to the reminder DAO. Failures are logged,
 * except cancellation, which propagates.
 */
package app.sync

import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.toReminder
import io.appwrite.Query
import java.util.concurrent.CancellationException

/**
 * Loads the user's reminders from the remote database and hands them to the reminder DAO.
 */
class SyncRemindersAction(internal val repository: AppwriteSyncRepository,
                          private val userId: String,
                         )
{
    suspend fun run()
    {
        try {
            // Here map keeps every converted value, with no null filtering. The also block passes
            // that list to the DAO, and the expression's value is discarded.
            repository.databases.listDocuments(
                "apply-db", "reminders",
                queries = listOf(Query.equal("userId", userId), Query.limit(500))
            ).documents.map { it.toReminder() }
                .also { repository.reminderDao.syncReminders(it) }
        } catch (e: Exception) {
            // Cancellation must escape so the calling coroutine stops.
            if (e is CancellationException) {
                throw e
            }
            ViewUtils.logError(
                "Error syncing reminders: ",
                e.message,
                "SyncRepo",
            )
        }
    }
}
