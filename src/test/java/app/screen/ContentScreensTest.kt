/*
 * Renders ContentScreen for a ContentViewModel built around ContentRepositoryImpl and the backend
 * fixture's Room database. The route argument contentId is supplied through a SavedStateHandle,
 * the same way navigation would pass it. One published article is seeded each time. Asking for its
 * id shows its title and body, and asking for an unknown id ends in the "No content found" text. A
 * rule chain registers the host activity with Robolectric before the compose rule starts.
 */
package app.screen

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.sync.BackendFixture
import app.sync.ContentRepositoryImpl
import com.selnenix.app.data.model.Content
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An article's detail (route content_detail/{contentId}): ContentViewModel loads it from Room. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {
    /**
     * Not a rule on its own; it runs inside the chain below so the activity registration happens
     * first.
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
     * A fresh fixture per test, closed after each one.
     */
    private val backend = BackendFixture()

    @After
    fun close() = backend.close()

    /**
     * The same article is seeded whatever id is asked for; only the id in the SavedStateHandle
     * changes between tests.
     */
    private fun viewModel(contentId: String): ContentViewModel {
        runBlocking {
            backend.db.contentDao().upsertAll(listOf(Content(appwriteId = "visa-1", authorName = "Sara", title = "My visa interview",
                content = "They asked about my funds.", category = "visa_experience", relevantStage = "post_admission",
                status = "published", lastUpdatedAt = 0L)))
        }
        val repository = ContentRepositoryImpl(backend.db.contentDao(), backend.db.translationDao(), backend.databases, backend.session, backend.db)
        return ContentViewModel(repository, SavedStateHandle(mapOf("contentId" to contentId)))
    }

    @Test
    fun showsTheArticleOfTheRoute() {
        val vm = viewModel("visa-1")
        composeRule.setContent { ContentScreen(rememberNavController(), vm) }
        awaitUntil { !vm.uiState.value.isLoading }
        composeRule.onNodeWithText("My visa interview").assertIsDisplayed()
        composeRule.onNodeWithText("They asked about my funds.").assertIsDisplayed()
    }

    @Test
    fun anUnknownIdEndsInNoContentFound() {
        // "missing" matches no seeded row, so loading ends with nothing found.
        val vm = viewModel("missing")
        composeRule.setContent { ContentScreen(rememberNavController(), vm) }
        awaitUntil { !vm.uiState.value.isLoading }
        composeRule.onNodeWithText("No content found").assertIsDisplayed()
    }

    /** Idles the composition until [done] holds (Room answers on its own threads). */
    private fun awaitUntil(done: () -> Boolean) {
        // Polls for at most 5 s, idling the composition and sleeping 20 ms between checks; the
        // final waitForIdle lets the UI catch up with the last state even on timeout.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            composeRule.waitForIdle()
            Thread.sleep(20)
        }
        composeRule.waitForIdle()
    }
}
