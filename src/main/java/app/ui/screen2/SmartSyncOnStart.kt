/*
 * Runs a start-up sync of public data and, if a sync URL is set, of countries, when the country
 * table is empty or unreadable or the last start sync is over thirty minutes old.
 */
package app.ui.screen2

import android.util.Log
import com.selnenix.app.MainActivity

class SmartSyncOnStart(private val activity: MainActivity) {
    suspend fun run() {
        val dbCountryCount = try {
            activity.countryDao.getAllCountriesList().size
        } catch (e: Exception) {
            // A failed read counts as an empty table, which forces a sync.
            0
        }
        val lastStartSync = activity.prefs().getLong("smart_sync_on_start")
        val now = System.currentTimeMillis()

        // Sync when the local database is empty or the last start sync is older than 30 minutes
        if (dbCountryCount == 0 || now - lastStartSync > 30 * 60 * 1000) {
             try {
                 // An empty table passes 0, so public data is fetched from scratch.
                 val lastPublicSync = if (dbCountryCount == 0) 0L else activity.prefs().getLong("public_data")
                 activity.syncRepository.syncPublicData(null, lastPublicSync)
                 activity.prefs().getSyncUrl()?.let { url ->
                     activity.syncRepository.syncCountries(url)
                 }
                 // The time is saved only if both syncs succeed; otherwise the next start tries
                 // again.
                 val editor = activity.prefs().sharedPreferences.edit()
                 editor.putLong("last_sync_" + "smart_sync_on_start", now)
                 editor.apply()
             } catch (e: Exception) {
                 Log.e("MainActivity", "Background sync on start error: ${e.message}")
             }
        }
    }
}
