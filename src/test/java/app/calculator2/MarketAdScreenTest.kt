/*
 * Renders the ad detail content from a mutable AdState and checks both the loaded view and the
 * not-found view. The state is switched in place, so the same composition recomposes. The ad's
 * description is empty, so the sentence the test looks for does not come from that field.
 */
package app.calculator2

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.model.MarketAd
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketAdScreenTest {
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
     * The title reaches the screen as More about Translation office.
     */
    private val ad = MarketAd(
        id = 3, title = "Translation office", description = "", imageUrl = "", adUrl = "https://ads.test/3",
        startDate = 0, endDate = 0, maxTitleLength = 20, createdAt = 0
    )

    @Test
    fun adDetailShowsItsLandingPageOrTheMissingMessage() {
        val state = mutableStateOf<AdState>(AdLoaded(ad))
        // The state is passed as a State object, so assigning its value later recomposes the same
        // content.
        composeRule.setContent { ViewModelContent(state, LocalContext.current, rememberNavController()) }
        composeRule.onNodeWithText("More about Translation office").assertIsDisplayed()
        composeRule.onNodeWithText("Certified translation of your documents.").assertIsDisplayed()
        // The onNode lookup that follows waits for the composition to go idle, so the not-found
        // message is found without a manual wait.
        state.value = AdNotFoundError()
        composeRule.onNodeWithText("Ad not found").assertIsDisplayed()
    }
}
