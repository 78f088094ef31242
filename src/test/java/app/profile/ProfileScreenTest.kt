/*
 * Drives the profile screen in Compose under Robolectric against a newly registered account,
 * confirming each step through the view model's state or the local database. Each test registers a
 * user, builds the view model, sets the content, then waits with waitFor for the view model's
 * first load before touching the screen. One test enters two different new passwords and expects
 * the mismatch message. The other edits the age, finds it in the database, deletes the account and
 * expects the login route.
 */
package app.profile

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.academic.state.ComposeHostRule
import app.profile.info.UserUseCase
import app.sync.AuthRepositoryImpl
import app.sync.BackendFixture
import app.sync.UserRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile screen (ProfileComposables2.profileScreen): the signed-in user's profile and the change-password dialog. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    /**
     * Order 0 makes this rule wrap the compose rule at order 1, so it is applied first.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val f = BackendFixture()

    @After
    fun tearDown() = f.close()

    /**
     * auth and users are built over the same user DAO and session, so the account registered
     * through auth is the one the view model's use cases read.
     */
    private val auth = AuthRepositoryImpl(f.app, f.account, f.databases, f.functions, f.db.userDao(), f.session)
    private val users = UserRepositoryImpl(
        f.databases, f.storage, f.functions, f.db.userDao(), f.db.userDeviceDao(), f.db.blockedUserDao(),
        f.db.userDocumentDao(), f.account, f.session, f.app
    )

    /** Runs the main looper (where the view model works) and the composition until [check] holds. */
    private fun waitFor(check: () -> Boolean) {
        // Up to 500 rounds with a 10 ms sleep each, so a condition that never holds fails after
        // roughly five seconds plus the idle time.
        repeat(500) {
            // Robolectric queues main-looper tasks until they are idled, so without this the view
            // model's work would not resume.
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    private fun viewModel() = ComposeDialogState(
        f.app, auth, UserUseCase(users, 3), UserUseCase(users, 6), UserUseCase(users, 5),
        null, null, null, null, f.db.countryDao(), f.db.programDao()
    )

    @Test
    fun showsTheUserAndRejectsAPasswordMismatch() {
        // getOrThrow makes a failed registration fail the test here rather than at a later wait.
        runBlocking { auth.register("Sara", "Master", "Physics", "sara@example.org", "secret-123").getOrThrow() }
        val vm = viewModel()
        compose.setContent { profileScreen(rememberNavController(), vm) }
        // The user arrives through the view model's load, so the email is only looked for once the
        // state holds it.
        waitFor { vm.uiState.value.user != null }
        compose.onNodeWithText("sara@example.org").assertExists()

        // performScrollTo brings the button into view on the scrolling screen before the click.
        compose.onNodeWithText("Change password").performScrollTo().performClick()
        compose.onNodeWithText("Current password").performTextInput("secret-123")
        compose.onNodeWithText("New password").performTextInput("new-pass-1")
        compose.onNodeWithText("Confirm new password").performTextInput("new-pass-2")
        compose.onNodeWithText("Change").performClick()
        // The new and confirm entries differ in their last character, so the dialog shows the
        // mismatch message.
        compose.onNodeWithText("Passwords do not match").assertExists()
    }

    @Test
    fun editTheFieldsThenDeleteTheAccount() {
        val user = runBlocking { auth.register("Mina", "PhD", "Art", "mina@example.org", "mina-pass").getOrThrow() }
        val vm = viewModel()
        compose.setContent {
            val nav = rememberNavController()
            // The "login" route gives the delete flow a destination, and its Text is what the last
            // wait looks for.
            NavHost(nav, startDestination = "profile") {
                composable("profile") { profileScreen(nav, vm) }
                composable("login") { Text("Login screen") }
            }
        }
        waitFor { vm.uiState.value.user != null }

        compose.onNodeWithText("Edit profile").performScrollTo().performClick()
        compose.onNodeWithText("Age").performTextInput("31")
        compose.onNodeWithText("Save").performClick()
        // The age is checked first in the view model's state, then in the user DAO, so both the
        // state and the saved row carry the edit.
        waitFor { vm.uiState.value.user?.age == 31 }
        assertEquals(31, runBlocking { f.db.userDao().getUserByAppwriteIdSync(user.appwriteId) }?.age)

        // The "Profile updated" snackbar may still cover the bottom of the screen: the button is
        // pressed through its click action.
        compose.onNodeWithText("Delete account").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        // The last of the "Delete account" nodes is the confirming button shown after the first
        // press.
        compose.onAllNodesWithText("Delete account").onLast().performClick()
        // Waiting for the session's current user id to clear makes sure the delete has finished
        // before the clock is advanced.
        waitFor { f.session.getCurrentUserId() == null }
        // The screen takes the next event once the snackbar has been shown out.
        compose.mainClock.advanceTimeBy(10_000)
        // fetchSemanticsNodes returns an empty list instead of failing while the login route is
        // not shown, so it can be polled.
        waitFor { compose.onAllNodesWithText("Login screen").fetchSemanticsNodes().isNotEmpty() }
    }
}
