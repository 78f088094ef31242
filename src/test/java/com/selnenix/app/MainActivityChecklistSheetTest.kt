/*
 * Drives the signed-in checklist through its deep link and checks that the edit sheet's add and
 * delete, the reminder bell, and the height of button text reach the in-memory database or the
 * screen. Each case seeds one user with two items in one stage, launches MainActivity via
 * openChecklist, and acts through Compose semantics. It then polls the DAO with waitForStored.
 * Relaunching after a write shows the change was read back from storage rather than kept in screen
 * state. The database is installed as AppDatabase.INSTANCE before launch and cleared after the
 * activity closes.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The checklist's edit sheet and reminder bell, through selnenix://route/checklist. */
@RunWith(RobolectricTestRunner::class)
class MainActivityChecklistSheetTest {
    /**
     * The rule hosts no activity itself, so it only reaches the Compose content of the activity
     * that ActivityScenario launches.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed because the seeding and stored() run blocking DAO calls from
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        // Must be set before any launch so that code reading AppDatabase.INSTANCE gets this
        // database.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        // Marks u1 signed in with onboarding done; the last case clears this session to reach the
        // registration form.
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            // The user's selectedStage matches both items' stageCode, which is the same stage that
            // stored() reads.
            db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = "post_admission"))
            db.checklistDao().upsertAll(listOf(
                ChecklistItem(id = 1, userId = "u1", taskName = "Open a bank account", deadline = null, stageCode = "post_admission"),
                ChecklistItem(id = 2, userId = "u1", taskName = "Book a flight", deadline = "2030-05-01", stageCode = "post_admission")
            ))
        }
    }

    @After fun close() {
        // The activity is closed before the database it reads.
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun openChecklist() {
        // Closing an earlier scenario first makes a second call a fresh launch, which must reload
        // the items from the database.
        scenario?.close()
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/checklist"), context, MainActivity::class.java))
        // "Book a flight" is a seeded item, so its appearance means the list has loaded.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Book a flight").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Each poll idles the main looper so that work queued on it, such as a save, runs before the
     * condition is read.
     */
    private fun waitForStored(cond: () -> Boolean) = compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); cond() }

    /**
     * Reads u1's rows for the seeded stage straight from the DAO, not from the screen.
     */
    private fun stored() = runBlocking { db.checklistDao().getChecklistForUserSync("u1", "post_admission") }

    /** Opens the edit sheet and waits for its field holding [title]. */
    private fun openSheet(title: String) {
        compose.onNodeWithContentDescription(context.getString(R.string.checklist_edit)).performClick()
        // An editable field holding the title exists only once the sheet is open and filled from
        // the items.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction() and hasText(title)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theEditSheetAddsATask() {
        openChecklist()
        openSheet("Book a flight")
        // Invoking the click action directly does not depend on where the node sits on screen,
        // unlike performClick's touch at its centre.
        compose.onNodeWithText(context.getString(R.string.checklist_edit_add_task)).performSemanticsAction(SemanticsActions.OnClick)
        // The sheet may open half-way: its list is scrolled to the new, third task.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasSetTextAction())).performScrollToIndex(2)
        // OK with the new task's name blank marks it required and keeps the sheet open.
        compose.onNodeWithText(context.getString(android.R.string.ok)).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(context.getString(R.string.field_required)).assertExists()
        // After the add, the only editable field with empty text is the new task's.
        compose.onNode(hasSetTextAction() and hasText("")).performTextReplacement("Get a visa")
        compose.onNodeWithText(context.getString(android.R.string.ok)).performSemanticsAction(SemanticsActions.OnClick)
        waitForStored { stored().any { it.taskName == "Get a visa" } }
        // The blank entry rejected earlier must not have been stored as a row.
        assertTrue(stored().none { it.taskName.isBlank() })
        openChecklist()
        // Finding the new name in a freshly launched sheet shows it was loaded from storage.
        openSheet("Get a visa")
    }

    @Test
    fun theEditSheetDeletesATask() {
        openChecklist()
        openSheet("Open a bank account")
        // The sheet's rows are siblings of one list: the delete button is the one level with the task's field.
        val row = compose.onNode(hasSetTextAction() and hasText("Open a bank account")).fetchSemanticsNode().boundsInRoot
        val deletes = compose.onAllNodesWithContentDescription(context.getString(R.string.checklist_edit_delete_task))
        // Picks the delete button whose vertical centre lies inside that band; if none does,
        // indexOfFirst gives -1 and the lookup fails.
        deletes[deletes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom }].performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(context.getString(android.R.string.ok)).performSemanticsAction(SemanticsActions.OnClick)
        // Item 1 is "Open a bank account".
        waitForStored { stored().none { it.id == 1 } }
        openChecklist()
        openSheet("Book a flight")
        // The sheet is opened by the other task's title because the deleted one must no longer
        // appear.
        compose.onNode(hasSetTextAction() and hasText("Open a bank account")).assertDoesNotExist()
    }

    @Test
    fun theBellTurnsAnItemsReminderOnAndOff() {
        // Matches the reminder button with a sibling showing "Book a flight", so it targets item
        // 2's row; the same matcher is reused after the relaunch.
        val bell = hasContentDescription(context.getString(R.string.checklist_set_reminder)) and hasAnySibling(hasText("Book a flight"))
        openChecklist()
        compose.onNode(bell).performClick()
        // Item 2 is seeded with its reminder off, so the first tap must turn it on.
        waitForStored { stored().first { it.id == 2 }.reminderEnabled }
        openChecklist()
        // The relaunch reads the stored on state, so this tap must switch it off.
        compose.onNode(bell).performClick()
        waitForStored { !stored().first { it.id == 2 }.reminderEnabled }
    }

    /** Buttons set in the theme's labelLarge: the sheet's OK, then, signed out, the registration form's. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measurement
    fun buttonsShowTheirWordsAtAButtonsHeight() {
        openChecklist()
        openSheet("Book a flight")
        wordInside(compose.onNodeWithText(context.getString(android.R.string.ok)))
        // Clearing the session signs the user out, so the plain launch below opens on the
        // registration form.
        SessionStore(context).clearSession()
        scenario?.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        listOf(R.string.gender_male, R.string.gender_female).forEach { wordInside(compose.onNodeWithText(context.getString(it))) }
        wordInside(compose.onNodeWithTag("submit"))
    }

    /** A button at most 50 dp tall (not ~116) whose word is not clipped off at the bottom. */
    private fun wordInside(button: SemanticsNodeInteraction) {
        // Unclipped bounds measure the button's full laid-out height.
        assertTrue(button.getUnclippedBoundsInRoot().height <= 50.dp)
        val layouts = mutableListOf<TextLayoutResult>()
        // The text layout action appends the node's layouts to the list; single() requires exactly
        // one.
        button.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // didOverflowHeight is true when the text needs more height than it was given, which would
        // cut the word off.
        assertFalse(layouts.single().didOverflowHeight)
    }
}
