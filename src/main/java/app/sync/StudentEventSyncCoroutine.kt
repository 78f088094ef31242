/*
 * Fetches 'student_events' documents from the repository, maps them to entities and passes them to
 * the DAO's sync call; any failure other than cancellation is logged and not thrown.
 */
package app.sync

import com.selnenix.app.data.model.toStudentEventEntity

class StudentEventSyncCoroutine(private val repository: AppwriteSyncRepository){
    suspend fun sync(lastSync: Long) {
        val dao = repository.studentEventDao
        try {
            android.util.Log.d("SyncRepo", "Syncing 'student_events' collection...")
            // A cache that cannot be read is treated as empty, which forces a full sync.
            val isCacheEmpty = try {
                dao.getAll().isEmpty()
            } catch (e: Exception) {
                true
            }
            // An empty cache gives a start of 0L, so every document is fetched; otherwise the
            // fetch starts at lastSync.
            val syncStart = if (isCacheEmpty) 0L else lastSync
            val documents = repository.fetchAllDocuments("student_events", syncStart)
            val list = documents.map { it.toStudentEventEntity() }
            dao.syncStudentEvents(list)
            android.util.Log.d("SyncRepo", "[SUCCESS] 'student_events' synced (${list.size} items).")
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops.
            if (e is kotlinx.coroutines.CancellationException) throw e
            app.ui.screen2.ViewUtils.logError("Error in 'student_events': ", e.message, "SyncRepo")
        }
    }
}
