package app.ui.screen

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import java.time.LocalDate
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.City
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithText
import com.selnenix.app.data.model.ContentWithDetails
import com.selnenix.app.data.model.Content
import app.ui.detail.showFilteredContent
import app.ui.detail.Defaults
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.model.Quote
import com.selnenix.app.data.model.Scholarship
import com.selnenix.app.data.model.User
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's timeline of favourite deadlines: a row opens the deadline's detail. */
@RunWith(RobolectricTestRunner::class)
class HomeTimelineTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                name = ComponentActivity::class.java.name
                packageName = context.packageName
            })
        }
    }).around(composeRule)

    private val home = HomeFixture()
    private val vm by lazy { home.viewModel() }

    /** The view model's flows stop before the database closes. */
    @After
    fun close() {
        vm.viewModelScope.cancel()
        home.close()
    }

    @Test
    fun tappingAFavouriteDeadlineOnTheTimelineOpensItsDetail() {
        home.signIn(User(appwriteId = "u1", email = "sara@example.org", name = "Sara", favorite = "1:1:master"))
        runBlocking {
            val db = home.db
            db.countryDao().upsertAll(listOf(Country(1, "c1", "Germany", "Europe")))
            db.cityDao().upsertAll(listOf(City(1, "ci1", 1, "Berlin", null, null, null, null, null)))
            db.universityDao().upsertAll(listOf(University(1, "u1", 1, 1, "TU Berlin")))
            db.programDao().upsertAll(listOf(Program(1, "p1", "Computer Science", "Computer Science")))
            db.deadlineDao().upsertAll(listOf(Deadline(1, "d1", 1, 1, 1, 1, LocalDate.of(2030, 1, 10), LocalDate.of(2030, 3, 1), "master")))
        }
        composeRule.setContent { RecommendationsContent(rememberNavController(), vm) }
        composeRule.waitUntil(30_000) { vm.uiState.value.favoriteDeadlines.isNotEmpty() }
        // The timeline's row label (the last "TU Berlin"; the recommendations list the university too).
        composeRule.onAllNodesWithText("TU Berlin").onLast().performScrollTo().performClick()
        composeRule.waitUntil(30_000) { composeRule.onAllNodesWithText("2030-03-01").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("2030-01-10").assertExists()
    }
}
