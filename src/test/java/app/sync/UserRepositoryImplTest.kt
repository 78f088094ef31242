/*
 * Runs UserRepositoryImpl against BackendFixture's databases, storage, functions, account and
 * session, plus the Room user, device, block and document DAOs. Each test first seeds a remote
 * profile for u1 and signs u1 in. It then checks that profile edits, document and picture uploads
 * and blocking land both in the remote collections or buckets and in the local tables. The
 * permissions on a block document are also inspected, so it can be read and removed only by the
 * blocker.
 */
package app.sync

import android.net.Uri
import com.selnenix.app.data.model.User
import io.appwrite.Permission
import io.appwrite.Query
import io.appwrite.Role
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {
    private val f = BackendFixture()
    private val repo = UserRepositoryImpl(
        f.databases, f.storage, f.functions, f.db.userDao(), f.db.userDeviceDao(), f.db.blockedUserDao(),
        f.db.userDocumentDao(), f.account, f.session, f.app
    )
    /**
     * The signed-in user. Only the remote document is seeded from it, and it is written locally
     * only where a test upserts it.
     */
    private val me = User(appwriteId = "u1", email = "u1@example.org", name = "Reza")

    @After
    fun tearDown() = f.close()

    /**
     * Writes only the remote users document and sets u1 as the current user. The local user row is
     * left absent, so reading the profile has to reach the server.
     */
    private fun seed() = runBlocking {
        f.databases.createDocument("apply-db", "users", me.appwriteId, me.toMapForTest())
        f.session.setCurrentUserId(me.appwriteId)
    }

    /**
     * Only email and name go into the seeded document.
     */
    private fun User.toMapForTest() = mapOf("email" to email, "name" to name)

    @Test
    fun profileIsReadRemotelyThenUpdatedOnBothSides() = runBlocking {
        seed()
        assertEquals("Reza", repo.fetchUserById("u1")!!.name)

        // Only the first value, stored remotely as major, and the last, stored locally as
        // currentCountry, are asserted. The other arguments, nulls included, are not checked.
        assertTrue(repo.updateAcademicInfo("u1", "Physics", "Master", null, 3.5, "4", null, null, null, null, null, "Iran").isSuccess)

        assertEquals("Physics", f.databases.getDocument("apply-db", "users", "u1").data["major"])
        assertEquals("Iran", f.db.userDao().getUserByAppwriteIdSync("u1")!!.currentCountry)
    }

    @Test
    fun documentsAreUploadedListedForTheirOwnerAndDeleted() = runBlocking {
        seed()
        val file = File(f.app.cacheDir, "transcript.pdf").apply { writeText("grades") }

        assertTrue(repo.uploadUserDocument("user-documents", Uri.fromFile(file), "u1").isSuccess)
        // A second upload under another user's id also succeeds, yet listBucketFiles returns only
        // the signed-in user u1's file.
        assertTrue(repo.uploadUserDocument("user-documents", Uri.fromFile(file), "someone-else").isSuccess)

        val mine = repo.listBucketFiles("user-documents").getOrThrow()
        assertEquals(1, mine.size)
        // 6 bytes is the length of the text written to the file, grades.
        assertEquals(6L, mine[0].sizeInBytes)
        // Exactly one metadata document is stored for u1, so the other user's upload is not
        // counted against u1.
        assertEquals(1L, f.databases.listDocuments("apply-db", "userDocuments", listOf(Query.equal("userId", "u1"))).total)

        assertTrue(repo.deleteUserFile("user-documents", mine[0].id).isSuccess)
        assertTrue(repo.listBucketFiles("user-documents").getOrThrow().isEmpty())
        // Deleting the file also removes u1's local document rows.
        assertTrue(f.db.userDocumentDao().getAllDocumentsList().none { it.userId == "u1" })
    }

    @Test
    fun profilePictureReplacesTheUrl() = runBlocking {
        seed()
        val picture = File(f.app.cacheDir, "me.jpg").apply { writeBytes(ByteArray(10)) }

        val updated = repo.uploadProfilePicture("u1", Uri.fromFile(picture)).getOrThrow()

        // The returned URL holds the new file id between /files/ and /view, and that id must name
        // the only file in the bucket.
        val fileId = updated.profilePictureUrl!!.substringAfter("/files/").substringBefore("/view")
        assertEquals(fileId, f.storage.listFiles("profile-pictures").files.single().id)
    }

    @Test
    fun blockingStoresTheBlockLocallyAndRemotely() = runBlocking {
        seed()
        // Both users are known locally, as partners are before they can be blocked.
        f.db.userDao().upsert(me)
        f.db.userDao().upsert(User(appwriteId = "u2", email = "u2@example.org", name = "Nima"))
        // blockUser takes the blocked user's id and name and acts for the current session user,
        // u1.
        assertTrue(repo.blockUser("u2", "Nima").isSuccess)

        val remote = f.databases.listDocuments("apply-db", "blockedUsers", listOf(Query.equal("blockerId", "u1"))).documents
        assertEquals("u2", remote.single().data["blockedId"])
        // The block is the blocker's to read and remove, not the blocked user's.
        assertTrue(remote[0].permissions.contains(Permission.delete(Role.user("u1"))))
        // No permission string mentions u2, so the blocked user gets no access to the block.
        assertTrue(remote[0].permissions.none { "u2" in it })
        assertTrue(f.db.blockedUserDao().getAllBlockedUsersList().any { it.blockedId == "u2" && it.appwriteId == remote[0].id })
    }
}
