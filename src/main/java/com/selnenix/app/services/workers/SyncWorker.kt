/*
 * Performs a background sync job. It reads the current user id and the last public-data sync time
 * from the session store. It syncs public data first, then syncs user data and pending changes
 * only when a user id exists. Any exception becomes a failure result, which WorkManager does not
 * retry.
 */
package com.selnenix.app.services.workers

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.mapper.SessionStore
import repository.RemoteSyncSource

@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val syncRepository: RemoteSyncSource,
    private val securePrefs: SessionStore
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            Log.d("SyncWorker", "Starting background sync...")

            val userId = securePrefs.getCurrentUserId()
            val publicLast = securePrefs.getLastSyncTime("public_data")

            // This call runs even when userId is null, so public data is still synced while no one
            // is signed in.
            syncRepository.syncPublicData(userId, publicLast)
            
            // User-specific data is only synced when someone is signed in
            if (userId != null) {
                syncRepository.syncUserData(userId)
                syncRepository.syncPendingChanges(userId)
            }

            Log.d("SyncWorker", "Background sync finished successfully.")
            Result.success()
        } catch (e: Exception) {
            Log.e("SyncWorker", "Background sync failed", e)
            Result.failure()
        }
    }
}
