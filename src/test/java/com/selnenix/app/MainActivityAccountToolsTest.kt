package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import app.ui.screens2.EmailReminder
import app.ui.screens2.StudyPlan
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Account tools (university accounts, professor email reminders, study planner, reminders) as the program opens them. */
@RunWith(RobolectricTestRunner::class)
class MainActivityAccountToolsTest {
    /**
     * An empty rule, because ActivityScenario launches the activity; the rule only gives access to
     * the Compose tree that activity sets.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the test read and write rows synchronously from its own thread,
     * as the COUNT(*) check at the end does.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Stays null until open runs, so close still works when a test fails before any launch.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        // Must be set before launch so the activity's database lookups get this in-memory
        // instance; close resets it to null.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        // FileProvider keeps each authority's roots in a static cache; every test has new app dirs.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // The current user id and the finished onboarding flag are stored for user u1. The upsert
        // below gives that id a matching User row.
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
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
     * Polls up to 500 times, sleeping 10 ms between rounds, and throws an AssertionError naming
     * what when the condition never holds.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(500) {
            // Robolectric's main looper only runs posted work when idled, so each round runs
            // pending tasks before Compose settles and the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun waitForText(text: String) = waitFor(text) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSavedUniversityAccountIsListedAndKept() {
        open("university_accounts")
        // runCatching turns assertExists' failure into false, so the poll keeps going instead of
        // failing on the first round.
        waitFor("add button") { runCatching { compose.onNodeWithContentDescription("Add account").assertExists() }.isSuccess }
        compose.onNodeWithContentDescription("Add account").performClick()
        compose.onNodeWithText("University name").performTextInput("TU Berlin")
        compose.onNodeWithText("Username").performTextInput("anna")
        compose.onNodeWithText("Password").performTextInput("secret")
        compose.onNodeWithText("Save").performClick()
        waitForText("TU Berlin")
        // A new SessionStore reads what was persisted, so the count of 1 shows the account was
        // stored and not only drawn.
        assertEquals(1, SessionStore(context).universityAccounts.size)
    }

    @Test
    fun anAddedProfessorReminderIsListedAndKept() {
        open("email_reminders")
        waitFor("add button") { runCatching { compose.onNodeWithContentDescription("Add reminder").assertExists() }.isSuccess }
        compose.onNodeWithContentDescription("Add reminder").performClick()
        compose.onNodeWithText("Professor name").performTextInput("Dr. Weber")
        compose.onNodeWithText("Professor email").performTextInput("weber@uni.de")
        compose.onNodeWithText("Subject").performTextInput("PhD position")
        compose.onNodeWithText("Deadline").performTextInput("2027-01-10")
        compose.onNodeWithText("Save").performClick()
        waitForText("Dr. Weber")
        // single() also fails if the save added more than one reminder.
        assertEquals("weber@uni.de", (SessionStore(context).emailReminders.single() as EmailReminder).professorEmail)
    }

    @Test
    fun anAddedStudyPlanIsListedKeptAndExportedWithItsPriority() {
        open("study_planner")
        waitFor("add button") { runCatching { compose.onNodeWithContentDescription("Add plan").assertExists() }.isSuccess }
        compose.onNodeWithContentDescription("Add plan").performClick()
        compose.onNodeWithText("Plan name").performTextInput("Calculus")
        compose.onNodeWithText("Exam").performTextInput("GRE")
        compose.onNodeWithText("Date").performTextInput("2027-01-10")
        // The priority is shown as "High", stored as "high" and exported in upper case; the chip
        // is scrolled into view before the click.
        compose.onNodeWithText("High").performScrollTo().performClick()
        compose.onNodeWithText("Save").performClick()
        waitForText("Priority: High")
        assertEquals("high", (SessionStore(context).studyPlans.single() as StudyPlan).priority)
        compose.onNodeWithContentDescription("Export").performClick()
        // The export file is read straight after the click with no wait, so it must already be
        // written under filesDir by then.
        assertTrue(File(context.filesDir, "study_plan.html").readText().contains("<td class='priority-high'>HIGH</td>"))
    }

    @Test
    fun aDeletedReminderLeavesTheListAndTheDatabase() {
        runBlocking {
            // Inserted before open so the reminders screen finds the row when it first loads.
            db.reminderDao().insert(Reminder(userId = "u1", relatedId = "deadline_7", type = "DEADLINE", reminderDate = "2030-01-10",
                message = "Apply to TU Berlin", relatedDate = "2030-01-15"))
        }
        open("reminders")
        waitForText("Apply to TU Berlin")
        compose.onNodeWithText("Delete").performClick()
        // The first Delete opens a confirmation; the last matching node is taken as that
        // confirmation's button.
        compose.onAllNodesWithText("Delete").onLast().performClick()
        waitForText("No reminders")
        // "No reminders" on screen does not prove the row is gone, so the Reminder table's count
        // is polled until it reaches 0.
        waitFor("row deleted") { db.query("SELECT COUNT(*) FROM Reminder", null).use { it.moveToFirst(); it.getInt(0) } == 0 }
    }
}
