/*
 * Robolectric UI tests for the login screen, run against an AuthRepositoryImpl built from
 * BackendFixture's account, databases, functions, Room DAO and session. The screen sits in a
 * NavHost whose other routes only show a line of text, so a test checks where the user ends up by
 * the current route and checks the outcome by the view model's status. Each test fills fields
 * through test tags and presses submit, then polls until the expected route, status or text
 * appears. The language callback records each chosen code in a list.
 */
package app.academic.state

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.template.DynamicString
import app.sync.AuthRepositoryImpl
import app.sync.BackendFixture
import io.appwrite.services.Account
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login screen as a new user meets it: the view model over the real repository and the local
 * Appwrite stand-in, shown in a navigation host with the routes the screen leads to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginScreenTest {
    /**
     * Must run before the compose rule, hence order 0.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val fx = BackendFixture()
    private lateinit var account: Account
    private lateinit var viewModel: StatusViewModel
    private lateinit var nav: NavHostController
    /**
     * Collects every language code the screen passes to its callback, in order.
     */
    private val languages = mutableListOf<String>()

    @Before
    fun setUp() {
        account = fx.account
        // Built from the same fixture parts the tests use, so an account created through account
        // is one the screen can sign into.
        val repository = AuthRepositoryImpl(context, account, fx.databases, fx.functions, fx.db.userDao(), fx.session)
        viewModel = StatusViewModel(repository, null, fx.session)
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "login") {
                // The trailing lambda is the language callback; it only records the code.
                composable("login") { AppContent(nav, viewModel) { languages += it } }
                composable("home") { Text("home screen") }
                composable("complete_profile/{userId}?provider={provider}") { Text("complete profile screen") }
            }
        }
    }

    @After
    fun close() = fx.close()

    /** Runs the main looper (where the view model's work resumes) until the condition holds. */
    private fun await(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        // Advancing the compose clock by 100 ms on each poll lets time-based UI work move on while
        // the test waits.
        compose.mainClock.advanceTimeBy(100)
        condition()
    }

    /** The submit button, pressed by its click action (a snackbar may lie over it). */
    private fun submit() = compose.onNodeWithTag("submit").performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Scrolls the tagged field into view first, so fields lower in the form can still take input.
     */
    private fun fill(tag: String, text: String) = compose.onNodeWithTag(tag).performScrollTo().performTextInput(text)

    @Test
    fun newUserRegistersAndCompletesProfileNext() {
        // A new user starts on the registration tab.
        compose.onNodeWithText("Create an account").assertIsDisplayed()
        fill("name", "Sara")
        fill("age", "24")
        compose.onNodeWithText("Female").performScrollTo().performClick()
        fill("email", "sara@example.com")
        fill("password", "secret123")
        submit()
        // A prefix match is enough to tell the complete-profile route from the others.
        await { nav.currentDestination?.route?.startsWith("complete_profile") == true }
        compose.onNodeWithText("complete profile screen").assertIsDisplayed()
        assertTrue(viewModel.status.value is RegistrationSuccess)
    }

    @Test
    fun registrationNeedsEveryFieldAndAnAgeUnder100() {
        fill("name", "Sara")
        // An age of 0 counts as a missing field, so the general fill-all-fields message appears.
        fill("age", "0")
        compose.onNodeWithText("Female").performScrollTo().performClick()
        fill("email", "sara@example.com")
        fill("password", "secret123")
        submit()
        compose.onNodeWithText("Please fill in all fields").assertIsDisplayed()
    }

    @Test
    fun signInWithEmptyOrWrongPasswordShowsItsError() {
        // Creates the account directly through the Account service, so the user exists before the
        // screen is used.
        runBlocking { account.create("u1", "ali@example.com", "rightpass1", "Ali") }
        compose.onNodeWithText("Login").performClick()
        fill("email", "ali@example.com")
        // With only the email filled, submitting fails the screen's own check.
        submit()
        compose.onNodeWithText("Please enter your email and password").assertIsDisplayed()
        fill("password", "wrongpass1")
        submit()
        await { (viewModel.status.value as? ErrorState)?.message is DynamicString }
        // The message follows the first one in the snackbar.
        await { compose.onAllNodesWithText("Invalid credentials. Please check the email and password.").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("login", nav.currentDestination?.route)
    }

    @Test
    fun signInWithTheRightPasswordLeavesTheLoginScreen() {
        runBlocking { account.create("u1", "ali@example.com", "rightpass1", "Ali") }
        compose.onNodeWithText("Login").performClick()
        fill("email", "ali@example.com")
        fill("password", "rightpass1")
        submit()
        await { nav.currentDestination?.route != "login" }
        // A returning user goes home.
        await { nav.currentDestination?.route == "home" }
        assertTrue(viewModel.status.value is Authenticated)
    }

    @Test
    fun forgotPasswordSendsACodeThenSetsTheNewPassword() {
        runBlocking { account.create("u1", "ali@example.com", "rightpass1", "Ali") }
        compose.onNodeWithText("Login").performClick()
        compose.onNodeWithText("Forgot password?").performScrollTo().performClick()
        // Matches editable fields inside the dialog only, so the screen's own email and password
        // fields behind it are not picked.
        val dialogField = hasSetTextAction() and hasAnyAncestor(isDialog())
        // During the first step, index 0 is the email field.
        compose.onAllNodes(dialogField)[0].performTextInput("nobody@example.com")
        compose.onNodeWithText("OK").performClick()
        // An unknown address is reported and the dialog stays on the email step.
        await { viewModel.status.value is ErrorState }
        compose.onAllNodes(dialogField)[0].performTextClearance()
        compose.onAllNodes(dialogField)[0].performTextInput("ali@example.com")
        compose.onNodeWithText("OK").performClick()
        // The cast requires the status to be an AuthState once the code is sent.
        await { (viewModel.status.value as AuthState).codeSent }
        // The code step: the title changes, the email is locked and the code and new password
        // fields appear.
        compose.onNode(hasText("Reset password") and hasAnyAncestor(isDialog())).assertIsDisplayed()
        compose.onAllNodes(dialogField).assertCountEquals(2)
        // The code is the secret of the mailed link; the new password then signs in.
        val secret = Uri.parse(fx.mailedUrls().last()).getQueryParameter("secret")!!
        // With two fields, index 0 takes the code and index 1 the new password.
        compose.onAllNodes(dialogField)[0].performTextInput(secret)
        compose.onAllNodes(dialogField)[1].performTextInput("newsecret1")
        compose.onNodeWithText("OK").performClick()
        // The dialog closing shows the reset went through; signing in with the new password then
        // confirms it.
        await { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        fill("email", "ali@example.com")
        fill("password", "newsecret1")
        submit()
        await { nav.currentDestination?.route == "home" }
    }

    @Test
    fun languageMenuSwitchesToPersian() {
        compose.onNodeWithContentDescription("Language").performClick()
        // Choosing the Persian entry must pass "fa" to the callback exactly once.
        compose.onNodeWithText("فارسی").performClick()
        assertEquals(listOf("fa"), languages)
        // The menu closes after the choice.
        compose.onAllNodesWithText("English").assertCountEquals(0)
    }

    @Test
    fun googleSignInReportsTheStandInsAnswer() {
        // Google sign-in must end in an ErrorState here, leaving the user on the login route.
        compose.onNodeWithText("Sign in with Google").performScrollTo().performClick()
        await { viewModel.status.value is ErrorState }
        assertEquals("login", nav.currentDestination?.route)
    }
}
