/*
 * Builds StudentEventViewModel over an in-memory Room database that is published as
 * AppDatabase.INSTANCE, and seeds one event row with 3 likes and 2 dislikes. It then drives the
 * vote toggle and the add dialog's submitter. waitFor idles the main looper and polls up to 300
 * times, throwing if the condition never holds. A dislike followed by a like must leave 4 likes, 2
 * dislikes and a user vote of 1, both in the view model and in the stored row, with the stage
 * column kept. A submitted event must clear the saving flag at once and later appear as row "8".
 */
package app.feedback

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.StudentEventEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Student events: listed from student_events, liked/disliked, and added through the add dialog's submitter. */
@RunWith(RobolectricTestRunner::class)
class StudentEventViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    // The database getInstance hands out, here in memory.
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        .also { AppDatabase.INSTANCE = it }
    private val dao = db.studentEventDao()

    @After
    fun tearDown() {
        // INSTANCE is cleared before the database is closed, so nothing that reads it afterwards
        // gets a closed database.
        AppDatabase.INSTANCE = null
        db.close()
    }

    /**
     * single() fails when the row is missing or duplicated.
     */
    private fun stored(id: String) = runBlocking { dao.getAll().single { it.id == id } }

    /**
     * At most 300 rounds of 10 ms sleep (about 3 seconds) before it fails.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun listsVotesAndAddsEvents() {
        runBlocking {
            dao.upsertAll(listOf(StudentEventEntity("7", "Visa talk", "Q&A", "2026/01/10", "Hall A", "visa", "Flight", 3, 2, "apply")))
        }
        val vm = StudentEventViewModel(app)
        waitFor { vm.eventState.any { it.id == "7" } }
        val event = vm.eventState.single { it.id == "7" }

        // Dislike then like: the earlier dislike is taken back.
        // One tap stored before the next, as a user taps: each save reads the row and then writes it.
        ItemToggleLambda(vm, event, 1).invoke()
        // A dislike (1) raises the stored dislikes from 2 to 3.
        waitFor { stored("7").dislikes == 3 }
        // The item is read again from eventState, because the earlier one still carries the counts
        // from before the dislike.
        ItemToggleLambda(vm, vm.eventState.single { it.id == "7" }, 0).invoke()
        val voted = vm.eventState.single { it.id == "7" }
        // The like adds one (3 to 4) and takes back the earlier dislike (3 to 2); userVote 1 marks
        // the like.
        assertEquals(listOf(4, 2, 1), listOf(voted.likes, voted.dislikes, voted.userVote))
        waitFor { stored("7").likes == 4 }
        assertEquals(2, stored("7").dislikes)
        // Vote saves keep the row's other columns, such as stage.
        assertEquals("apply", stored("7").stage)

        val saving = mutableStateOf(true)
        FeedbackSubmitter(vm, saving).invoke("Language cafe", "Practice", "2026/02/01", "Library", "language")
        // The saving flag is false right after invoke returns, before the row is written.
        assertEquals(false, saving.value)
        // The submitted event is stored with id "8".
        waitFor { runBlocking { dao.getAll().any { it.id == "8" } } }
        assertEquals("Language cafe", stored("8").title)
    }
}
