package com.selnenix.app

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import app.mapper.SessionStore
import app.ui.screen2.SmartSyncOnStart
import app.ui2.MainContent
import com.selnenix.app.data.local.CountryDao
import kotlinx.coroutines.launch
import repository.RemoteSyncSource

/**
 * The app's one activity (Hilt entry point; its fields are injected by
 * ActivityComponentImpl.injectMainActivity). It runs the start-up sync, keeps the payment status,
 * takes `selnenix://route/...` deep links and sets the root content.
 */
class MainActivity : Hilt_MainActivity() {
    /**
     * Set during super.onCreate by injection; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionManager: SessionStore
    lateinit var countryDao: CountryDao
    lateinit var syncRepository: RemoteSyncSource

    /** Message of the last payment, shown under the bottom bar while set. */
    val paymentStatus = PaymentStatus()

    /** Route asked for by a deep link, taken by the navigation host once it is composed. */
    var deepLinkRoute by mutableStateOf<String?>(null)

    /** Language and other app settings live in the session store's preferences. */
    fun preferencesManager(): SessionStore = sessionManager

    /** Start-up sync bookkeeping over the same preferences. */
    fun prefs(): SyncPrefs = SyncPrefs(sessionManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the activity's lifecycle, so the sync is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { SmartSyncOnStart(this@MainActivity).run() }
        // Set before setContent so the first composition already sees the link that opened the
        // activity.
        deepLinkRoute = routeOf(intent)
        setContent { MainContent(this) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of `intent` see this link, not the one the
        // activity started with.
        setIntent(intent)
        // An intent without a route leaves the pending route unchanged and does not clear it.
        routeOf(intent)?.let { deepLinkRoute = it }
    }

    class PaymentStatus {
        var message by mutableStateOf<String?>(null)
    }

    /**
     * A new wrapper is made on every prefs() call; it holds no state beyond the session store.
     */
    class SyncPrefs(private val session: SessionStore) {
        val sharedPreferences: SharedPreferences get() = session.prefs

        /** Last sync time of [key], as written under `last_sync_<key>`. */
        fun getLong(key: String): Long = session.getLastSync(key)

        /** Address of the country list to sync from, when one is set. */
        fun getSyncUrl(): String? = session.prefs.getString("sync_url", null)
    }

    companion object {
        @JvmField val stable = 0
        @JvmField val stableFlags = 0
        @JvmField val flags = 0

        /** `selnenix://route/Deadline/main` gives the route `Deadline/main`. */
        fun routeOf(intent: Intent?): String? {
            val uri = intent?.data ?: return null
            // Any other scheme or host is not a route link.
            if (uri.scheme != "selnenix" || uri.host != "route") return null
            val path = uri.path?.trim('/')?.takeIf { it.isNotEmpty() } ?: return null
            return uri.query?.let { "$path?$it" } ?: path
        }
    }
}
