/*
 * Fetches up to 500 blocked-user documents whose blockerId matches this instance's blockerId, maps
 * each to a local model and passes the list to syncBlockedUsers; any failure is only logged.
 */
package app.sync

import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.toBlockedUser
import io.appwrite.Query
import java.util.concurrent.CancellationException

class BlockedUserSync(
    private val repository: SyncRepository,
    private val blockerId: String
) {
    suspend operator fun invoke() {
        try {
            val response = repository.databases.listDocuments(
                databaseId = "apply-db",
                collectionId = "blockedUsers",
                queries = listOf(
                    Query.equal("blockerId", blockerId),
                    Query.limit(500)
                )
            )
            val blockedUsers = response.documents.map { it.toBlockedUser() }
            repository.blockedUserDao.syncBlockedUsers(blockedUsers)
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops rather than being logged as
            // a sync error.
            if (e is CancellationException) throw e
            ViewUtils.logError("Error syncing blocked users: ", e.message, "SyncRepo")
        }
    }
}
