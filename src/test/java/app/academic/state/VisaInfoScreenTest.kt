/*
 * Shows the visa country screen in a navigation host with a home destination, then opens the
 * Country field, picks Italy and saves. It then checks three things: navigation reached home, the
 * user's visa country was stored, and the onboarding flag was set.
 */
package app.academic.state

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The visa country screen (route visa_info/{userId}), the last onboarding step after the visa stage. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VisaInfoScreenTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val fx = OnboardingFixture()
    private lateinit var nav: NavHostController

    @After
    fun close() = fx.close()

    private fun await(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    @Test
    fun theChosenCountryIsSavedAndOnboardingEndsAtHome() {
        val viewModel = fx.visaInfo()
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "visa") {
                composable("visa") { OtherContent(nav, viewModel) }
                composable("home") { Text("home screen") }
            }
        }
        // The Country label appearing is the signal that the screen has composed its content.
        await { compose.onAllNodes(hasText("Country")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Country").performClick()
        // Italy is one of the two countries the fixture seeds before registering.
        compose.onNodeWithText("Italy").performClick()
        compose.onNodeWithText("Save").performClick()
        await { nav.currentDestination?.route == "home" }
        // The stored value is the lowercase italy, not the display name Italy that was tapped.
        assertEquals("italy", fx.user().visaCountry)
        assertTrue(fx.onboarded())
    }
}
