/*
 * Checks that profile data entered in MainActivity reaches both Room and the user's Appwrite
 * document and comes back after a fresh sign-in. It also checks that marking one notification read
 * leaves the other unread. Each test runs on an in-memory Room database set as
 * AppDatabase.INSTANCE. open relaunches the activity, closing any earlier one, and idles the main
 * looper and Compose. Forms are filled by test tag and sent through the submit tag's OnClick
 * action, and results are polled with await and read through the DAOs or the Databases service.
 */
package com.selnenix.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import app.sync.AuthRepositoryImpl
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.Notification
import com.selnenix.app.data.model.User
import io.appwrite.Client
import io.appwrite.services.Account
import io.appwrite.services.Databases
import io.appwrite.services.Functions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Registration's age and gender, the stage and profile saved to the user document, one notification marked read. */
@RunWith(RobolectricTestRunner::class)
class MainActivityProfileSaveTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets user() and read() query Room from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Every remote call in these tests, registration, login checks and document reads, goes
     * through this one client.
     */
    private val client = Client(context).setEndpoint("https://appwrite.portal.example/v1").setProject("YOUR_PROJECT_ID")
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun setUp() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun open(route: String? = null) {
        // The previous activity is closed first so only one runs at a time and scenario always
        // holds the live one.
        scenario?.close()
        val intent = if (route == null) Intent(context, MainActivity::class.java)
        else Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java)
        scenario = ActivityScenario.launch(intent)
        idle()
    }

    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle() }

    private fun await(cond: () -> Boolean) {
        // 1500 rounds with 10 ms sleeps, about fifteen seconds, before failing.
        repeat(1500) { idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Fields are found by tag, not label, and each one is scrolled into view before typing.
     */
    private fun fill(tag: String, text: String) = compose.onNodeWithTag(tag).performScrollTo().performTextInput(text)

    /**
     * Sent as the node's OnClick semantics action, not as a touch gesture.
     */
    private fun submit() = compose.onNodeWithTag("submit").performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Returns null when the local table has no row for that id.
     */
    private fun user(id: String): User? = runBlocking { db.userDao().getUserByAppwriteIdSync(id) }

    @Test
    fun registrationStoresAgeAndGender() {
        // With no session recorded, the start screen is the form this test fills.
        open()
        fill("name", "Ali")
        fill("age", "31")
        // Male is picked on screen; the document is expected to store it as male.
        compose.onNodeWithText("Male").performScrollTo().performClick()
        fill("email", "ali@example.com")
        fill("password", "rightpass1")
        submit()
        // Current country appearing means registration finished and the next screen opened.
        await { shown("Current country") }
        // Registration set the current id, and that id names the user document read next.
        val id = SessionStore(context).getCurrentUserId()!!
        val doc = runBlocking { Databases(client).getDocument("apply-db", "users", id).data }
        // Age is read as a Number and converted, so the check holds whatever numeric type the
        // document map uses; major was never entered and must be null.
        assertEquals(listOf<Any?>(31, "male", null), listOf((doc["age"] as Number).toInt(), doc["gender"], doc["major"]))
        open("profile")
        await { shown("ali@example.com") }
        compose.onNodeWithText("Edit profile").performScrollTo().performClick()
        // A single node must carry both the label and the saved value, for example the Age field
        // showing 31.
        compose.onNode(hasText("Age") and hasText("31")).assertExists()
        compose.onNode(hasText("Gender") and hasText("male")).assertExists()
    }

    @Test
    fun theStageAndAProfileEditOutliveASignInOnAFreshLocalCopy() {
        val id = runBlocking {
            // Registering through the repository skips the form; the returned appwriteId names the
            // stage route and the rows checked below.
            AuthRepositoryImpl(context as Application, Account(client), Databases(client), Functions(client), db.userDao(), SessionStore(context))
                .register("Ali", "24", "male", "ali@example.com", "rightpass1").getOrThrow().appwriteId
        }
        SessionStore(context).setOnboardingComplete()
        open("stage_selection/$id")
        await { shown("Research") }
        // Applying may sit below the visible part, so the scrollable container is scrolled until
        // that option is in the tree.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Applying"))
        compose.onNodeWithText("Applying").performClick()
        compose.onNodeWithText("Next").performClick()
        // The screen shows Applying, while the stored stage value is apply.
        await { user(id)?.selectedStage == "apply" }
        open("profile")
        await { shown("ali@example.com") }
        compose.onNodeWithText("Edit profile").performScrollTo().performClick()
        compose.onNode(hasText("Name") and hasSetTextAction()).performTextClearance()
        compose.onNode(hasText("Name") and hasSetTextAction()).performTextInput("Ali Rezaei")
        compose.onNodeWithText("Save").performClick()
        // The saved name is checked in Room before the sign-out below.
        await { user(id)?.name == "Ali Rezaei" }
        // Signed out, the local copy emptied, then signed in again: the user comes from its document.
        scenario!!.close()
        SessionStore(context).clearSession()
        // Without this, the asserts at the end could pass on rows written before the sign-out.
        db.clearAllTables()
        open()
        // The sign-in form is reached through Login on the start screen.
        compose.onNodeWithText("Login").performClick()
        fill("email", "ali@example.com")
        fill("password", "rightpass1")
        submit()
        // The row reappears only once sign-in has refilled the table.
        await { user(id) != null }
        assertEquals(listOf("apply", "Ali Rezaei"), user(id)!!.let { listOf(it.selectedStage, it.name) })
    }

    @Test
    fun oneNotificationIsMarkedReadAndTheOtherStaysUnread() {
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            db.userDao().upsert(User(appwriteId = "u1", email = "sara@example.org", name = "Sara", selectedStage = "apply"))
            // Two notifications for u1, with messages First note and Second note.
            listOf("First", "Second").forEach { db.notificationDao().upsert(Notification(receiverId = "u1", title = it, message = "$it note")) }
        }
        open("notifications")
        await { shown("Second note") }
        // hasAnyAncestor limits the match to the Mark as read inside First note's entry, since
        // each notification has its own button.
        compose.onNode(hasText("Mark as read") and hasAnyAncestor(hasText("First note"))).performSemanticsAction(SemanticsActions.OnClick)
        // Maps each title to its isRead value, stored as 1 or 0.
        fun read() = runBlocking { db.notificationDao().getNotificationsForUser("u1").first().associate { it.notification.title to it.notification.isRead } }
        await { read()["First"] == 1 }
        // Checked after First reads 1, so it shows the click did not reach the other notification.
        assertEquals(0, read()["Second"])
    }
}
