/*
 * Opens MainActivity on deep-link routes for a signed-in user kept in an in-memory Room database,
 * acts on the screen, and checks what was stored: likes and new events in the student-event table,
 * switch states in the notification_settings shared preferences, and the session and user row
 * after sign-out. Setup puts the database into AppDatabase.INSTANCE and marks the session signed
 * in and onboarded; teardown closes the activity before it clears INSTANCE and closes the
 * database. open() does not idle, so each check goes through waitFor, which drains the main looper
 * and Compose between polls.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.StudentEventEntity
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Password, sign-out, student events and notification settings as the program opens them (selnenix://route/...) for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainActivityEventsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        // The user's stage is apply, the same stage value the seeded student event carries.
        runBlocking { db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = "apply")) }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun open(route: String) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
    }

    /**
     * Up to 500 polls with a 10 ms sleep, about 5 seconds of sleeping; the failure message names
     * what was awaited.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun likingAStudentEventCountsAndKeepsTheLike() {
        runBlocking {
            db.studentEventDao().upsertAll(listOf(StudentEventEntity("7", "Visa talk", "Q&A", "2026/01/10", "Hall A", "visa", "Flight", 3, 2, "apply")))
        }
        open("student_events")
        waitFor("the event") { compose.onAllNodesWithText("Visa talk").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Like").performClick()
        // single() fails if the table holds more than one event; the wait passes only when one tap
        // has made the stored likes exactly 4.
        waitFor("the stored like") { runBlocking { db.studentEventDao().getAll().single().likes } == 4 }
    }

    @Test
    fun aNotificationSettingTurnedOffIsKept() {
        open("notification_settings")
        // Exactly three switches must be present before the tests index them in screen order.
        waitFor("the switches") { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 3 }
        // Index 1 is the general-info switch, going by the key the next wait reads.
        compose.onAllNodes(isToggleable())[1].performClick()
        val prefs = context.getSharedPreferences("notification_settings", 0)
        // The default true makes an absent key read as on, so only a stored false ends the wait.
        waitFor("the stored setting") { !prefs.getBoolean("general_info_enabled", true) }
        assertEquals(true, prefs.getBoolean("deadline_reminder_enabled", true))
    }

    @Test
    fun eachNotificationSettingTurnsOffAndOnUnderItsOwnKey() {
        open("notification_settings")
        waitFor("the switches") { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 3 }
        val prefs = context.getSharedPreferences("notification_settings", 0)
        // The keys are in the switches' screen order: key i is checked against switch i.
        val keys = listOf("deadline_reminder_enabled", "general_info_enabled", "partner_request_enabled")
        keys.forEachIndexed { index, key ->
            val switch = compose.onAllNodes(isToggleable())[index]
            switch.performClick()
            waitFor("$key off") { !prefs.getBoolean(key, true) }
            switch.assertIsOff()
            // Only the key just turned off may read as off, so no other switch moved with it.
            assertEquals(listOf(key), keys.filter { !prefs.getBoolean(it, true) })
            // Turning it back on leaves all three on before the next switch is tried.
            switch.performClick()
            // The default false here means only a stored true ends the wait, not a missing key.
            waitFor("$key on") { prefs.getBoolean(key, false) }
            switch.assertIsOn()
        }
    }

    private fun waitForText(text: String) = waitFor(text) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aPasswordMismatchShowsItsError() {
        open("profile")
        waitForText("Change password")
        compose.onNodeWithText("Change password").performScrollTo().performClick()
        compose.onNodeWithText("Current password").performTextInput("secret-123")
        compose.onNodeWithText("New password").performTextInput("new-pass-1")
        // The new and confirm entries differ, so tapping Change must bring up the mismatch error.
        compose.onNodeWithText("Confirm new password").performTextInput("new-pass-2")
        compose.onNodeWithText("Change").performClick()
        waitForText("Passwords do not match")
    }

    @Test
    fun signingOutFromSettingsForgetsTheUser() {
        open("settings")
        waitForText("Documents")
        // onNode needs exactly one scrollable node; it scrolls that container until the Log out
        // item is laid out, since the item can start off screen.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Log out"))
        compose.onNodeWithText("Log out").performClick()
        compose.onNodeWithText("Yes").performClick()
        // Both the session's user id and the local user row must be gone, and each is awaited on
        // its own.
        waitFor("signed out") { SessionStore(context).getCurrentUserId() == null }
        waitFor("local user removed") { runBlocking { db.userDao().getUserByAppwriteIdSync("u1") } == null }
    }

    @Test
    fun anEventAddedWithTheDatePickerIsStored() {
        open("student_events")
        // runCatching turns a failed assertExists into false, so the wait keeps polling until the
        // button appears.
        waitFor("add button") { runCatching { compose.onNodeWithContentDescription("Add event").assertExists() }.isSuccess }
        compose.onNodeWithContentDescription("Add event").performClick()
        compose.onNodeWithText("Title").performTextInput("Language cafe")
        compose.onNodeWithText("Pick date").performClick()
        // The picker opens on the current month; any day of it will do.
        compose.onAllNodes(hasText(" 15, ", substring = true)).onFirst().performClick()
        // While the picker is open more than one Save node exists, and the last one found is
        // clicked; afterwards onNodeWithText needs exactly one Save, the form's own.
        compose.onAllNodesWithText("Save").onLast().performClick()
        compose.onNodeWithText("Save").performClick()
        // Passes once any stored event has the typed title.
        waitFor("the stored event") { runBlocking { db.studentEventDao().getAll().any { it.title == "Language cafe" } } }
    }
}
