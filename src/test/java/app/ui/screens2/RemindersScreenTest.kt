/*
 * UI test of sessionScreen with SessionViewModel listing the current user's reminders.
 * ReminderRepository serves as the remote source through an object that implements both
 * ReminderRemoteSource interfaces, and ReminderManager and the view model share that object. Three
 * reminder rows are inserted, and only one is both of type DEADLINE and owned by u1. The test
 * checks that only that row is listed, reschedules it, and deletes it through a confirmation
 * dialog.
 */
package app.ui.screens2

import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.academic.state.ComposeHostRule
import app.holder.ValueHolder
import app.reminder.ReminderManager
import app.sync.BackendFixture
import app.sync.ReminderRepository
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.services.initWorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The reminders list (screens2.ComposeScreens.sessionScreen): the user's reminders, rescheduled and deleted. */
@RunWith(RobolectricTestRunner::class)
class RemindersScreenTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val f = BackendFixture()

    @After
    fun tearDown() = f.close()

    /** Runs the main looper (where the view model works) and the composition until [check] holds. */
    private fun waitFor(check: () -> Boolean) {
        // Up to 500 rounds of 10 ms. A timeout throws, so the test fails at the wait itself.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun listRescheduleAndDelete() {
        // WorkManager is initialised before ReminderManager is created.
        initWorkManager(f.app)
        val repo = ReminderRepository(f.db.reminderDao(), f.databases)
        // The object implements app.repository.ReminderRemoteSource and delegates
        // repository.ReminderRemoteSource to repo, so one value fits both parameter types.
        val backend = object : app.repository.ReminderRemoteSource, repository.ReminderRemoteSource by repo {}
        val manager = ReminderManager(f.app, backend, f.db.appointmentDao(), f.db.checklistDao())
        runBlocking {
            f.db.reminderDao().insert(Reminder(userId = "u1", relatedId = "deadline_7", type = "DEADLINE", reminderDate = "2027-01-10", message = "Apply to TU Berlin", relatedDate = "2027-01-15"))
            // A NEXT_STAGE row for the same user, which the list leaves out.
            f.db.reminderDao().insert(Reminder(userId = "u1", relatedId = "stage", type = "NEXT_STAGE", reminderDate = "2027-01-11", message = "Next stage", relatedDate = "2027-01-11"))
            // A DEADLINE row for another user, also left out.
            f.db.reminderDao().insert(Reminder(userId = "u2", relatedId = "deadline_8", type = "DEADLINE", reminderDate = "2027-01-12", message = "Someone else's", relatedDate = "2027-01-12"))
        }
        // The session user is set before the view model is built, so its first load filters by u1.
        f.session.setCurrentUserId("u1")
        val vm = SessionViewModel(ValueHolder(backend, 0), manager, f.session)
        compose.setContent { sessionScreen(rememberNavController(), vm) }
        waitFor { vm.uiState.value.isNotEmpty() }
        compose.onNodeWithText("Apply to TU Berlin").assertExists()
        // Next-stage reminders and other users' reminders are not listed.
        assertEquals(listOf("Apply to TU Berlin"), vm.uiState.value.map { it.message })

        // The wait matches the single listed row's reminderDate against the new date written as
        // year-month-day.
        vm.reschedule(vm.uiState.value.single(), LocalDate.of(2027, 3, 1))
        waitFor { vm.uiState.value.singleOrNull()?.reminderDate == "2027-03-01" }
        compose.onNodeWithText("2027-03-01").assertExists()

        // The first click opens a confirmation. The last "Delete" node is its confirm button.
        compose.onNodeWithText("Delete").performClick()
        compose.onAllNodesWithText("Delete").onLast().performClick()
        waitFor { vm.uiState.value.isEmpty() }
        // Once the list is empty, the screen shows its empty-state text.
        compose.onNodeWithText("No reminders").assertExists()
    }
}
