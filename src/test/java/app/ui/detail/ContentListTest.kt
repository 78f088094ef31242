/*
 * Drives a two-screen NavHost in Compose. The home route has a button that runs
 * ContentCategoryAction, and the list route shows showFilteredContent over ContentListState.items.
 * The test checks that the action navigates, stores the list and derives the title, and that the
 * list screen's search filters it. The list reaches the route through ContentListState, not
 * through the route's arguments.
 */
package app.ui.detail

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.model.Content
import com.selnenix.app.data.model.ContentWithDetails
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home's content sections: a section's "see all" (ContentCategoryAction) hands its list to
 * ContentListState and opens content_list/{type}, whose screen (showFilteredContent) filters it.
 */
@RunWith(RobolectricTestRunner::class)
class ContentListTest {
    /**
     * It carries no rule annotation of its own; it runs inside the chain below, after the activity
     * is registered.
     */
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

    /**
     * Both articles share category student_life_guide and stage post_visa and differ only in id
     * and title, so only the search tells them apart.
     */
    private fun article(id: Int, title: String) = ContentWithDetails(
        Content(id = id, appwriteId = "c$id", authorName = "Ali", title = title, content = "Body of $title",
            category = "student_life_guide", relevantStage = "post_visa", status = "published", lastUpdatedAt = 0L),
        emptyList()
    )

    @Test
    fun seeAllOpensTheListAndSearchFiltersIt() {
        val items = listOf(article(1, "Finding a flat"), article(2, "Opening a bank account"))
        // Assigned inside setContent, so it can be read only after composition has run.
        lateinit var nav: NavHostController
        composeRule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") {
                    Button(onClick = { ContentCategoryAction(items, nav, 1).invoke() }) { Text("See all") }
                }
                // Reads ContentListState.items when the route composes, and that holds the items
                // only after the action has run.
                composable("content_list/{type}") { showFilteredContent(ContentListState.items, "en", nav) }
            }
        }
        composeRule.onNodeWithText("See all").performClick()
        // Lets the navigation settle before the route is read.
        composeRule.waitForIdle()
        // The current destination reports the route pattern, with {type} not filled in.
        assertEquals("content_list/{type}", nav.currentDestination?.route)
        // The title comes from the category student_life_guide, shown as "Student Life Guide".
        assertEquals("Student Life Guide", ContentListState.title)
        composeRule.onNodeWithText("Finding a flat").assertIsDisplayed()
        // The search field is the only node that takes text; typing "bank" keeps only the article
        // with that word.
        composeRule.onNode(hasSetTextAction()).performTextInput("bank")
        composeRule.onNodeWithText("Opening a bank account").assertIsDisplayed()
        // The other article leaves the tree entirely rather than just being hidden.
        composeRule.onNodeWithText("Finding a flat").assertDoesNotExist()
    }
}
