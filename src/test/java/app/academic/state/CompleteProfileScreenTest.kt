/*
 * Robolectric UI tests for the complete-profile screen, shown in a NavHost whose only other route
 * stands for the stage-selection step. The view model comes from OnboardingFixture for a given
 * sign-in provider. Each test picks a country from the dropdown, fills the fields and presses
 * Continue, then checks both the route reached and the user stored by the fixture.
 */
package app.academic.state

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The complete-profile screen (route complete_profile/{userId}) after registration. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CompleteProfileScreenTest {
    /**
     * Order 0 lets this rule prepare the host activity before the compose rule starts it.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val fx = OnboardingFixture()
    private lateinit var nav: NavHostController

    @After
    fun close() = fx.close()

    private fun show(provider: String) {
        val viewModel = fx.completeProfile(provider)
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "complete_profile") {
                composable("complete_profile") { LoginContent(nav, viewModel) }
                composable("stage_selection/{userId}") { Text("stage screen") }
            }
        }
        // Waits until the form is composed, shown by its Continue button.
        await { compose.onAllNodes(hasText("Continue")).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun await(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun pickCountry(name: String) {
        // Opens the dropdown by its label, then picks the option whose text is the given name.
        compose.onNodeWithText("Current country").performScrollTo().performClick()
        compose.onNodeWithText(name).performClick()
    }

    @Test
    fun anotherCountryIsSavedAndTheStageComesNext() {
        show("email")
        pickCountry("Other")
        // hasSetTextAction selects the editable field, not just any node whose text reads "Other
        // country".
        compose.onNode(hasText("Other country") and hasSetTextAction()).performScrollTo().performTextInput("Atlantis")
        compose.onNodeWithText("Continue").performScrollTo().performClick()
        await { nav.currentDestination?.route == "stage_selection/{userId}" }
        // A free-text country is stored with an "other:" prefix, so "Atlantis" becomes
        // "other:Atlantis".
        assertEquals("other:Atlantis", fx.user().currentCountry)
    }

    @Test
    fun googleSignInAsksForAnAgeFrom1To99() {
        show("google")
        pickCountry("Germany")
        compose.onNodeWithText("Female").performScrollTo().performClick()
        compose.onNode(hasText("Age") and hasSetTextAction()).performTextInput("0")
        // An age of 0 lies outside 1 to 99, so Continue stays disabled.
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.onNode(hasText("Age") and hasSetTextAction()).performTextInput("7")
        compose.onNodeWithText("Continue").performScrollTo().assertIsEnabled().performClick()
        await { nav.currentDestination?.route == "stage_selection/{userId}" }
        assertEquals(7, fx.user().age)
        // Picking "Germany" stores the code "de", not the displayed name.
        assertEquals("de", fx.user().currentCountry)
    }
}
