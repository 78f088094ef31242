/*
 * Runs the sign-in and own-account flows through MainActivity under Robolectric. The app's
 * database singleton is pointed at an in-memory Room database, and an Appwrite client uses a local
 * project whose state lives under filesDir. Users are registered through AuthRepositoryImpl before
 * launch, and screens are opened directly or by deep link. Each test drives the UI by tags and
 * texts, polling until the result shows. Results are checked in the Room DAOs, in SessionStore, in
 * the saved state file or against the backend.
 */
package com.selnenix.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.LayoutDirection
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import app.sync.AuthRepositoryImpl
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.StudentEventEntity
import com.selnenix.app.data.model.User
import io.appwrite.Client
import io.appwrite.exceptions.AppwriteException
import io.appwrite.services.Account
import io.appwrite.services.Databases
import io.appwrite.services.Functions
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in (email and password, wrong password, password reset, Google, language) and the own
 * account (profile edit and picture, deletion, event dislike) as the program runs them, over the
 * app's own project of the Appwrite stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityAccountJobsTest {
    /**
     * Empty rule: the activity comes from ActivityScenario and the rule only finds and drives its
     * nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed because the test thread calls DAOs through runBlocking,
     * including inside await conditions.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The project id given here also names the folder under filesDir/appwrite-local whose
     * state.json the password-reset test reads.
     */
    private val client = Client(context).setEndpoint("https://appwrite.portal.example/v1").setProject("YOUR_PROJECT_ID")
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun setUp() {
        // Pointing the singleton at the in-memory database makes the activity and repositories use
        // it; the keystore fake is needed before any SessionStore is built.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
    }

    /**
     * The activity is closed first so nothing still uses the database when the singleton is
     * cleared and the database is closed.
     */
    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    /** Registers Ali as the registration tab does; [signedIn] false signs him out of the device again. */
    private fun registered(signedIn: Boolean): String = runBlocking {
        val id = AuthRepositoryImpl(context as Application, Account(client), Databases(client), Functions(client), db.userDao(), SessionStore(context))
            .register("Ali", "24", "male", "ali@example.com", "rightpass1").getOrThrow().appwriteId
        // setOnboardingComplete leaves the new user signed in past onboarding; clearSession signs
        // them out so the launch starts on login.
        SessionStore(context).apply { if (signedIn) setOnboardingComplete() else clearSession() }
        id
    }

    private fun open(route: String? = null) {
        val intent = if (route == null) Intent(context, MainActivity::class.java)
        else Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java)
        scenario = ActivityScenario.launch(intent)
        idle()
    }

    /**
     * Robolectric's main looper does not run queued work by itself, so it is drained before
     * compose is asked to settle.
     */
    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle() }

    /**
     * Up to 1500 rounds of idle, check and a 10 ms sleep give background work at least about 15
     * seconds of sleeping before the test fails.
     */
    private fun await(cond: () -> Boolean) {
        repeat(1500) { idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    /**
     * substring = true lets a label match inside longer texts, and the test asks for no exact node
     * count.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * performTextInput appends to a field's contents; scrolling first brings the field into view
     * on the long form.
     */
    private fun fill(tag: String, text: String) = compose.onNodeWithTag(tag).performScrollTo().performTextInput(text)

    /**
     * The click semantics action is invoked directly, with no touch gesture on the button.
     */
    private fun submit() = compose.onNodeWithTag("submit").performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Switches to the Login tab first, because the form shown at launch is not assumed to be the
     * sign-in one.
     */
    private fun signInAs(password: String) {
        compose.onNodeWithText("Login").performClick()
        fill("email", "ali@example.com")
        fill("password", password)
        submit()
    }

    /**
     * Returns null once the row is gone, which the deletion test waits for.
     */
    private fun user(id: String): User? = runBlocking { db.userDao().getUserByAppwriteIdSync(id) }

    @Test
    fun aRegisteredUserSignsInAndReachesHome() {
        registered(signedIn = false)
        open()
        signInAs("rightpass1")
        await { shown("Home") }
        // A stored current user id shows the sign-in reached the session, not just the screen.
        assertTrue(SessionStore(context).getCurrentUserId() != null)
    }

    @Test
    fun aWrongPasswordShowsItsError() {
        registered(signedIn = false)
        open()
        signInAs("wrongpass1")
        await { shown("Invalid credentials") }
        // The reset link stays on the failed sign-in form, ready for the next test's flow.
        compose.onNodeWithText("Forgot password?").assertExists()
    }

    @Test
    fun aResetCodeSetsANewPasswordThatSignsIn() {
        registered(signedIn = false)
        open()
        compose.onNodeWithText("Login").performClick()
        compose.onNodeWithText("Forgot password?").performScrollTo().performClick()
        // Matches editable fields inside a dialog; index 0 is the email field until the code step
        // replaces it with the code field, and index 1 is then the new password.
        val dialogField = hasSetTextAction() and hasAnyAncestor(isDialog())
        compose.onAllNodes(dialogField)[0].performTextInput("ali@example.com")
        compose.onNodeWithText("OK").performClick()
        // The code step: the email is locked, the code and the new password are asked for.
        await { compose.onAllNodes(hasText("Reset password") and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        // The code is the secret of the link the stand-in "mailed".
        val mails = JSONObject(File(context.filesDir, "appwrite-local/YOUR_PROJECT_ID/state.json").readText()).getJSONArray("mails")
        // The newest entry in the mails array is the one just sent; the secret query parameter of
        // its url is the reset code typed below.
        val secret = Uri.parse(mails.getJSONObject(mails.length() - 1).getString("url")).getQueryParameter("secret")!!
        compose.onAllNodes(dialogField)[0].performTextInput(secret)
        compose.onAllNodes(dialogField)[1].performTextInput("newsecret1")
        compose.onNodeWithText("OK").performClick()
        // The dialog is gone once the reset succeeds, and the login form underneath is used with
        // the new password.
        await { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        fill("email", "ali@example.com")
        fill("password", "newsecret1")
        submit()
        await { shown("Home") }
    }

    @Test
    fun googleSignInReportsTheStandInsAnswerAndStaysOnLogin() {
        open()
        compose.onNodeWithText("Sign in with Google").performScrollTo().performClick()
        // No Google account is offered on this machine, so the stand-in answers 404: "Google sign-in is not available, sign in with email and password".
        await { shown("\u0648\u0631\u0648\u062f \u0628\u0627 \u06af\u0648\u06af\u0644 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a") }
        // No user id is stored, so the failed Google attempt signed nobody in.
        assertNull(SessionStore(context).getCurrentUserId())
        // The email form's submit button is still there, so the app stays on login.
        compose.onNodeWithTag("submit").assertExists()
    }

    @Test
    fun persianLaysTheAppOutRightToLeftAndIsKept() {
        open()
        // The layout direction of the submit node shows how the whole screen is laid out; it
        // starts left to right.
        assertEquals(LayoutDirection.Ltr, compose.onNodeWithTag("submit").fetchSemanticsNode().layoutInfo.layoutDirection)
        compose.onNodeWithContentDescription("Language").performClick()
        compose.onNodeWithText("\u0641\u0627\u0631\u0633\u06cc").performClick()
        await { compose.onNodeWithTag("submit").fetchSemanticsNode().layoutInfo.layoutDirection == LayoutDirection.Rtl }
        // The choice is persisted under app_language as the "fa" tag, so it outlives this launch.
        assertEquals("fa", SessionStore(context).prefs.getString("app_language", null))
    }

    @Test
    fun editedProfileFieldsAndANewPictureAreKept() {
        // Signed in so that the profile deep link opens the user's own profile.
        val id = registered(signedIn = true)
        // The gallery permission is granted, so the avatar opens the picker at once.
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        open("profile")
        await { shown("ali@example.com") }
        compose.onNodeWithText("Edit profile").performScrollTo().performClick()
        // Each field is cleared before typing because performTextInput appends to the registered
        // value.
        compose.onNode(hasText("Name") and hasSetTextAction()).performTextClearance()
        compose.onNode(hasText("Name") and hasSetTextAction()).performTextInput("Ali Rezaei")
        compose.onNode(hasText("Age") and hasSetTextAction()).performTextClearance()
        compose.onNode(hasText("Age") and hasSetTextAction()).performTextInput("31")
        compose.onNode(hasText("Current country") and hasSetTextAction()).performTextInput("de")
        compose.onNodeWithText("Save").performClick()
        // The age reaching the stored row shows the save finished; name and country are then
        // checked on the same row.
        await { user(id)?.age == 31 }
        assertEquals("Ali Rezaei", user(id)!!.name)
        assertEquals("de", user(id)!!.currentCountry)
        await { shown("Ali Rezaei") }

        // The picture: the avatar opens the picker, which answers a file.
        val picture = File(context.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        compose.onNodeWithContentDescription("Profile picture").performScrollTo().performClick()
        // The avatar tap queues its activity request, which runs when the looper is idled.
        idle()
        scenario!!.onActivity { activity ->
            // The start asked for the notification permission first; the picker's request follows it.
            val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
            // Delivering RESULT_OK with the file's URI stands for the user choosing that picture.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        // The picture URL takes the bucket path only after the upload finishes; the name check
        // after it shows the picture update kept the edited name.
        await { user(id)?.profilePictureUrl?.contains("/buckets/profile-pictures/files/") == true }
        assertEquals("Ali Rezaei", user(id)!!.name)
    }

    @Test
    fun aConfirmedDeletionRemovesTheUserAndReturnsToLogin() {
        val id = registered(signedIn = true)
        open("profile")
        await { shown("ali@example.com") }
        compose.onNodeWithText("Delete account").performScrollTo().performClick()
        // After the first tap, more than one node carries this text; onLast taps the later match,
        // the confirming button.
        compose.onAllNodesWithText("Delete account").onLast().performClick()
        // Deletion clears both the session's user id and the local user row.
        await { SessionStore(context).getCurrentUserId() == null && user(id) == null }
        // The Google button only appears on the login screen, so this shows the app returned
        // there.
        await { compose.onAllNodes(hasText("Sign in with Google")).fetchSemanticsNodes().isNotEmpty() }
        // The user document is gone from the backend too.
        val lookup = runCatching { runBlocking { Databases(client).getDocument("apply-db", "users", id) } }
        // runCatching keeps the expected failure; the backend answers 404 for the deleted user
        // document.
        assertEquals(404, (lookup.exceptionOrNull() as AppwriteException).code)
    }

    @Test
    fun dislikingAStudentEventCountsAndIsStored() {
        // The user is signed in through SessionStore directly, with no backend registration.
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = "apply"))
            // The event is stored with 5 likes and 2 dislikes, so one dislike should give 3 and
            // leave the likes unchanged.
            db.studentEventDao().upsertAll(listOf(StudentEventEntity("7", "Visa talk", "Q&A", "2026/01/10", "Hall A", "visa", "Flight", 5, 2, "apply")))
        }
        open("student_events")
        await { shown("Visa talk") }
        compose.onNodeWithContentDescription("Dislike").performClick()
        // Polls the stored count, since the update is written asynchronously after the tap.
        await { runBlocking { db.studentEventDao().getAll().single().dislikes } == 3 }
        assertEquals(5, runBlocking { db.studentEventDao().getAll().single().likes })
        // The new count of 3 also shows on the screen.
        await { shown("3") }
    }
}
