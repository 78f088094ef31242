/*
 * Checks where the home screen and the pages it links to lead, with MainActivity opened by deep
 * link on an in-memory Room database. The database holds a signed-in user at the apply stage, one
 * country, city, university and program, and one deadline that ends today. Each test opens a
 * route, taps a top-bar icon, a recommendation or a link on a detail, and polls until text from
 * the next screen appears. universityPage is the text the tests take as proof that the university
 * page is showing.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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
import com.selnenix.app.data.model.Notification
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
import org.robolectric.Shadows.shadowOf

/** What the home opens: settings and notifications from its top bar, a university's page and a country's universities. */
@RunWith(RobolectricTestRunner::class)
class MainActivityHomeNavigationTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val today = LocalDate.now()
    /**
     * The resource text formatted with 1; the university-page tests all end by waiting for it.
     */
    private val universityPage = context.getString(R.string.placeholder_university_detail, 1)
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        runBlocking {
            db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = "apply"))
            db.countryDao().upsertAll(listOf(Country(1, "c1", "Germany", "Europe")))
            db.cityDao().upsertAll(listOf(City(1, "ci1", 1, "Berlin", null, null, null, null, null)))
            db.universityDao().upsertAll(listOf(University(1, "u1", 1, 1, "TU Berlin")))
            db.programDao().upsertAll(listOf(Program(1, "p1", "Computer Science", "Computer Science")))
            // Dates are offsets from today, so the seeded deadline keeps the same place relative
            // to today on any run.
            db.deadlineDao().upsertAll(listOf(Deadline(1, "d1", 1, 1, 1, 1, today.minusMonths(1), today, "master")))
        }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun open(route: String) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
        idle()
    }

    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle() }

    private fun await(cond: () -> Boolean) {
        // Up to 1500 polls with a 10 ms sleep, at least 15 seconds, before failing.
        repeat(1500) { idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    /**
     * Substring match, so a name also matches longer labels such as the numbered recommendation.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** A button of the dialog, scrolled into view first on a small screen. */
    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /** The home's university recommendation opens its first deadline's detail. */
    private fun openTheDeadlinesDetail() {
        open("home")
        await { shown("1. TU Berlin") }
        compose.onNodeWithText("1. TU Berlin").performScrollTo().performClick()
        // The reminder button's text marks that the deadline detail is on screen.
        await { shown(context.getString(R.string.set_reminder)) }
    }

    @Test
    fun theHomeTopBarOpensTheSettings() {
        open("home")
        // The top-bar icons are found by their localized content description rather than by
        // visible text.
        compose.onNodeWithContentDescription(context.getString(R.string.settings)).performClick()
        await { shown(context.getString(R.string.settings_item_documents)) }
    }

    @Test
    fun theHomeTopBarOpensTheNotifications() {
        // Addressed to u1, the signed-in user's id.
        runBlocking { db.notificationDao().upsert(Notification(receiverId = "u1", title = "Visa news", message = "Bookings are open")) }
        open("home")
        compose.onNodeWithContentDescription(context.getString(R.string.notifications)).performClick()
        await { shown("Bookings are open") }
    }

    @Test
    fun aUniversityRecommendationOpensItsPage() {
        open("recommendations/UNIVERSITY")
        await { shown("1. TU Berlin") }
        compose.onNodeWithText("1. TU Berlin").performClick()
        await { shown(universityPage) }
    }

    @Test
    fun aDeadlinesDetailOpensItsUniversitysPage() {
        openTheDeadlinesDetail()
        // The university's name on the detail opens its page.
        tap("TU Berlin")
        await { shown(universityPage) }
    }

    @Test
    fun aDeadlinesDetailOpensItsCountrysUniversities() {
        openTheDeadlinesDetail()
        tap("Universities of Germany")
        // The detail shows the university's name too, so the wait also needs the reminder button
        // gone; otherwise it could pass while the detail is still open. The exact match keeps the
        // numbered label from counting.
        await { !shown(context.getString(R.string.set_reminder)) && compose.onAllNodesWithText("TU Berlin").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("TU Berlin").performClick()
        await { shown(universityPage) }
    }
}
