/*
 * Compose UI test of ContentHost under Robolectric. A user with stage post_admission is signed in
 * through HomeFixture and four articles are stored in the fixture's database. Only the two
 * visa_experience articles of that stage must appear. Typing in the search field must then narrow
 * the list to the one whose title matches. The view model's scope is cancelled before the fixture
 * closes.
 */
package content

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.ui.screen.HomeFixture
import com.selnenix.app.data.model.Content
import com.selnenix.app.data.model.User
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Route visa_experiences: the visa experiences for the signed-in user's stage, searchable. */
@RunWith(RobolectricTestRunner::class)
class DynamicContentTest {
    /**
     * Not a rule on its own: it only runs through the chain below, inside the outer rule.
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

    private val home = HomeFixture()
    /**
     * Lazy, so the view model is made at setContent, after the user is signed in and the articles
     * are stored.
     */
    private val vm by lazy { home.viewModel() }

    @After
    fun close() {
        // Cancelled before home.close() so the view model's collectors stop before the fixture's
        // database goes away.
        vm.viewModelScope.cancel()
        home.close()
    }

    /**
     * Every article is published and differs only in id, title, category and stage. Its appwriteId
     * is "c" plus the id.
     */
    private fun article(id: Int, title: String, category: String, stage: String) =
        Content(id = id, appwriteId = "c$id", authorName = "Reza", title = title, content = "Body of $title",
            category = category, relevantStage = stage, status = "published", lastUpdatedAt = 0L)

    @Test
    fun listsTheVisaExperiencesOfTheUsersStage() {
        home.signIn(User(appwriteId = "u1", email = "sara@example.org", name = "Sara", selectedStage = "post_admission"))
        runBlocking {
            // Articles 1 and 2 match both category and stage; 3 has stage "zero" and 4 is a
            // student_life_guide, so neither should be listed.
            home.db.contentDao().upsertAll(listOf(
                article(1, "My interview in Ankara", "visa_experience", "post_admission"),
                article(2, "Waiting for the visa", "visa_experience", "post_admission"),
                article(3, "Before you apply", "visa_experience", "zero"),
                article(4, "Renting a room", "student_life_guide", "post_admission")
            ))
        }
        composeRule.setContent { ContentHost(rememberNavController(), vm) }
        // Waits up to 30 seconds, since the list fills from Room off the main thread.
        composeRule.waitUntil(30_000) { composeRule.onAllNodes(hasText("Waiting for the visa")).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("My interview in Ankara").assertExists()
        composeRule.onNodeWithText("Before you apply").assertDoesNotExist()
        composeRule.onNodeWithText("Renting a room").assertDoesNotExist()
        // onNode needs exactly one match, so this assumes the search field is the only text-input
        // node. The lowercase "ankara" matching "My interview in Ankara" means the search is
        // expected to ignore case.
        composeRule.onNode(hasSetTextAction()).performTextInput("ankara")
        composeRule.onNodeWithText("Waiting for the visa").assertDoesNotExist()
    }
}
