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

/** The home's content sections: a section's button hands its list to route content_list/{type}. */
@RunWith(RobolectricTestRunner::class)
class HomeContentSectionsTest {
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
    fun aContentSectionOpensItsSearchableList() {
        home.signIn(User(appwriteId = "u1", email = "sara@example.org", name = "Sara", selectedStage = "post_visa"))
        runBlocking {
            home.db.contentDao().upsertAll(listOf(
                Content(id = 1, appwriteId = "c1", authorName = "Ali", title = "Finding a flat", content = "Body",
                    category = "student_life_guide", relevantStage = "post_visa", status = "published", lastUpdatedAt = 0L)
            ))
        }
        composeRule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") { RecommendationsContent(nav, vm) }
                // As ScreenRouter2 builds route content_list/{type}.
                @Suppress("UNCHECKED_CAST")
                composable("content_list/{type}") { showFilteredContent(Defaults.emptyList as List<ContentWithDetails>, Defaults.emptyString, nav) }
            }
        }
        composeRule.waitUntil(30_000) { vm.uiState.value.studentLifeGuides.isNotEmpty() }
        composeRule.onNode(hasText("Student life guide") and hasClickAction()).performScrollTo().performClick()
        // The list's search field, which the home does not have, then the handed-over article.
        composeRule.onNode(hasSetTextAction()).assertIsDisplayed()
        composeRule.onNodeWithText("Finding a flat").assertExists()
    }
}
