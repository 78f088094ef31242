/*
 * Exercises PartnerRepositoryImpl over the Room partner DAOs and the fixture's Appwrite databases.
 * A partner request is published and its view count raised on both sides. A connection between two
 * users goes from pending to accepted to deleted. Remote state is checked by listing or fetching
 * documents directly, and local state through the DAOs and the repository's own flows.
 */
package app.sync

import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import io.appwrite.Query
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PartnerRepositoryImplTest {
    private val f = BackendFixture()
    private val repo = PartnerRepositoryImpl(
        f.db.partnerRequestDao(), f.db.partnerConnectionDao(), f.db.professionalSessionDao(), f.db.userDao(), f.databases
    )

    @After
    fun tearDown() = f.close()

    @Test
    fun requestIsPublishedAndCountsViews() = runBlocking {
        // Saving publishes the request remotely and stores it locally. The local row's appwriteId
        // must equal the remote document's id.
        repo.savePartnerRequest(PartnerRequest(userId = "u1", type = "language", telegramUsername = "@u1", targetLanguage = "German"))

        val doc = f.databases.listDocuments("apply-db", "partnerRequests", listOf(Query.equal("userId", "u1"))).documents.single()
        assertEquals("German", doc.data["targetLanguage"])
        assertEquals(doc.id, f.db.partnerRequestDao().getAllPartnerRequestsList().single().appwriteId)

        repo.incrementViewCount(doc.id)
        // viewCount comes back from the document as a generic Number, so it is converted before
        // comparing; one increment gives 1.
        assertEquals(1, (f.databases.getDocument("apply-db", "partnerRequests", doc.id).data["viewCount"] as Number).toInt())
        assertEquals(1, f.db.partnerRequestDao().getAllPartnerRequestsList().single().viewCount)
    }

    @Test
    fun connectionIsRequestedAcceptedAndRemoved() = runBlocking {
        f.db.userDao().upsert(User(appwriteId = "u1", email = "a@example.org", name = "A"))
        f.databases.createDocument("apply-db", "users", "u2", mapOf("email" to "b@example.org", "name" to "B"))
        // u2 exists only remotely and u1 only locally, and fetchMissingUsers returns the remote
        // user that was asked for.
        assertEquals(listOf("B"), repo.fetchMissingUsers(listOf("u2")).map { it.name })

        assertTrue(repo.sendConnectionRequest("u1", "u2").isSuccess)
        // first() takes the flow's current value, and a freshly requested connection is pending.
        val pending = repo.getConnectionBetweenUsers("u1", "u2").first()!!
        assertEquals("pending", pending.status)

        assertTrue(repo.acceptConnection(pending).isSuccess)
        assertEquals("accepted", f.databases.getDocument("apply-db", "partnerConnections", pending.appwriteId!!).data["status"])
        // A second request leaves the accepted connection as it is.
        assertTrue(repo.sendConnectionRequest("u1", "u2").isSuccess)
        assertEquals("accepted", repo.getConnectionBetweenUsers("u1", "u2").first()!!.status)

        // Deleting by the two user ids, with null as the third argument, leaves no remote document
        // and makes the local flow emit null.
        assertTrue(repo.deleteConnection("u1", "u2", null).isSuccess)
        assertEquals(0L, f.databases.listDocuments("apply-db", "partnerConnections").total)
        assertEquals(null, repo.getConnectionBetweenUsers("u1", "u2").first())
    }
}
