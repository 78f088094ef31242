/*
 * Renders the GPA calculator screen with a real CountryGpaTable and DAOs from emptyDao. The tests
 * type a grade, convert it, swap the countries and open the ISEE explanation, checking the text
 * shown at each step. The rule chain registers ComponentActivity with Robolectric's package
 * manager before the compose rule starts its activity. Each test builds its own view model through
 * showScreen.
 */
package app.calculator2

import android.content.ComponentName
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.calculator.CountryGpaTable
import com.selnenix.app.data.local.CityDao
import com.selnenix.app.data.local.ContentDao
import com.selnenix.app.data.local.CountryDao
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalculatorScreenTest {
    private val composeRule = createComposeRule()

    /** The compose rule hosts the screen in a ComponentActivity, which the app's manifest does not declare. */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            // This has to run before the compose rule launches the activity, which is why it sits
            // in the outer rule of the chain.
            shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                name = ComponentActivity::class.java.name
                packageName = context.packageName
            })
        }
    }).around(composeRule)

    private fun showScreen() {
        val vm = CalculatorViewModel(CountryGpaTable(), emptyDao<CountryDao>(), emptyDao<CityDao>(), emptyDao<ContentDao>())
        composeRule.setContent { CalculatorScreen(vm) }
    }

    @Test
    fun convertsATypedGpaAndSwapsTheCountries() {
        showScreen()
        // The expected 2.50 is what the screen gives for 15 when converting from its starting
        // source country into United States.
        composeRule.onNodeWithText("GPA").performTextInput("15")
        composeRule.onNodeWithText("Convert").performClick()
        composeRule.onNodeWithText("In United States: 2.50").assertIsDisplayed()
        // The swap is found by content description, since it carries no visible text.
        composeRule.onNodeWithContentDescription("Swap countries").performClick()
        // After the swap, the United States entry is shown with its 4.0 scale in its label.
        composeRule.onNodeWithText("United States (4.0)").assertIsDisplayed()
    }

    @Test
    fun emptyInputShowsItsMessage() {
        showScreen()
        // Pressing Convert with the field left empty shows the invalid-input message.
        composeRule.onNodeWithText("Convert").performClick()
        composeRule.onNodeWithText("Invalid input").assertIsDisplayed()
    }

    @Test
    fun iseeSectionOpensItsExplanation() {
        showScreen()
        // The section header is clicked first, then its info button; each is scrolled into view
        // before the click, since they may lie below the visible area.
        composeRule.onNodeWithText("ISEE / ISPE and grant estimate (Italy)").performScrollTo().performClick()
        composeRule.onNodeWithContentDescription("ISEE information").performScrollTo().performClick()
        composeRule.onNodeWithText("About ISEE and ISPE").assertIsDisplayed()
    }
}
