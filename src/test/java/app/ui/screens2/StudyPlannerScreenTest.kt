/*
 * Compose UI test of the study planner screen under Robolectric. It renders settingsScreen with a
 * SettingsViewModel built on a real SessionStore, then drives the add-plan form through node
 * lookups. The save must be rejected while only the name is filled and accepted once the exam and
 * date are also given. Tapping the listed plan then marks it completed, which the test reads back
 * through a fresh SessionStore.
 */
package app.ui.screens2

import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.academic.state.ComposeHostRule
import app.mapper.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The study_planner screen: a plan needs a name and an exam; a tap marks it done. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StudyPlannerScreenTest {
    /**
     * JUnit applies rules by ascending order, so order 0 makes host the outer rule: it is set up
     * before the compose rule and torn down after it.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    /**
     * Order 1 makes this the inner rule, so setContent in the test runs inside whatever host has
     * prepared.
     */
    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun addAPlanAndCompleteIt() {
        // The view model shares the application context with the second SessionStore built at the
        // end, so both read the same stored plans.
        val viewModel = SettingsViewModel(context, SessionStore(context))
        compose.setContent { settingsScreen(rememberNavController(), viewModel) }

        // Performing these steps out of order changes the outcome: the first Save sees only a name
        // filled in and must add nothing.
        compose.onNodeWithContentDescription("Add plan").performClick()
        compose.onNodeWithText("Plan name").performTextInput("Calculus")
        compose.onNodeWithText("Save").performClick()
        // A plan with a name but no exam is refused, so the plan list is still empty at this
        // point.
        assertTrue(viewModel.uiState.value.plans.isEmpty())
        compose.onNodeWithText("Exam").performTextInput("GRE")
        compose.onNodeWithText("Date").performTextInput("2027-01-10")
        compose.onNodeWithText("Save").performClick()
        compose.onNodeWithText("Calculus").assertIsDisplayed()

        // Tapping the row is what marks the plan done; waitForIdle lets the change reach storage
        // before it is read back.
        compose.onNodeWithText("Calculus").performClick()
        compose.waitForIdle()
        // A new SessionStore reads back what was persisted, so this checks storage rather than the
        // view model's in-memory state; single() also fails if the save produced a duplicate plan.
        assertEquals(true, (SessionStore(context).studyPlans.single() as StudyPlan).isCompleted)
    }
}
