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
    private val vm by lazy { home.viewModel() }

    /** The view model's flows stop before the database closes. */
    @After
    fun close() {
        vm.viewModelScope.cancel()
        home.close()
    }

    @Test
    fun showsTheGreetingAndTheQuote() {
        home.signIn(User(appwriteId = "u1", email = "sara@example.org", name = "Sara"))
        runBlocking {
            home.db.quoteDao().upsertAll(listOf(Quote(quoteFa = "Small steps (fa)", suggestionFa = "", quoteEn = "Small steps every day.",
                suggestionEn = "", quoteHi = "", suggestionHi = "", quoteUr = "", suggestionUr = "", quoteAr = "",
                suggestionAr = "", quoteTr = "", suggestionTr = "")))
        }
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
