/*
 * Opens MainActivity by deep link on an in-memory Room database holding a signed-in user at the
 * post_admission stage, two countries that each have one city and one university, one program, two
 * deadlines, a scholarship and a published article. Each test opens one route or a Deadlines-tab
 * calendar and polls until the expected seeded text shows or the stored user changes. All dates
 * come from today, and one deadline falls on the 10th of next month so that the calendar test can
 * tap that day.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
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
import com.selnenix.app.data.model.Content
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.Quote
import com.selnenix.app.data.model.Scholarship
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.User
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home, content, universities, comparison and the deadlines tab as the program opens them for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MainActivityHomeTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val today = LocalDate.now()
    /**
     * plusMonths runs first, then withDayOfMonth(10); every month has a 10th, so this never fails,
     * and the day cell the calendar test taps is always labelled 10.
     */
    private val nextMonth = today.plusMonths(1).withDayOfMonth(10)
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        seedUser(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = "post_admission"))
        runBlocking {
            // Only the first country has a visa cost; the comparison test waits for that value.
            db.countryDao().upsertAll(listOf(Country(1, "c1", "Germany", "Europe", visaCost = "99 EUR"), Country(2, "c2", "Italy", "Europe")))
            db.cityDao().upsertAll(listOf(City(1, "ci1", 1, "Berlin", null, null, null, null, null), City(2, "ci2", 2, "Rome", null, null, null, null, null)))
            db.universityDao().upsertAll(listOf(University(1, "u1", 1, 1, "TU Berlin"), University(2, "u2", 2, 2, "Sapienza")))
            db.programDao().upsertAll(listOf(Program(1, "p1", "Computer Science", "Computer Science")))
            // The first deadline ends today; the second ends on nextMonth, and the next-month test
            // expects the second university under that day.
            db.deadlineDao().upsertAll(listOf(
                Deadline(7, "d7", 1, 1, 1, 1, today.minusMonths(2), today, "master"),
                Deadline(9, "d9", 1, 2, 2, 2, today.minusMonths(1), nextMonth, "master")))
            db.scholarshipDao().upsertAll(listOf(Scholarship(1, "s1", 1, 1, 1, "DAAD", "master", "full", today.toString())))
            // Published, with relevantStage equal to the seeded user's stage; the article test
            // finds it by its appwriteId, the visa-experience test by its title.
            db.contentDao().upsertAll(listOf(Content(id = 1, appwriteId = "visa-1", authorName = "Reza", title = "My visa interview",
                content = "They asked about my funds.", category = "visa_experience", relevantStage = "post_admission",
                status = "published", lastUpdatedAt = 0L)))
        }
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun seedUser(user: User) = runBlocking { db.userDao().upsert(user) }

    private fun open(route: String) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
        idle()
    }

    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle() }

    /**
     * Up to 1500 polls with a 10 ms sleep, at least 15 seconds, before failing.
     */
    private fun await(cond: () -> Boolean) {
        repeat(1500) { idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Reads the stored user synchronously; the !! fails the test if the row is gone.
     */
    private fun user(): User = runBlocking { db.userDao().getUserByAppwriteIdSync("u1")!! }

    /** The Deadlines tab's calendar of one type, from the program's start. */
    private fun openCalendar(type: String) {
        open("Deadline/main")
        // type is the tab's visible label; the idle lets the tab switch settle before the caller's
        // own wait.
        compose.onNodeWithText(type).performClick()
        idle()
    }

    @Test
    fun homeGreetsTheUserWithTheQuote() {
        runBlocking {
            // Only the fa and en fields hold text, and the test looks for the English quote.
            db.quoteDao().upsertAll(listOf(Quote(quoteFa = "fa", suggestionFa = "", quoteEn = "Small steps every day.",
                suggestionEn = "", quoteHi = "", suggestionHi = "", quoteUr = "", suggestionUr = "", quoteAr = "",
                suggestionAr = "", quoteTr = "", suggestionTr = "")))
        }
        open("home")
        await { shown("Small steps every day.") }
        compose.onNodeWithText("Congratulations on your admission!").assertExists()
    }

    @Test
    fun theScholarshipRecommendationsListTheScholarships() {
        open("recommendations/SCHOLARSHIP")
        await { shown("DAAD") }
        compose.onNodeWithText("Recommended scholarships").assertExists()
    }

    @Test
    fun anArticleOpensWithItsBody() {
        open("content_detail/visa-1")
        await { shown("They asked about my funds.") }
        compose.onNodeWithText("My visa interview").assertExists()
    }

    @Test
    fun theVisaExperiencesListTheUsersStage() {
        open("visa_experiences")
        await { shown("My visa interview") }
    }

    @Test
    fun theUniversitiesOfACountry() {
        open("university_detail_list/1")
        await { shown("TU Berlin") }
        compose.onNodeWithText("Universities of Germany").assertExists()
    }

    @Test
    fun countriesCompareSideBySide() {
        open("country_comparison/1")
        await { shown("99 EUR") }
        compose.onNodeWithText("Compare countries").assertExists()
    }

    @Test
    fun theScholarshipTabListsTheScholarships() {
        openCalendar("Scholarship")
        await { shown("DAAD") }
    }

    @Test
    fun aCountryFilterNarrowsTheDeadlines() {
        openCalendar("University")
        await { shown("TU Berlin") }
        // Picks the second country in the filter; the first country's deadline must then vanish
        // and the empty-month message appear.
        compose.onNodeWithText("Country").performScrollTo().performClick()
        compose.onNodeWithText("Italy").performClick()
        await { !shown("TU Berlin") }
        compose.onNodeWithText("No deadlines in the coming month").assertExists()
    }

    @Test
    fun theNextMonthsDayListsItsDeadlines() {
        openCalendar("University")
        await { shown("TU Berlin") }
        compose.onNodeWithContentDescription("Next month").performScrollTo().performClick()
        // Waits for the month title in English, in MMMM yyyy form, so the calendar has moved
        // before a day is tapped.
        await { shown(nextMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))) }
        // Without substring matching, hasText matches only the exact text 10, and requiring a
        // click action leaves out plain labels, so this selects the day cell.
        compose.onNode(hasText("10") and hasClickAction()).performScrollTo().performClick()
        await { shown("Sapienza") }
    }

    @Test
    fun aDeadlineIsAddedToTheTimeline() {
        openCalendar("University")
        await { shown("TU Berlin") }
        compose.onNodeWithText("Add to timeline").performScrollTo().performClick()
        // Passes once the stored favourite string is exactly the single entry this deadline adds.
        await { user().favorite == "1:1:master" }
    }
}
