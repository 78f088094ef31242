/*
 * Renders the checklist content over ChecklistFixture's view model. It checks that the user's
 * stage items appear with their deadline, that the open item sits above the completed one, and
 * that the edit control opens the edit sheet. The same rule chain as in the calculator test
 * registers ComponentActivity before the compose rule starts.
 */
package app.calculator2

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChecklistScreenTest {
    private val composeRule = createComposeRule()
    /**
     * Assigned inside the test rather than at construction, and closed in tearDown.
     */
    private lateinit var f: ChecklistFixture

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

    @After
    fun tearDown() = f.close()

    @Test
    fun listsTheStageOpenItemsFirstAndOpensTheEditSheet() {
        f = ChecklistFixture()
        // The content gets a fresh nav controller, which this test never navigates.
        composeRule.setContent { ComposeScreens.ProfileContent(rememberNavController(), f.vm) }
        composeRule.onNodeWithText("Book a flight").assertIsDisplayed()
        // 2030-05-01 is the deadline the fixture gives item 2.
        composeRule.onNodeWithText("Deadline: 2030-05-01").assertIsDisplayed()
        // The open item is listed before the completed one, though it was stored after it.
        val open = composeRule.onNodeWithText("Book a flight").getUnclippedBoundsInRoot().top
        val done = composeRule.onNodeWithText("Open a bank account").getUnclippedBoundsInRoot().top
        // Compares top edges in root coordinates; a smaller top means higher on the screen.
        assertTrue(open < done)
        composeRule.onNodeWithContentDescription("Edit checklist").performClick()
        composeRule.onNodeWithText("Edit task").assertIsDisplayed()
    }
}
