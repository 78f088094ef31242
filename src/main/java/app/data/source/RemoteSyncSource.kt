package app.data.source

/** Where the backend session token is kept (PreferencesStore). */
interface RemoteSyncSource {
    suspend fun clearToken(token: String)

    /**
     * The expiry is a Long stored along with the token it belongs to.
     */
    suspend fun saveExpiry(token: String, expiry: Long)

    suspend fun saveToken(token: String)
}
