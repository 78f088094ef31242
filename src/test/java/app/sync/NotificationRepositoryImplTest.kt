/*
 * Sends a notification to the server, then pushes the read status of a local copy back and checks
 * both the server document and the local sync queue. Each run gets a fresh server project and
 * in-memory database.
 */
package app.sync

import com.selnenix.app.data.model.Notification
import io.appwrite.Query
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryImplTest {
    private val f = BackendFixture()
    private val repo = NotificationRepositoryImpl(f.db.notificationDao(), f.db.partnerConnectionDao(), f.databases)

    @After
    fun tearDown() = f.close()

    @Test
    fun notificationIsSentAndItsReadStatusPushed() = runBlocking {
        // Only receiver, sender, title and message are set; the document found by receiverId "u2"
        // must carry the message unchanged.
        assertTrue(repo.createRemoteNotification(Notification(receiverId = "u2", senderId = "u1", title = "Hi", message = "Partner request")).isSuccess)
        val sent = f.databases.listDocuments("apply-db", "notifications", listOf(Query.equal("receiverId", "u2"))).documents.single()
        assertEquals("Partner request", sent.data["message"])

        // The receiver's copy arrives with the server id; reading it locally marks it read remotely.
        f.db.notificationDao().upsert(Notification(appwriteId = sent.id, receiverId = "u2", title = "Hi", message = "Partner request"))
        // One call does both jobs: afterwards the server document reads isRead true and no unread
        // row for u2 is left waiting to sync.
        repo.syncReadStatus("u2")

        assertEquals(true, f.databases.getDocument("apply-db", "notifications", sent.id).data["isRead"])
        assertTrue(f.db.notificationDao().getUnreadNotificationsForSync("u2").isEmpty())
    }
}
