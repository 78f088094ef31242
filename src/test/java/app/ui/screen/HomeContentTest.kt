/*
 * Composes RecommendationsContent over a HomeFixture view model and checks what a signed-in user's
 * home shows and where its sections lead. Each test signs a user in, seeds Room, sets the content,
 * then polls with waitFor until the view model's uiState holds the seeded data before it asserts
 * on nodes. Some tests wrap the home in a NavHost with the target route, so a click is checked by
 * the next screen's content. close() cancels the view model's scope before the fixture closes the
 * database.
 */
package app.ui.screen

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.academic.state.ComposeHostRule
import app.ui.detail.Defaults
import app.ui.detail.showFilteredContent
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Content
import com.selnenix.app.data.model.ContentWithDetails
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.Quote
import com.selnenix.app.data.model.Scholarship
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.User
import java.time.LocalDate
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen (route "home") of a signed-in user and the routes its sections open. */
@RunWith(RobolectricTestRunner::class)
class HomeContentTest {
    /**
     * Order 0 makes ComposeHostRule wrap the compose rule, so it is set up before it and torn down
     * after it.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val composeRule = createComposeRule()

    /**
     * A new fixture for each test instance, so each test has its own database and server project.
     */
    private val home = HomeFixture()
    /**
     * Lazy, so the view model is built on first use, after the test has signed in and seeded its
     * rows.
     */
    private val vm by lazy { home.viewModel() }

    /** The view model's flows stop before the database closes. */
    @After
    fun close() {
        // Stops the flows first; home.close() cancels the same scope again, then idles the looper
        // and closes the database.
        vm.viewModelScope.cancel()
        home.close()
    }

