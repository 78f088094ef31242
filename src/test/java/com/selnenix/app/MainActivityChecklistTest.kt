/*
 * Launches the checklist deep link for a signed-in user with one finished item and one open item.
 * It checks ordering, ticking, reminders, and the edit sheet's rename and date changes. Each case
 * launches once through openChecklist and acts on Compose nodes found by text, sibling or content
 * description. It then polls stored(id) until the database shows the result. Setup installs the
 * in-memory database as AppDatabase.INSTANCE before any launch, and teardown closes the activity
 * before the database.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checklist as the program opens it (selnenix://route/checklist) for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainActivityChecklistTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = "post_admission"))
            db.checklistDao().upsertAll(listOf(
                ChecklistItem(id = 1, userId = "u1", taskName = "Open a bank account", deadline = null, stageCode = "post_admission", isCompleted = true),
                ChecklistItem(id = 2, userId = "u1", taskName = "Book a flight", deadline = "2030-05-01", stageCode = "post_admission")
            ))
        }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    /**
     * Unlike the sheet cases, this does not close an earlier scenario; each case here calls it
     * once.
     */
    private fun openChecklist() {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/checklist"), context, MainActivity::class.java))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Book a flight").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * first throws if no row has the id, so a missing row fails the case at once instead of being
     * waited on.
     */
    private fun stored(id: Int) = runBlocking { db.checklistDao().getChecklistForUserSync("u1", "post_admission") }.first { it.id == id }

    @Test
    fun listsOpenItemsFirstAndTickingTheLastOneFinishesTheStage() {
        openChecklist()
        // Unclipped top edges compare positions in the root; a smaller top is higher on screen.
        val open = compose.onNodeWithText("Book a flight").getUnclippedBoundsInRoot().top
        val done = compose.onNodeWithText("Open a bank account").getUnclippedBoundsInRoot().top
        assertTrue(open < done)

        // Index 0 is the row's first tap target, the tick circle; item 2 is the last open item, so
        // ticking it should show the stage-complete title.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Book a flight")))[0].performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(context.getString(R.string.stage_complete_title)).fetchSemanticsNodes().isNotEmpty() }
        // The tick must also be saved.
        assertTrue(stored(2).isCompleted)
    }

    @Test
    fun anOpenItemsMenuSetsItsReminder() {
        openChecklist()
        // The row's second tap target, after the tick circle, is its menu button.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Book a flight")))[1].performClick()
        // Picking this option should enable item 2's reminder.
        compose.onNodeWithText(context.getString(R.string.reminder_24_hours_before)).performClick()
        compose.waitUntil(10_000) {
            stored(2).reminderEnabled
        }
    }

    @Test
    fun theEditSheetRenamesAnItem() {
        openChecklist()
        compose.onNodeWithContentDescription(context.getString(R.string.checklist_edit)).performClick()
        // Only the sheet's fields have a set-text action, so this finds item 2's name field.
        compose.onNode(hasSetTextAction() and hasText("Book a flight")).performTextReplacement("Book the flight")
        // The change is saved on OK; the wait below polls until the new name is stored.
        compose.onNodeWithText(context.getString(android.R.string.ok)).performClick()
        compose.waitUntil(10_000) {
            stored(2).taskName == "Book the flight"
        }
    }

    @Test
    fun theEditSheetSetsAnItemsDate() {
        openChecklist()
        compose.onNodeWithContentDescription(context.getString(R.string.checklist_edit)).performClick()
        // The sheet lists both items; the date button is the one on the row of "Book a flight".
        val row = compose.onNode(hasSetTextAction() and hasText("Book a flight")).fetchSemanticsNode().boundsInRoot
        val dateButtons = compose.onAllNodesWithContentDescription(context.getString(R.string.checklist_edit_select_date))
        // The date button whose vertical centre falls inside the field's band belongs to that row.
        val index = dateButtons.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.center.y in row.top..row.bottom }
        dateButtons[index].performClick()
        // Day 15 of the month the picker opens on (a day cell's text is its full date).
        compose.onAllNodes(hasText(" 15, ", substring = true) and hasClickAction())[0].performClick()
        // Two OK buttons now exist, the sheet's and the picker's, and the last one in the tree is
        // taken as the picker's.
        compose.onAllNodesWithText(context.getString(android.R.string.ok)).onLast().performClick()
        // With the picker closed, only the sheet's OK remains, which this single-node lookup
        // requires.
        compose.onNodeWithText(context.getString(android.R.string.ok)).performClick()
        compose.waitUntil(10_000) {
            // The stored deadline is expected to end in "-15", the day picked, whatever the month.
            stored(2).deadline?.endsWith("-15") == true
        }
    }
}

