/*
 * Fetches up to 500 documents for this user from the "checklistItems" collection of "apply-db". It
 * converts them to checklist items and passes the result to the checklist DAO's sync. Errors are
 * logged and swallowed, but cancellation is rethrown.
 */
package app.sync

import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.toChecklistItem
import io.appwrite.Query
import java.util.concurrent.CancellationException

/**
 * Loads the user's checklist items from the remote database and hands the ones that
 * convert to the checklist DAO.
 */
class SyncChecklistAction(internal val repository: AppwriteSyncRepository,
                          private val userId: String,
                         )
{
    suspend fun run()
    {
        try {
            val documents = repository.databases.listDocuments(
                "apply-db", "checklistItems",
                queries = listOf(Query.equal("userId", userId), Query.limit(500))
            ).documents
            // Documents whose conversion yields null are dropped. An empty result still reaches
            // the DAO as an empty list.
            val mappedItems = documents.mapNotNull { doc ->
                doc.toChecklistItem()
            }
            repository.checklistDao.syncChecklistItems(mappedItems)
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation working instead of it being logged as a sync
            // error.
            if (e is CancellationException) {
                throw e
            }
            // On any other failure the DAO is not called, and the error message is logged under
            // the "SyncRepo" tag.
            ViewUtils.logError(
                "Error syncing checklist: ",
                e.message,
                "SyncRepo",
            )
        }
    }
}
