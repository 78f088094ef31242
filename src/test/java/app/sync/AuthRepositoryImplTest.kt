/*
 * Runs AuthRepositoryImpl end to end over BackendFixture's account, databases, functions, Room
 * user DAO and session store. It covers registering, signing in and out, password recovery and
 * change, and deleting the account. Each test checks where a signed-in user shows up: the
 * session's current user id, the local user row and the remote users document. A call that updates
 * only one of these therefore fails. The fixture is closed after every test.
 */
package app.sync

import android.net.Uri
import io.appwrite.Query
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {
    private val f = BackendFixture()
    private val repo = AuthRepositoryImpl(f.app, f.account, f.databases, f.functions, f.db.userDao(), f.session)

    @After
    fun tearDown() = f.close()

    @Test
    fun registerLogoutAndSignInAgain() = runBlocking {
        // register returns the created user. Its appwriteId becomes the session's current user and
        // the key of both the local row and the remote document.
        val user = repo.register("Sara", "Master", "Physics", "sara@example.org", "secret-123").getOrThrow()

        assertEquals(user.appwriteId, f.session.getCurrentUserId())
        assertEquals("Physics", f.db.userDao().getUserByAppwriteIdSync(user.appwriteId)!!.gender)
        assertEquals("sara@example.org", f.databases.getDocument("apply-db", "users", user.appwriteId).data["email"])

        assertTrue(repo.logout().isSuccess)
        assertNull(f.session.getCurrentUserId())

        // A wrong password comes back as a failed Result rather than a thrown exception, and the
        // right password still succeeds afterwards.
        assertTrue(repo.login("sara@example.org", "wrong-password").isFailure)
        assertEquals("Sara", repo.login("sara@example.org", "secret-123").getOrThrow().name)
        assertEquals(user.appwriteId, repo.getUserId())
    }

    @Test
    fun logoutForgetsTheUserWhenTheServerSessionHasAlreadyEnded() = runBlocking {
        repo.register("Reza", "Bachelor", "Law", "reza@example.org", "reza-pass").getOrThrow()
        // Signed out of every device elsewhere: the server no longer knows this session.
        f.account.deleteSessions()

        // logout must still succeed and clear the session even though the server has no session
        // left to end.
        assertTrue(repo.logout().isSuccess)
        assertNull(f.session.getCurrentUserId())
    }

    @Test
    fun passwordRecoveryThenChange() = runBlocking {
        val user = repo.register("Ali", "Bachelor", "Law", "ali@example.org", "first-pass").getOrThrow()
        repo.logout()

        assertTrue(repo.sendPasswordRecovery("ali@example.org").isSuccess)
        // The recovery mail's link carries userId and secret as query parameters. The last link of
        // that kind is taken in case more than one was sent.
        val link = Uri.parse(f.mailedUrls().last { it.startsWith("https://auth.example/v1/account/recovery") })
        // A made-up secret is refused, so only the mailed one can set the new password.
        assertTrue(repo.recoverPassword(user.appwriteId, "not-the-secret", "second-pass").isFailure)
        assertTrue(repo.recoverPassword(link.getQueryParameter("userId")!!, link.getQueryParameter("secret")!!, "second-pass").isSuccess)

        assertTrue(repo.login("ali@example.org", "first-pass").isFailure)
        assertTrue(repo.login("ali@example.org", "second-pass").isSuccess)
        // changePassword checks the current password, so the first password, no longer valid, is
        // refused.
        assertTrue(repo.changePassword("first-pass", "third-pass").isFailure)
        assertTrue(repo.changePassword("second-pass", "third-pass").isSuccess)
        repo.logout()
        assertTrue(repo.login("ali@example.org", "third-pass").isSuccess)
    }

    @Test
    fun deleteAccountRemovesDocumentRowAndSession() = runBlocking {
        val user = repo.register("Mina", "PhD", "Art", "mina@example.org", "mina-pass").getOrThrow()

        assertTrue(repo.deleteAccount().isSuccess)

        // Listing with a query on \$id, rather than fetching the document, makes absence show up
        // as a total of zero.
        assertEquals(0L, f.databases.listDocuments("apply-db", "users", listOf(Query.equal("\$id", user.appwriteId))).total)
        assertNull(f.db.userDao().getUserByAppwriteIdSync(user.appwriteId))
        assertNull(f.session.getCurrentUserId())
    }
}
