/*
 * Robolectric UI tests for the academic info screen, hosted in a two-route NavHost so that
 * finishing the form shows up as a move to "home". Each test builds the view model from
 * OnboardingFixture and waits for the "Bachelor" option to appear. It then drives the form by test
 * tags, and the fixture's stored user and onboarding flag show what was saved.
 */
package app.academic.state

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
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

/** The academic info screen (route academic_info/{userId}). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AcademicInfoScreenTest {
    /**
     * Order 0 makes the host rule run before the compose rule launches its activity.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val fx = OnboardingFixture()
    private lateinit var nav: NavHostController

    @After
    fun close() = fx.close()

    /**
     * Idling the main looper on each poll lets work posted there run while the test waits, for at
     * most 30 seconds.
     */
    private fun await(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun show() {
        val viewModel = fx.academicInfo()
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "academic") {
                composable("academic") { EducationLevelSection(nav, viewModel) }
                composable("home") { Text("home screen") }
            }
        }
        await { compose.onAllNodes(hasText("Bachelor")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun savedAcademicInfoEndsOnboardingAtHome() {
        show()
        compose.onNodeWithText("Bachelor").performClick()
        compose.onNodeWithTag("gpa").performTextInput("3.5")
        compose.onNodeWithTag("save").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        await { nav.currentDestination?.route == "home" }
        assertEquals("bachelor", fx.user().degree)
        // A delta of 0.0 demands exactly 3.5.
        assertEquals(3.5, fx.user().gpa!!, 0.0)
        // Saving the academic info must also mark onboarding as done.
        assertTrue(fx.onboarded())
    }

    @Test
    fun gpaTakesPersianDigitsAndStaysWithinTheScale() {
        show()
        // The default scale is 4.0: Persian digits and the Arabic decimal sign become "3.8", 4.5 is refused.
        compose.onNodeWithTag("gpa").performTextInput("\u06F3\u066B\u06F8")
        // assertTextEquals lists the field's label first, then its value.
        compose.onNodeWithTag("gpa").assertTextEquals("GPA", "3.8")
        compose.onNodeWithTag("gpa").performTextReplacement("4.5")
        compose.onNodeWithTag("gpa").assertTextEquals("GPA", "3.8")
    }
}
