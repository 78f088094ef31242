package app.ui.screen

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.model.Quote
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen (route "home") of a signed-in user: greeting and the day's quote. */
@RunWith(RobolectricTestRunner::class)
class HomeContentTest {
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

    @After
    fun close() = home.close()

    @Test
    fun showsTheGreetingAndTheQuote() {
        home.signIn(User(appwriteId = "u1", email = "sara@example.org", name = "Sara"))
        runBlocking {
            home.db.quoteDao().upsertAll(listOf(Quote(quoteFa = "Small steps (fa)", suggestionFa = "", quoteEn = "Small steps every day.",
                suggestionEn = "", quoteHi = "", suggestionHi = "", quoteUr = "", suggestionUr = "", quoteAr = "",
                suggestionAr = "", quoteTr = "", suggestionTr = "")))
        }
        val vm = home.viewModel()
        composeRule.setContent { RecommendationsContent(rememberNavController(), vm) }
        val end = System.currentTimeMillis() + 5000
        while ((vm.uiState.value.user == null || vm.uiState.value.quote == null) && System.currentTimeMillis() < end) {
            composeRule.waitForIdle()
            Thread.sleep(20)
        }
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Welcome! Let's start your study abroad journey.").assertIsDisplayed()
        composeRule.onNodeWithText("Small steps every day.").assertIsDisplayed()
    }
}
