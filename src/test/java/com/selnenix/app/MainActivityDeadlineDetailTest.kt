/*
 * Seeds a signed-in user and one deadline linked to a seeded country, city, university and
 * program, then launches MainActivity without a deep link. It walks from the Deadlines tab to the
 * deadline's detail page. The detail page is checked for its close date and its location line. The
 * in-memory database is installed as AppDatabase.INSTANCE before launch and cleared after the
 * activity closes.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.User
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deadline of the calendar opens its detail page (typed route DeadlineDetail), from the Deadlines tab. */
@RunWith(RobolectricTestRunner::class)
class MainActivityDeadlineDetailTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Today, captured once; the detail page is expected to show it as the close date.
     */
    private val closes = LocalDate.now()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara"))
            db.countryDao().upsertAll(listOf(Country(1, "c1", "Germany", "Europe")))
            db.cityDao().upsertAll(listOf(City(1, "ci1", 1, "Berlin", null, null, null, null, null)))
            db.universityDao().upsertAll(listOf(University(1, "u1", 1, 1, "TU Berlin")))
            db.programDao().upsertAll(listOf(Program(1, "p1", "Computer Science", "Computer Science")))
            // The deadline's dates are two months before today and today, in that order.
            db.deadlineDao().upsertAll(listOf(Deadline(7, "d7", 1, 1, 1, 1, closes.minusMonths(2), closes, "master")))
        }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aCalendarDeadlineOpensItsDetail() {
        // A plain launch with no deep link, so navigation goes through the tabs.
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java))
        compose.onNodeWithText(context.getString(R.string.nav_deadlines)).performClick()
        // Tapping the university label comes before the university's name is awaited.
        compose.onNodeWithText(context.getString(R.string.university)).performClick()
        waitForText("TU Berlin")
        // useUnmergedTree finds the text node itself even when a parent merges its semantics; the
        // node is scrolled into view, then tapped.
        compose.onNodeWithText("TU Berlin", useUnmergedTree = true).performScrollTo().performClick()
        // LocalDate's toString is ISO year-month-day, so the expected text is the label, a colon
        // and a space, and today's date in that form.
        waitForText(context.getString(R.string.close_date) + ": " + closes)
        // The location line joins the seeded country and city names.
        compose.onNodeWithText("Germany, Berlin").assertExists()
    }
}
