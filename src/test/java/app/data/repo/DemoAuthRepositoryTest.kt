/*
 * Checks DemoAuthRepository, which works on the fixture's local user table and session. The demo
 * user is created, signed in, has its password changed and is deleted. The first sign-in of any
 * other address is checked as well.
 */
package app.data.repo

import app.sync.BackendFixture
import com.selnenix.app.data.model.DemoUserRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DemoAuthRepositoryTest {
    private val f = BackendFixture()
    private val repo = DemoAuthRepository(f.app, f.db.userDao(), f.session)

    @After
    fun tearDown() = f.close()

    @Test
    fun demoUserSignsInWithItsPasswordOnly() = runBlocking {
        val created = repo.createDemoUser(DemoUserRequest()).getOrThrow()
        assertTrue(created.isNewUser)
        assertEquals("demo-user", repo.currentUserId())

        // Both the address and the password must match; if either is wrong, sign-in fails.
        assertTrue(repo.signIn("demo@apply.edu", "wrong").isFailure)
        assertTrue(repo.signIn("other@apply.edu", "demo").isFailure)
        assertEquals("demo-user", repo.signIn("demo@apply.edu", "demo").getOrThrow().appwriteId)

        assertTrue(repo.changePassword("demo", "new-password").isSuccess)
        // After the change, the old password no longer signs in.
        assertTrue(repo.signIn("demo@apply.edu", "demo").isFailure)

        assertTrue(repo.deleteCurrentUser().isSuccess)
        // Deleting removes the user row and clears the session's user id.
        assertNull(f.db.userDao().getUserByAppwriteIdSync("demo-user"))
        assertNull(repo.currentUserId())
    }

    @Test
    fun aFirstSignInKeepsTheUsersOwnPassword() = runBlocking {
        // An unknown address signs in the first time and its password is kept, so afterwards only
        // that password works.
        assertTrue(repo.signIn("sara@example.org", "secret-123").isSuccess)
        assertTrue(repo.signIn("sara@example.org", "secret-123").isSuccess)
        assertTrue(repo.signIn("sara@example.org", "demo").isFailure)
    }
}
