/*
 * Seeds one event into an in-memory Room database and renders the student events screen over a
 * StudentEventViewModel. The test checks that a like shows at once and reaches the table. It also
 * checks that an event added through the form and date picker is stored under the next id with the
 * picked day. The view model receives only the application, so the database is published through
 * AppDatabase.INSTANCE before the view model is built.
 */
package app.feedback

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.academic.state.ComposeHostRule
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.StudentEventEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The student events screen (feedback ProfileComposables.studentEventsScreen): like an event, add one with the date picker. */
@RunWith(RobolectricTestRunner::class)
class StudentEventsScreenTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Main-thread queries are allowed because the test reads the table with runBlocking on
     * Robolectric's main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        .also { AppDatabase.INSTANCE = it }

    @After
    fun tearDown() {
        // Cleared before closing so that nothing later picks up a closed database.
        AppDatabase.INSTANCE = null
        db.close()
    }

    /** Runs the main looper (where the view model works) and the composition until [check] holds. */
    private fun waitFor(check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun likeAndAddAnEvent() {
        runBlocking {
            // Seeded with 3 likes and 2 dislikes, so one like must show 4.
            db.studentEventDao().upsertAll(listOf(StudentEventEntity("7", "Visa talk", "Q&A", "2026/01/10", "Hall A", "visa", "Flight", 3, 2, "apply")))
        }
        val vm = StudentEventViewModel(app)
        compose.setContent { studentEventsScreen(rememberNavController(), vm) }
        waitFor { vm.eventState.isNotEmpty() }
        compose.onNodeWithText("Visa talk").assertExists()

        compose.onNodeWithContentDescription("Like").performClick()
        // The count is checked on screen before the table write is awaited, so the UI must update
        // without waiting for the write.
        compose.onNodeWithText("4").assertExists()
        waitFor { runBlocking { db.studentEventDao().getAll().single().likes } == 4 }

        compose.onNodeWithContentDescription("Add event").performClick()
        compose.onNodeWithText("Title").performTextInput("Language cafe")
        compose.onNodeWithText("Pick date").performClick()
        // The picker opens on the current month; any day of it will do.
        compose.onAllNodes(hasText(" 15, ", substring = true)).onFirst().performClick()
        // While the picker is open, two nodes read Save and the last one is clicked; afterwards
        // exactly one Save remains, the form's.
        compose.onAllNodesWithText("Save").onLast().performClick()
        compose.onNodeWithText("Save").performClick()
        compose.onNodeWithText("Language cafe").assertExists()
        // The new event is expected under id 8, one past the seeded 7.
        waitFor { runBlocking { db.studentEventDao().getAll().any { it.id == "8" } } }
        val added = runBlocking { db.studentEventDao().getAll().single { it.id == "8" } }
        assertEquals("Language cafe", added.title)
        assertTrue(added.date.matches(Regex("\\d{4}/\\d{2}/15")))
    }
}
