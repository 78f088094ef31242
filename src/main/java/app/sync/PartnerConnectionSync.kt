/*
 * Fetches up to 500 partner-connection documents in which this user is either requester or
 * receiver, converts them to local models and passes them to syncPartnerConnections. Errors other
 * than cancellation are only logged, and a failed fetch skips the DAO call.
 */
package app.sync

import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.toPartnerConnection
import io.appwrite.Query
import java.util.concurrent.CancellationException

class PartnerConnectionSync(
    private val repository: SyncRepository,
    private val userId: String
) {
    suspend operator fun invoke() {
        try {
            val response = repository.databases.listDocuments(
                databaseId = "apply-db",
                collectionId = "partnerConnections",
                queries = listOf(
                    Query.or(
                        listOf(
                            Query.equal("requesterId", userId),
                            Query.equal("receiverId", userId)
                        )
                    ),
                    Query.limit(500)
                )
            )
            val connections = response.documents.map { it.toPartnerConnection() }
            repository.partnerConnectionDao.syncPartnerConnections(connections)
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation propagates instead of being logged.
            if (e is CancellationException) throw e
            ViewUtils.logError("Error syncing connections: ", e.message, "SyncRepo")
        }
    }
}
