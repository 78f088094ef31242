/*
 * Pulls the cities, scholarships and embassies collections from the remote store through the
 * repository, maps each document with the shared lookup map, and hands the results to the matching
 * DAO. All three methods use the same constructor timestamp and lookup. Each method catches its
 * own errors. If the caller runs them one after another, a failure in one collection is logged and
 * does not stop the next.
 */
package app.sync

import android.util.Log
import app.ui.screen2.ViewUtils
import com.selnenix.app.data.model.toCity
import com.selnenix.app.data.model.toEmbassy
import com.selnenix.app.data.model.toScholarship
import java.util.concurrent.CancellationException

class CollectionSyncJob(
    private val repository: AppwriteSyncRepository,
    private val timestamp: Long,
    private val lookup: Map<String, Any?>
) {

    suspend fun syncCities() {
        try {
            Log.d("SyncRepo", "Syncing 'cities' collection...")
            val items = repository.fetchAllDocuments("cities", timestamp)
            // toCity may return null, and mapNotNull drops those documents. An exception thrown by
            // toCity aborts this collection, so nothing is written to cityDao.
            val mappedData = items.mapNotNull { it.toCity(lookup) }
            repository.cityDao.syncCities(mappedData)
            // The logged count is the number of documents fetched, not the number kept after
            // mapping.
            Log.d("SyncRepo", "[SUCCESS] 'cities' synced (${items.size} items).")
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops. Any other exception is only logged,
            // and the method returns normally.
            if (e is CancellationException) throw e
            ViewUtils.logError("Error in 'cities': ", e.message, "SyncRepo")
        }
    }


    suspend fun syncScholarships() {
        try {
            Log.d("SyncRepo", "Syncing 'scholarships' collection...")
            val items = repository.fetchAllDocuments("scholarships", timestamp)
            // Unlike cities and embassies, each document is mapped inside its own try. A malformed
            // scholarship becomes null and is skipped, and the rest of the list is still saved.
            val mappedData = items.mapNotNull { doc ->
                try { doc.toScholarship(lookup) } catch (e: Exception) { null }
            }
            repository.scholarshipDao.syncScholarships(mappedData)
            Log.d("SyncRepo", "[SUCCESS] 'scholarships' synced (${items.size} items).")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ViewUtils.logError("Error in 'scholarships': ", e.message, "SyncRepo")
        }
    }


    suspend fun syncEmbassies() {
        try {
            Log.d("SyncRepo", "Syncing 'embassies' collection...")
            val items = repository.fetchAllDocuments("embassies", timestamp)
            // As with cities, an exception from toEmbassy ends the whole collection before the DAO
            // call.
            val mappedData = items.mapNotNull { it.toEmbassy(lookup) }
            repository.embassyDao.syncEmbassies(mappedData)
            Log.d("SyncRepo", "[SUCCESS] 'embassies' synced (${items.size} items).")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ViewUtils.logError("Error in 'embassies': ", e.message, "SyncRepo")
        }
    }
}
