/*
 * Runs MainActivity under Robolectric on an in-memory Room database holding one country, city,
 * university and program, one university deadline and one exam, all dated from today. Each test
 * first stores the user with a chosen favourite string, then opens a route and polls the Compose
 * tree or the database until the expected text or value appears. The database goes into
 * AppDatabase.INSTANCE before any launch and comes out after the activity has closed.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.Exam
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.User
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Deadlines tab's exams, and the timeline of favourite deadlines: a bar's tap, removing one, the limit of five. */
@RunWith(RobolectricTestRunner::class)
class MainActivityDeadlineJobsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the test read and write through the DAOs from its own thread;
     * each test instance builds a new database, so no rows carry over between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Read once per test instance; every seeded date is an offset from it, so the tests pass on
     * any calendar day.
     */
    private val today = LocalDate.now()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        // Set before any launch, so the activity reads the rows seeded below.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            db.countryDao().upsertAll(listOf(Country(1, "c1", "Germany", "Europe")))
            db.cityDao().upsertAll(listOf(City(1, "ci1", 1, "Berlin", null, null, null, null, null)))
            db.universityDao().upsertAll(listOf(University(1, "u1", 1, 1, "TU Berlin")))
            db.programDao().upsertAll(listOf(Program(1, "p1", "Computer Science", "Computer Science")))
            // The deadline runs from two months ago to today; the timeline tap test looks for both
            // dates in their ISO form.
            db.deadlineDao().upsertAll(listOf(Deadline(7, "d7", 1, 1, 1, 1, today.minusMonths(2), today, "master")))
            db.examDao().upsertAll(listOf(Exam(1, "e1", "TestDaF", 1, 1, today.plusMonths(1), today, 200, null)))
        }
    }

    /**
     * Closes the activity before the database and clears INSTANCE, so nothing is left pointing at
     * a closed database.
     */
    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    /**
     * Writes the signed-in user's row; favorite is the comma-separated string the timeline tests
     * seed and later compare, or null for none.
     */
    private fun signedIn(favorite: String?) = runBlocking {
        db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", favorite = favorite))
    }

    private fun open(route: String) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
        idle()
    }

    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle() }

    private fun await(cond: () -> Boolean) {
        // Up to 1500 polls with a 10 ms sleep, so a condition gets at least 15 seconds before the
        // AssertionError.
        repeat(1500) { idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    /**
     * Substring match on the merged tree, so a name also matches a longer label that contains it,
     * such as a numbered recommendation.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun favorite(): String? = runBlocking { db.userDao().getUserByAppwriteIdSync("u1")!!.favorite }

    /** The University calendar of the Deadlines tab, on today's deadline. */
    private fun openUniversityCalendar() {
        open("Deadline/main")
        compose.onNodeWithText(context.getString(R.string.university)).performClick()
        await { shown("TU Berlin") }
    }

    @Test
    fun theExamsTabListsTheExamDeadlines() {
        signedIn(null)
        open("Deadline/main")
        compose.onNodeWithText(context.getString(R.string.exam)).performClick()
        await { shown("TestDaF") }
        compose.onNodeWithText("Germany, Berlin").assertExists()
    }

    @Test
    fun aTapOnATimelineBarShowsItsDeadline() {
        signedIn("1:1:master")
        open("home")
        // The timeline's own label (the recommendations list "1. TU Berlin" before it).
        await { compose.onAllNodesWithText("TU Berlin", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // The chart: a 32dp header, then 48dp rows, the bar in the middle of its row; the labels stand 40dp below its top.
        val label = compose.onNodeWithText("TU Berlin", useUnmergedTree = true).performScrollTo().fetchSemanticsNode().boundsInRoot
        compose.onRoot().performTouchInput {
            // Worked example at a density of 1: a label with left 10 and top 200 is clicked at
            // (140, 216).
            click(Offset(label.left + (110.dp).toPx() + (20.dp).toPx(), label.top + (16.dp).toPx()))
        }
        // The tap must bring up the deadline's start date and its end date, both in ISO form.
        await { shown(today.minusMonths(2).toString()) }
        compose.onNodeWithText(today.toString()).assertExists()
    }

    @Test
    fun aDeadlineIsRemovedFromTheTimeline() {
        signedIn("1:1:master")
        openUniversityCalendar()
        // This deadline is already the only favourite, so the same button takes it off: the stored
        // string becomes empty and the removal message shows.
        compose.onNodeWithText(context.getString(R.string.add_to_timeline)).performScrollTo().performClick()
        await { favorite() == "" }
        await { shown(context.getString(R.string.removed_from_timeline)) }
    }

    @Test
    fun theSixthFavouriteShowsTheLimitOfFive() {
        // Five entries, none of them this deadline's, so the tap tries to add a sixth.
        val five = "2:1:master,3:1:master,4:1:master,5:1:master,6:1:master"
        signedIn(five)
        openUniversityCalendar()
        compose.onNodeWithText(context.getString(R.string.add_to_timeline)).performScrollTo().performClick()
        await { shown(context.getString(R.string.favorite_limit_description, 5)) }
        // Exact equality: the refused tap must leave the stored favourites unchanged and in the
        // same order.
        assertEquals(five, favorite())
    }
}
