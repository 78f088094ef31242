/*
 * Fetches up to 500 documents from the "userDocuments" collection whose userId matches and
 * converts each one with toUserDocument. The whole list then goes to the DAO's sync call.
 * Cancellation is rethrown and any other exception is logged instead of propagating.
 */
package app.sync

import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.toUserDocument
import io.appwrite.Query
import java.util.concurrent.CancellationException

class UserDocumentSync(
    private val repository: SyncRepository,
    private val userId: String,
) {
    suspend fun sync() {
        try {
            val response = repository.databases.listDocuments(
                databaseId = "apply-db",
                collectionId = "userDocuments",
                queries = listOf(
                    Query.equal("userId", userId),
                    Query.limit(500)
                )
            )
            repository.userDocumentDao.syncUserDocuments(
                response.documents.map { it.toUserDocument() }
            )
        } catch (e: Exception) {
            // Rethrowing lets cancellation of the launching scope stop this coroutine.
            if (e is CancellationException) throw e
            ViewUtils.logError("Error syncing user documents: ", e.message, "SyncRepo")
        }
    }
}
