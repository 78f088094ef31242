package app.sync

import android.util.Log
import com.selnenix.app.data.model.toDeadline
import java.util.concurrent.CancellationException

/**
 * Coroutine that syncs deadlines collection from Appwrite.
 */
class DeadlineSyncCoroutine(
    private val repository: AppwriteSyncRepository,
    private val cutoffMillis: Long,
    private val subjectNames: Map<String, *>,
    private val gradeLookup: Map<String, *>,
    private val courseNames: Map<String, *>,
    private val teacherNames: Map<String, *>
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            Log.d("SyncRepo", "Syncing 'deadlines' collection...")
            // Only documents past cutoffMillis are requested.
            val docs = repository.fetchAllDocuments("deadlines", cutoffMillis)
            // Convert the fetched documents, skipping those that cannot be mapped, and hand them to the DAO.
            repository.deadlineDao.syncDeadlines(docs.mapNotNull { it.toDeadline(subjectNames, gradeLookup, courseNames, teacherNames) })
            // The count is of fetched documents, so it can exceed the rows passed on when some
            // fail to map.
            Log.d("SyncRepo", "[SUCCESS] 'deadlines' synced (${docs.size} items).")
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling scope still stops; any other failure is only
            // logged, leaving stored deadlines unchanged and letting later collections keep
            // syncing.
            if (e is CancellationException) throw e
            Log.e("SyncRepo", "Error in 'deadlines': ${e.message}")
        }
    }
}
