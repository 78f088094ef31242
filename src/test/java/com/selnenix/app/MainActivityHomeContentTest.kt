/*
 * Drives the whole MainActivity under Robolectric through deep links, against an in-memory Room
 * database that is set as AppDatabase.INSTANCE. The @Before method signs in user "u1" and seeds
 * one country, one city, two ranked universities, one program and two deadlines, and each test may
 * add its own rows before it calls open. Each test launches a route, then polls with await until
 * the expected text appears, and only then clicks or asserts. Clicks go through click, tap or a
 * raw semantics action, each followed by idle so the looper and Compose settle. @After closes the
 * activity and the weather server before it clears the global database and closes it.
 */
package com.selnenix.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Content
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.ImportantLocation
import com.selnenix.app.data.model.MarketAd
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.Scholarship
import com.selnenix.app.data.model.StudentEventEntity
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
import org.osmdroid.views.MapView
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weather.LocalWeatherServer

/** The home screen's sections, the university ranking, the content lists and the comparison, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class MainActivityHomeContentTest {
    /**
     * The rule is empty because each test launches the activity itself through ActivityScenario,
     * not through the rule.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed because the seeding and the assertions run in runBlocking on
     * the test thread, which Robolectric makes the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Dates are computed from today so the deadline, checklist and scholarship checks hold on any
     * run date.
     */
    private val today = LocalDate.now()
    /**
     * Both stay null unless a test starts them, and close only stops what exists.
     */
    private var scenario: ActivityScenario<MainActivity>? = null
    private var weather: LocalWeatherServer? = null

    /**
     * The in-memory database must be set as INSTANCE before the activity launches, so the app
     * reads the rows seeded here.
     */
    @Before fun signIn() {
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        // Marking onboarding complete for "u1" lets the launched routes open directly, without the
        // sign-in or onboarding flow.
        SessionStore(context).apply { setCurrentUserId("u1"); setOnboardingComplete() }
        seedUser()
        runBlocking {
            db.countryDao().upsertAll(listOf(Country(1, "c1", "Germany", "Europe")))
            db.cityDao().upsertAll(listOf(City(1, "ci1", 1, "Berlin", null, null, null, 52.5, 13.4)))
            // The ranks are the reverse of the ids, so the ranking test can tell ordering by rank
            // from ordering by id.
            db.universityDao().upsertAll(listOf(University(1, "u1", 1, 1, "TU Berlin", rank = 2), University(2, "u2", 1, 1, "FU Berlin", rank = 1)))
            db.programDao().upsertAll(listOf(Program(1, "p1", "Computer Science", "Computer Science")))
            // The two deadlines carry dates of a month back and today, and they differ in their
            // third number.
            db.deadlineDao().upsertAll(listOf(
                Deadline(1, "d1", 1, 1, 1, 1, today.minusMonths(1), today, "master"),
                Deadline(2, "d2", 1, 2, 1, 1, today.minusMonths(1), today, "master")))
        }
    }

    @After fun close() {
        scenario?.close()
        weather?.stop()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun seedUser(stage: String = "apply", favorite: String? = null) = runBlocking {
        db.userDao().upsert(User(id = 1, appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = stage, favorite = favorite))
    }

    private fun open(route: String) {
        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/$route"), context, MainActivity::class.java))
        idle()
    }

    /**
     * Robolectric's paused main looper does not run posted work by itself, so it is drained before
     * Compose is awaited.
     */
    private fun idle() { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle() }

    private fun await(cond: () -> Boolean) {
        // The condition is checked up to 1500 times, 10 ms apart, which gives at least 15 s plus
        // the idle time, before an AssertionError fails the test.
        repeat(1500) { idle(); if (cond()) return; Thread.sleep(10) }
        throw AssertionError("condition not met")
    }

    /**
     * A substring match is used, so "Visa talk" is also found inside a longer label.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * onLast picks the last match in tree order when a text occurs more than once, and the node is
     * scrolled into view before it is clicked.
     */
    private fun click(text: String) { compose.onAllNodesWithText(text).onLast().performScrollTo().performClick(); idle() }

    /** A button of the dialog (a window of its own, without scrolling). */
    private fun tap(text: String) { compose.onNodeWithText(text).performClick(); idle() }

    /**
     * Walks the view tree depth-first from the decor view and returns the first view of the given
     * type.
     */
    private fun <T : View> findView(type: Class<T>): T? {
        var found: T? = null
        // onActivity runs the block before it returns, so found is set when it is read below.
        scenario!!.onActivity { activity ->
            fun find(view: View): T? = if (type.isInstance(view)) type.cast(view)
                else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
            found = find(activity.window.decorView)
        }
        return found
    }

    @Test
    fun theHomeShowsTheStageProgressAndThisMonthsChecklistDeadlines() {
        runBlocking {
            // The item is due in three days and carries the user's stage, "apply".
            db.checklistDao().upsertAll(listOf(ChecklistItem(id = 1, userId = "u1", taskName = "Send transcripts",
                deadline = today.plusDays(3).toString(), stageCode = "apply")))
        }
        open("home")
        await { shown("Send transcripts") }
        listOf(R.string.progress_research, R.string.progress_apply, R.string.progress_visa, R.string.upcoming_month_deadlines)
            .forEach { compose.onNodeWithText(context.getString(it)).assertExists() }
        // The deadline date itself must also be shown as text.
        compose.onNodeWithText(today.plusDays(3).toString()).assertExists()
    }

    @Test
    fun aScholarshipBookmarkedInItsDialogIsListedOnTheHome() {
        runBlocking { db.scholarshipDao().upsertAll(listOf(Scholarship(1, "s1", 1, 1, 1, "DAAD", "master", "full", today.toString()))) }
        open("home")
        await { shown("1. DAAD") }
        // Clicking the recommendation row opens the scholarship's dialog.
        click("1. DAAD")
        tap(context.getString(R.string.bookmark_scholarship))
        // The button turning into the remove label shows that the bookmark was saved.
        await { shown(context.getString(R.string.remove_bookmark)) }
        // The bookmarked row (the recommendation reads "1. DAAD").
        await { compose.onAllNodesWithText("DAAD").fetchSemanticsNodes().isNotEmpty() }
        // The bookmark is persisted in SessionStore as a set of scholarship keys.
        assertEquals(setOf("s1"), SessionStore(context).getBookmarkedScholarships())
    }

    @Test
    fun scholarshipsBookmarkedEarlierAreListedAtStart() {
        runBlocking { db.scholarshipDao().upsertAll(listOf(Scholarship(1, "s1", 1, 1, 1, "DAAD", "master", "full", today.toString()))) }
        // commit writes the preference synchronously, so it is in place before the activity
        // starts.
        SessionStore(context).prefs.edit().putString("bookmarked_scholarships", "s1").commit()
        open("home")
        await { shown(context.getString(R.string.bookmarked_scholarships)) && compose.onAllNodesWithText("DAAD").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aFavouriteDeadlineSetsAReminderAndLeavesTheTimeline() {
        seedUser(favorite = "1:1:master")
        open("home")
        // The empty-favorites message must be gone, so the name comes from the timeline and not
        // only from some other section.
        await { shown("TU Berlin") && !shown(context.getString(R.string.no_favorite_deadlines)) }
        click("TU Berlin")
        await { shown(today.toString()) }
        tap(context.getString(R.string.set_reminder))
        await { shown(context.getString(R.string.cancel_reminder)) }
        // Exactly one reminder is stored for the user and deadline "1".
        assertEquals(1, runBlocking { db.reminderDao().getReminderCountFor("u1", "1") })
        tap(context.getString(R.string.remove_from_timeline))
        // Removing the deadline from the timeline must clear the user's favorite in the database.
        await { runBlocking { db.userDao().getUserByAppwriteIdSync("u1")!!.favorite.isNullOrEmpty() } }
    }

    @Test
    fun theHomeListsStudentEventsAndOpensThemAll() {
        runBlocking {
            db.studentEventDao().upsertAll(listOf(StudentEventEntity("7", "Visa talk", "Q&A", "2026/01/10", "Hall A", "visa", "Flight", 3, 2, "apply")))
        }
        open("home")
        await { shown("Visa talk") }
        click(context.getString(R.string.view_all))
        // The events list is recognised by its add-event button, found through its content
        // description.
        await { compose.onAllNodesWithContentDescription(context.getString(R.string.add_event)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aStudentEventsLocationSitsUnderItsTitleInTheHomeCard() {
        runBlocking {
            db.studentEventDao().upsertAll(listOf(StudentEventEntity("7", "Visa talk", "Q&A", "2026/01/10", "Hall A", "visa", "Flight", 3, 2, "apply")))
        }
        open("home")
        await { shown("Hall A") }
        compose.onNodeWithText("Hall A").performScrollTo(); idle()
        val title = compose.onNodeWithText("Visa talk").fetchSemanticsNode().boundsInRoot
        val location = compose.onNodeWithText("Hall A").fetchSemanticsNode().boundsInRoot
        // The title and the location must share a left edge, within one pixel.
        assertEquals(title.left, location.left, 1f)
    }

    @Test
    fun aMarketAdOnTheHomeOpensItsPage() {
        runBlocking {
            db.marketAdDao().insertAll(listOf(MarketAd(id = 3, title = "Translation office", description = "", imageUrl = "",
                adUrl = "https://ads.test/3", startDate = 0, endDate = 0, maxTitleLength = 20, createdAt = 0, isActive = true)))
        }
        open("home")
        await { shown("Translation office") }
        // The ad's own click (performScrollTo scrolls only the ads' row, not the home around it).
        compose.onNodeWithText("Translation office").performSemanticsAction(SemanticsActions.OnClick)
        // The ad's page counts as open once a WebView's last loaded URL equals the ad's URL.
        await { findView(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } == "https://ads.test/3" }
    }

    @Test
    fun aToolTileOpensItsTool() {
        open("home")
        // The tile's own click: sections that load later can move the tile after a scroll.
        compose.onAllNodesWithText(context.getString(R.string.sop_builder)).onLast().performSemanticsAction(SemanticsActions.OnClick)
        // The home's research progress label must disappear while the tool's title stays on
        // screen.
        await { !shown(context.getString(R.string.progress_research)) && shown(context.getString(R.string.sop_builder)) }
    }

    @Test
    fun theWeatherOfAFavouriteUniversitysCityShows() {
        // The local server is started before launch so the weather request has a host to reach.
        weather = LocalWeatherServer().start()
        seedUser(favorite = "1:1:master")
        open("home")
        // 30 - 52.5 / 2 = 3.75 degrees at Berlin's latitude.
        await { shown("3.75°C") }
    }

    @Test
    fun theImportantLocationsShowOnTheMap() {
        // The user's stage must match the location's relevantStage for the location to be listed.
        seedUser(stage = "post_visa")
        runBlocking {
            db.importantLocationDao().upsertAll(listOf(ImportantLocation(name = "Foreigners' office", address = "Berlin",
                coordinates = "52.5,13.4", countryId = 1, relevantStage = "post_visa")))
        }
        open("home")
        await { shown("Foreigners' office") }
        click(context.getString(R.string.map_view))
        // Switching to the map view must place an osmdroid MapView in the hierarchy.
        await { findView(MapView::class.java) != null }
    }

    @Test
    fun theHomesContentSectionsOpenTheStudentLifeList() {
        runBlocking {
            db.contentDao().upsertAll(listOf(Content(id = 1, appwriteId = "c1", authorName = "Ali", title = "Finding a flat",
                content = "Body", category = "student_life_guide", relevantStage = "apply", status = "published", lastUpdatedAt = 0L)))
        }
        open("home")
        await { shown("Finding a flat") }
        // The other content section's heading must also exist on the home.
        compose.onNodeWithText(context.getString(R.string.educational_resources)).performScrollTo().assertExists()
        click(context.getString(R.string.student_life_guide))
        // The list screen is recognised by its search field, shown next to the seeded title.
        await { shown(context.getString(R.string.search_content)) && shown("Finding a flat") }
    }

    @Test
    fun theEducationalResourcesListHoldsItsCategory() {
        runBlocking {
            db.contentDao().upsertAll(listOf(Content(id = 2, appwriteId = "c2", authorName = "Ali", title = "Writing a thesis",
                content = "Body", category = "educational_resources", relevantStage = "apply", status = "published", lastUpdatedAt = 0L)))
        }
        open("home")
        await { shown("Writing a thesis") }
        click(context.getString(R.string.educational_resources))
        await { shown(context.getString(R.string.search_content)) && shown("Writing a thesis") }
    }

    @Test
    fun theUniversityRecommendationsAreRanked() {
        open("recommendations/UNIVERSITY")
        // Rank 1 comes first even though it has the higher id.
        await { shown("1. FU Berlin") }
        compose.onNodeWithText("2. TU Berlin").assertExists()
    }

    @Test
    fun twoUniversityDeadlinesCompareSideBySide() {
        open("Deadline/main")
        // The University filter switches the deadline list to per-university rows.
        compose.onNodeWithText("University").performClick()
        await { shown("TU Berlin") && shown("FU Berlin") }
        listOf("TU Berlin", "FU Berlin").forEach { name ->
            compose.onNode(isToggleable() and hasParent(hasText(name, substring = true))).performScrollTo().performClick()
        }
        // The compare button's label includes the selected count, here 2.
        click(context.getString(R.string.compare_selected, 2))
        await { shown(context.getString(R.string.compare_screen_title, context.getString(R.string.compare_type_universities))) && shown("TU Berlin") }
        // Scrolling the lazy list to the second university fails the test if that row is missing.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("FU Berlin"))
    }
}
