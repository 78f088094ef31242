/*
 * Makes local checklist and reminder edits through the UI, then runs SyncWorker and checks that
 * those edits survive the sync. Setup stores tasks 1 to 3 and both reminders locally and uploads
 * all four tasks and both reminders to the Appwrite databases, so task 9 exists only on the
 * backend. The test completes task 1, turns off task 2's reminder, deletes task 3 and reschedules
 * the deadline reminder, and it waits after each edit until the local row changes. It then builds
 * the worker through the application's own factory and compares the resulting rows.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.toMap
import com.selnenix.app.services.workerParams
import com.selnenix.app.services.workers.SyncWorker
import io.appwrite.Client
import io.appwrite.services.Databases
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

/** Checklist and reminder changes made on uploaded rows still stand after the app's own sync (SyncWorker). */
@RunWith(RobolectricTestRunner::class)
class MainActivitySyncKeepsChangesTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null

    /**
     * Task n gets the backend id "tn"; all tasks share user u1, one deadline and the
     * post_admission stage that the checklist query reads.
     */
    private fun task(id: Int, name: String, reminder: Boolean = false) = ChecklistItem(id = id, appwriteId = "t$id", userId = "u1",
        taskName = name, deadline = "2030-05-01", stageCode = "post_admission", reminderEnabled = reminder)

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        // Three tasks and two reminders already uploaded, and a task made on the backend only ("Book IELTS").
        val tasks = listOf(task(1, "Open a bank account"), task(2, "Book a flight", reminder = true), task(3, "Get a visa"), task(9, "Book IELTS"))
        val reminders = listOf(
            Reminder(appwriteId = "r2", userId = "u1", relatedId = "t2", type = "CHECKLIST_ITEM", reminderDate = "2030-04-30", message = "Flight due", relatedDate = "2030-05-01"),
            Reminder(appwriteId = "r7", userId = "u1", relatedId = "deadline_7", type = "DEADLINE", reminderDate = "2030-01-10", message = "Apply to TU Berlin", relatedDate = "2030-01-15"))
        // This is the same Appwrite project the app's client uses, so the worker reads the
        // documents uploaded here.
        val databases = Databases(Client(context).setEndpoint("https://appwrite.portal.example/v1").setProject("YOUR_PROJECT_ID"))
        runBlocking {
            db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = "post_admission"))
            // Only tasks 1 to 3 are stored locally; task 9 has to arrive through the sync.
            db.checklistDao().upsertAll(tasks.take(3))
            reminders.forEach { db.reminderDao().insert(it) }
            // Each document id is the row's appwriteId, which ties the backend document to its
            // local row.
            tasks.forEach { databases.createDocument("apply-db", "checklistItems", it.appwriteId!!, it.toMap()) }
            reminders.forEach { databases.createDocument("apply-db", "reminders", it.appwriteId!!, it.toMap()) }
        }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun open(route: String, text: String) {
        // Any earlier activity is closed first, so the second route opens in a new activity.
        scenario?.close()
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * The main looper is drained on each poll, so writes posted from the UI reach the database
     * before cond is checked.
     */
    private fun waitForStored(cond: () -> Boolean) = compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); cond() }

    /**
     * Only u1's post_admission tasks are returned, so task order and membership here decide the
     * final assertion.
     */
    private fun tasks() = runBlocking { db.checklistDao().getChecklistForUserSync("u1", "post_admission") }

    private fun reminders() = runBlocking { db.reminderDao().getAllRemindersList() }

    @Test
    fun changesStandAfterTheSyncAndABackendTaskArrives() {
        open("checklist", "Get a visa")
        // The first clickable sibling of the task's text toggles completion for task 1.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Open a bank account")))[0].performClick()
        // Task 2 starts with its reminder on, so this click turns it off and removes reminder r2,
        // leaving one reminder.
        compose.onNode(hasContentDescription(context.getString(R.string.checklist_set_reminder)) and hasAnySibling(hasText("Book a flight"))).performClick()
        waitForStored { tasks().first { it.id == 1 }.isCompleted && reminders().size == 1 }
        // The edit sheet: the delete button level with the field of "Get a visa", then OK.
        compose.onNodeWithContentDescription(context.getString(R.string.checklist_edit)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText("Get a visa")).fetchSemanticsNodes().isNotEmpty() }
        // The delete icons have no link to their rows in the semantics tree, so the one whose
        // centre lies vertically inside the task 3 field's bounds is chosen.
        val row = compose.onNode(hasSetTextAction() and hasText("Get a visa")).fetchSemanticsNode().boundsInRoot
        val deletes = compose.onAllNodesWithContentDescription(context.getString(R.string.checklist_edit_delete_task))
        deletes[deletes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom }].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(context.getString(android.R.string.ok)).performSemanticsAction(SemanticsActions.OnClick)
        // The deletion is stored once task 3 no longer appears among u1's tasks.
        waitForStored { tasks().none { it.id == 3 } }
        open("reminders", "Apply to TU Berlin")
        compose.onNodeWithText("Reschedule").performClick()
        // The picker opens on the reminder's related date, and that date is the one chosen.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Tuesday, January 15, 2030").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Tuesday, January 15, 2030").performClick()
        compose.onNodeWithText("Save").performClick()
        // single() also requires that the reschedule left exactly one reminder.
        waitForStored { reminders().single().reminderDate == "2030-01-15" }

        // The sync as WorkManager runs it, through the application's worker factory.
        val factory = (context as Configuration.Provider).workManagerConfiguration.workerFactory
        val worker = factory.createWorker(context, SyncWorker::class.java.name, workerParams(Data.EMPTY)) as SyncWorker
        // doWork is called directly, without scheduling, and must return Success.
        assertTrue(runBlocking { worker.doWork() } is ListenableWorker.Result.Success)

        // Task 1 stays completed, task 2 keeps its reminder off, task 3 stays deleted, and task 9
        // is added from the backend.
        assertEquals(listOf("Open a bank account true false", "Book a flight false false", "Book IELTS false false"),
            tasks().map { "${it.taskName} ${it.isCompleted} ${it.reminderEnabled}" })
        // Only the deadline reminder remains, and it keeps the rescheduled date rather than the
        // uploaded one.
        assertEquals(listOf("Apply to TU Berlin 2030-01-15"), reminders().map { "${it.message} ${it.reminderDate}" })
    }
}
