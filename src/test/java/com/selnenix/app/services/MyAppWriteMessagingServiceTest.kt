/*
 * FCM messages and a token change are fed straight into a service instance built by Robolectric.
 * The test watches three effects: a WorkManager entry, a posted notification with a stored row,
 * and a rewritten push target. The in-memory database is assigned to AppDatabase.INSTANCE while
 * the fields initialize, before the service is built, so the service writes into it.
 */
package com.selnenix.app.services

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.google.firebase.messaging.RemoteMessage
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.services.workers.SyncWorker
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyAppWriteMessagingServiceTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * The database is built without allowMainThreadQueries. The test reads it through Flow.first,
     * which Room queries on its own executor.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().also { AppDatabase.INSTANCE = it }
    private val service = Robolectric.buildService(MyAppWriteMessagingService::class.java).create().get()

    @After
    fun close() {
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun silentSyncStartsASyncAndOtherMessagesAreStoredAndShown() {
        val workManager = initWorkManager(context)
        // Entries already recorded under the SyncWorker tag are counted first, so only the growth
        // is checked, for example from 0 to 1.
        val syncsBefore = workManager.getWorkInfosByTag(SyncWorker::class.java.name).get().size

        service.onMessageReceived(message("type" to "SILENT_SYNC"))

        assertEquals(syncsBefore + 1, workManager.getWorkInfosByTag(SyncWorker::class.java.name).get().size)

        // The permission is granted only after the sync message, and the single() check below
        // proves that the sync message posted nothing.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(
            message("type" to "PARTNER_REQUEST", "receiverId" to "u1", "senderId" to "s1", "title" to "Housing", "message" to "Ali wants to share a flat")
        )

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("interaction_channel", posted.channelId)
        assertEquals("Ali wants to share a flat", shadowOf(posted).contentText)
        // The lambda re-runs the query on every call, so each poll sees the latest unread rows for
        // u1.
        val stored = { runBlocking { db.notificationDao().getUnreadNotifications("u1").first() } }
        // The row is stored after onMessageReceived returns, so the main looper runs until the
        // unread list fills.
        awaitMain { stored().isNotEmpty() }
        assertEquals("Housing", stored().single().title)
    }

    @Test
    fun aNewTokenUpdatesTheRegisteredPushTarget() {
        // FakeAndroidKeyStore is installed before the account calls. Those calls create user u1, a
        // session and target t1 holding old-token.
        FakeAndroidKeyStore.install()
        runBlocking {
            service.account.create("u1", "sara@example.org", "secret-pass", "Sara")
            service.account.createEmailPasswordSession("sara@example.org", "secret-pass")
            service.account.createPushTarget("t1", "old-token")
        }
        val session = SessionStore(context)
        session.setCurrentUserId("u1")
        // The target id is saved under push_target_id, and commit writes it before onNewToken
        // reads it.
        session.prefs.edit().putString("push_target_id", "t1").commit()

        service.onNewToken("new-token")

        val state = File(context.filesDir, "appwrite-local/YOUR_PROJECT_ID/state.json")
        // The stand-in may be rewriting its state file while it is read.
        val identifier = { runCatching { JSONObject(state.readText()).getJSONObject("targets").getJSONObject("t1").getString("identifier") }.getOrNull() }
        // The wait ends once target t1 in the saved state carries new-token as its identifier. A
        // read that throws yields null, which only means another poll.
        awaitMain { identifier() == "new-token" }
    }
}
