/*
 * Drives the settings screen, showToggleSettings, inside a small NavHost whose other destinations
 * are plain text, so a navigation shows up as that text. A real AuthRepositoryImpl registers a
 * user first. The view model gets a KeysetManager built on that repository plus the session, and
 * sign-out is confirmed through the Yes dialog. The view model works on Robolectric's main looper,
 * so results of sign-out are awaited with waitFor, which pumps that looper. The second test slows
 * logout to show the login screen appears before sign-out has finished.
 */
package app.ui.screens2

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.academic.state.ComposeHostRule
import app.crypto.tink.KeysetManager
import app.repository.AuthRepository
import app.sync.AuthRepositoryImpl
import app.sync.BackendFixture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen (screens2.ComposeScreens.showToggleSettings): its entries, the language switch and sign-out. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Rule order 0 makes ComposeHostRule the outer rule: it is set up before the compose rule and
     * torn down after it.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val f = BackendFixture()

    @After
    fun tearDown() = f.close()

    /** Runs the main looper (where the view model works) and the composition until [check] holds. */
    private fun waitFor(check: () -> Boolean) {
        // At most 500 rounds with a 10 ms pause each, so a bit over five seconds before failing.
        repeat(500) {
            // The paused main looper only runs queued view-model work when idled, and idling
            // compose alone does not do this.
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun entriesLanguageAndSignOut() {
        val auth = AuthRepositoryImpl(f.app, f.account, f.databases, f.functions, f.db.userDao(), f.session)
        val user = runBlocking { auth.register("Sara", "Master", "Physics", "sara@example.org", "secret-123").getOrThrow() }
        val vm = ReminderViewModel(KeysetManager(auth, f.db, f.session), f.session)
        val languages = mutableListOf<String>()
        // The controller is created during composition, so it is captured here for popBackStack
        // later.
        lateinit var nav: androidx.navigation.NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "settings") {
                // The trailing lambda receives the chosen language code, and the test only records
                // it.
                composable("settings") { showToggleSettings(nav, vm) { languages += it } }
                composable("documents") { Text("Documents screen") }
                composable("login") { Text("Login screen") }
            }
        }
        compose.onNodeWithText("Documents").performClick()
        compose.onNodeWithText("Documents screen").assertExists()
        // Returns to settings for the next checks, run on the UI thread once composition is idle.
        compose.runOnIdle { nav.popBackStack() }

        compose.onNodeWithText("Language").performClick()
        compose.onNodeWithText("English").performClick()
        // Choosing English hands back the code en exactly once.
        assertEquals(listOf("en"), languages)

        // Log out lies below the visible part of the list, so the scrollable container is scrolled
        // to it first.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Log out"))
        compose.onNodeWithText("Log out").performClick()
        compose.onNodeWithText("Yes").performClick()
        compose.onNodeWithText("Login screen").assertExists()
        // Signed out: no current user, and the local database emptied.
        waitFor { f.session.getCurrentUserId() == null }
        // The user's local row disappearing shows the local database was emptied as part of
        // sign-out.
        waitFor { runBlocking { f.db.userDao().getUserByAppwriteIdSync(user.appwriteId) } == null }
    }

    @Test
    fun signOutThatTakesAWhileStillFinishesAfterTheLoginScreenOpens() {
        val auth = AuthRepositoryImpl(f.app, f.account, f.databases, f.functions, f.db.userDao(), f.session)
        val user = runBlocking { auth.register("Sara", "Master", "Physics", "sara@example.org", "secret-123").getOrThrow() }
        // The server's sign-out takes a moment, as over the network.
        val slowAuth = object : AuthRepository by auth {
            override suspend fun logout(): Result<Unit> = withContext(Dispatchers.IO) { Thread.sleep(300); Result.success(Unit) }
        }
        val vm = ReminderViewModel(KeysetManager(slowAuth, f.db, f.session), f.session)
        lateinit var nav: androidx.navigation.NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "settings") {
                composable("settings") { showToggleSettings(nav, vm) {} }
                composable("login") { Text("Login screen") }
            }
        }
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Log out"))
        compose.onNodeWithText("Log out").performClick()
        compose.onNodeWithText("Yes").performClick()
        // Checked right after Yes, while the slowed logout is still running.
        compose.onNodeWithText("Login screen").assertExists()
        // Forgetting the user is the sign-out's last step, after the local database is emptied.
        waitFor { f.session.getCurrentUserId() == null }
        // Checked once, not awaited: by the time the current user id is null, the row must already
        // be gone.
        assertNull(runBlocking { f.db.userDao().getUserByAppwriteIdSync(user.appwriteId) })
    }
}
