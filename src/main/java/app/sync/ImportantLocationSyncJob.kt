/*
 * Syncs the important-locations collection into its local DAO. It does a full fetch or uses the
 * given timestamp, depending on whether the local table already has rows.
 */
package app.sync

import android.util.Log
import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.toImportantLocation
import java.util.concurrent.CancellationException

class ImportantLocationSyncJob(
    private val repository: AppwriteSyncRepository,
    private val timestamp: Long,
    private val lookup: Map<String, Any?>
) {

    suspend fun sync() {
        try {
            Log.d("SyncRepo", "Syncing 'importantLocations' collection...")
            // If the local table cannot be read, treat it as empty and do a full sync
            val isLocalEmpty = try {
                repository.importantLocationDao.getAllLocationsList().isEmpty()
            } catch (e: Exception) {
                true
            }
            // An empty or unreadable table swaps the timestamp for 0L. For example, with no rows
            // and a timestamp of 1700 the fetch uses 0; with any rows it uses 1700 unchanged.
            val effectiveTimestamp = if (isLocalEmpty) 0L else timestamp
            val items = repository.fetchAllDocuments("importantLocations", effectiveTimestamp)
            val mappedData = items.mapNotNull { it.toImportantLocation(lookup) }
            repository.importantLocationDao.syncImportantLocations(mappedData)
            Log.d("SyncRepo", "[SUCCESS] 'importantLocations' synced (${items.size} items).")
        } catch (e: Exception) {
            // Cancellation is rethrown; every other failure, including the DAO write, is only
            // logged.
            if (e is CancellationException) throw e
            ViewUtils.logError("Error in 'importantLocations': ", e.message, "SyncRepo")
        }
    }
}