    /**
     * Runs the main looper and the composition until [check] holds. The view model collects the
     * database flows on the main looper, which composeRule.waitUntil does not run.
     */
    private fun waitFor(check: () -> Boolean) {
        // The polling gives up after 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Runs tasks posted to the main looper, where the view model's database flows deliver.
            shadowOf(Looper.getMainLooper()).idle()
            composeRule.waitForIdle()
            if (check()) return
            // A short pause gives background queries time to finish between checks.
            Thread.sleep(10)
        }
        // Reached only when time runs out and check never returned true.
        throw AssertionError("condition not reached")
    }

    /**
     * The default user is u1; tests that need a favourite or a stage pass their own user with the
     * same id.
     */
    private fun signIn(user: User = User(appwriteId = "u1", email = "sara@example.org", name = "Sara")) = home.signIn(user)

    @Test
    fun showsTheGreetingAndTheQuote() {
        signIn()
        runBlocking {
            // The English quote is the text expected on screen below.
            home.db.quoteDao().upsertAll(listOf(Quote(quoteFa = "Small steps (fa)", suggestionFa = "", quoteEn = "Small steps every day.",
                suggestionEn = "", quoteHi = "", suggestionHi = "", quoteUr = "", suggestionUr = "", quoteAr = "",
                suggestionAr = "", quoteTr = "", suggestionTr = "")))
        }
        composeRule.setContent { RecommendationsContent(rememberNavController(), vm) }
        // Both the user and the quote must have reached uiState before the greeting and the quote
        // can be asserted.
        waitFor { vm.uiState.value.user != null && vm.uiState.value.quote != null }
        composeRule.onNodeWithText("Welcome! Let's start your study abroad journey.").assertIsDisplayed()
        composeRule.onNodeWithText("Small steps every day.").assertIsDisplayed()
    }

    /** "Show more" opens route recommendations/{type} with the whole ranking. */
    @Test
    fun showMoreOpensTheWholeScholarshipRanking() {
        signIn()
        runBlocking {
            // Four scholarships, one more than the home lists.
            home.db.scholarshipDao().upsertAll((1..4).map { Scholarship(id = it, appwriteId = "s$it", name = "Grant $it") })
        }
        composeRule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") { RecommendationsContent(nav, vm) }
                composable("recommendations/{type}") { RecommendationsSection(it.arguments?.getString("type") ?: "", nav, vm) }
            }
        }
        // Waits until all four are in the home content, so the count of three below comes from the
        // home's limit, not from slow loading.
        waitFor { vm.uiState.value.mainHomeContent?.featuredScholarships?.size == 4 }
        // The home lists the first three, the ranking all four.
        assertEquals(3, composeRule.onAllNodesWithText("Grant", substring = true).fetchSemanticsNodes().size)
        // Scrolled into view first, since the button lies below the visible part of the home.
        composeRule.onNodeWithText("Show more (1/4)").performScrollTo().performClick()
        composeRule.onNodeWithText("Recommended scholarships").assertExists()
        // After navigating, the ranking screen shows all four, matched by the substring "Grant".
        assertEquals(4, composeRule.onAllNodesWithText("Grant", substring = true).fetchSemanticsNodes().size)
    }

    /** A favourite deadline's row on the timeline opens the deadline's detail. */
    @Test
    fun tappingAFavouriteDeadlineOnTheTimelineOpensItsDetail() {
        // The user's favourite value, together with the rows seeded below, is what fills
        // favoriteDeadlines.
        signIn(User(appwriteId = "u1", email = "sara@example.org", name = "Sara", favorite = "1:1:master"))
        runBlocking {
            val db = home.db
            db.countryDao().upsertAll(listOf(Country(1, "c1", "Germany", "Europe")))
            db.cityDao().upsertAll(listOf(City(1, "ci1", 1, "Berlin", null, null, null, null, null)))
            db.universityDao().upsertAll(listOf(University(1, "u1", 1, 1, "TU Berlin")))
            db.programDao().upsertAll(listOf(Program(1, "p1", "Computer Science", "Computer Science")))
            // Deadline 1 opens 2030-01-10 and closes 2030-03-01, and both dates are looked for on
            // the detail.
            db.deadlineDao().upsertAll(listOf(Deadline(1, "d1", 1, 1, 1, 1, LocalDate.of(2030, 1, 10), LocalDate.of(2030, 3, 1), "master")))
        }
        composeRule.setContent { RecommendationsContent(rememberNavController(), vm) }
        waitFor { vm.uiState.value.favoriteDeadlines.isNotEmpty() }
        // The timeline's row label (the last "TU Berlin"; the recommendations list the university too).
        composeRule.onAllNodesWithText("TU Berlin").onLast().performScrollTo().performClick()
        // The close date appearing shows the detail has opened; the open date is then checked on
        // the same screen.
        waitFor { composeRule.onAllNodesWithText("2030-03-01").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("2030-01-10").assertExists()
    }

    /** A content section's button hands its list to route content_list/{type}. */
    @Test
    fun aContentSectionOpensItsSearchableList() {
        // The selected stage post_visa matches the article's relevantStage, and this test needs
        // that match to fill studentLifeGuides.
        signIn(User(appwriteId = "u1", email = "sara@example.org", name = "Sara", selectedStage = "post_visa"))
        runBlocking {
            home.db.contentDao().upsertAll(listOf(
                Content(id = 1, appwriteId = "c1", authorName = "Ali", title = "Finding a flat", content = "Body",
                    category = "student_life_guide", relevantStage = "post_visa", status = "published", lastUpdatedAt = 0L)
            ))
        }
        composeRule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                // The list route is given Defaults' empty list and string, so any article it shows
                // must come from the section's hand-over, not from its arguments.
                composable("home") { RecommendationsContent(nav, vm) }
                // As ScreenRouter2 builds route content_list/{type}.
                @Suppress("UNCHECKED_CAST")
                composable("content_list/{type}") { showFilteredContent(Defaults.emptyList as List<ContentWithDetails>, Defaults.emptyString, nav) }
            }
        }
        waitFor { vm.uiState.value.studentLifeGuides.isNotEmpty() }
        // Matching on text and click action together picks the section's button, not a plain label
        // with the same text.
        composeRule.onNode(hasText("Student life guide") and hasClickAction()).performScrollTo().performClick()
        // The list's search field, which the home does not have, then the handed-over article.
        composeRule.onNode(hasSetTextAction()).assertIsDisplayed()
        // The seeded article reached the list through the hand-over.
        composeRule.onNodeWithText("Finding a flat").assertExists()
    }
}
