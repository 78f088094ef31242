/*
 * Shows the study stage list inside a small navigation host whose other destinations are plain
 * text screens. Each test picks a stage and checks both where Next leads and which stage code is
 * stored for the user. Each test instance gets a fresh fixture, and so a newly registered user,
 * which is closed after the test.
 */
package app.academic.state

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** The study stage screen (route stage_selection/{userId}). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StageScreenTest {
    /**
     * Order 0 makes the host rule wrap the compose rule, so its setup is in place before
     * composition starts.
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
     * Idling the Robolectric main looper inside every poll lets work posted there advance between
     * checks; waitUntil fails after 30 seconds.
     */
    private fun await(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun chooseStage(label: String): String? {
        val viewModel = fx.stage()
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "stage") {
                composable("stage") { StageList(nav, viewModel) }
                composable("academic_info/{userId}") { Text("academic info screen") }
                composable("visa_info/{userId}") { Text("visa info screen") }
            }
        }
        // The Research option appearing is taken as the sign that the stage list has loaded.
        await { compose.onAllNodes(hasText("Research")).fetchSemanticsNodes().isNotEmpty() }
        // Scrolls the list to the label first, because the option may lie outside the visible
        // area.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(label))
        compose.onNodeWithText(label).performClick()
        compose.onNodeWithText("Next").performClick()
        // Returns once navigation has left the stage route; the route read next is the destination
        // Next chose.
        await { nav.currentDestination?.route != "stage" }
        return nav.currentDestination?.route
    }

    @Test
    fun applyingIsSavedAndAcademicInfoComesNext() {
        assertEquals("academic_info/{userId}", chooseStage("Applying"))
        assertEquals("apply", fx.user().selectedStage)
    }

    @Test
    fun afterTheVisaTheVisaCountryComesNext() {
        assertEquals("visa_info/{userId}", chooseStage("After the visa"))
        assertEquals("post_visa", fx.user().selectedStage)
    }
}
