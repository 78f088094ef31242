package repository

/**
 * Appwrite to Room sync (app.sync.AppwriteSyncRepository), as SyncWorker, MainActivity and
 * SmartSyncOnStart call it.
 */
interface RemoteSyncSource {
    /** Public collections changed since [lastSync] (0 = everything); saves the sync time. */
    suspend fun syncPublicData(userId: String?, lastSync: Long)

    /** The signed-in user's own collections. */
    suspend fun syncUserData(userId: String)

    /** Local rows not yet on the server. */
    suspend fun syncPendingChanges(userId: String)

    /** The countries collection; [url] names where the start-up sync came from. */
    suspend fun syncCountries(url: String)

    /**
     * Needs an active user: the id is non-null here, unlike the userId of syncPublicData.
     */
    suspend fun syncDeviceToken(activeUserId: String)
}
