/*
 * Drives FilterSections.calendarSection inside a NavHost whose typed DeadlineDetail destination
 * renders ComposeScreens.showDeadlineDetail, over the rows that DeadlineFixture seeds. The rule
 * chain first registers ComponentActivity with Robolectric's package manager and builds the
 * fixture, and only then lets the compose rule start; tearDown closes the fixture. The test begins
 * on December 2029, where no fixture deadline falls. It moves one month forward, picks day 10 (TU
 * Berlin's deadline is dated 2030-01-10) and opens that deadline's detail, which shows its close
 * date.
 */
package app.data.query

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.ui.navigation.DeadlineDetail
import com.selnenix.app.ui.screens2.ComposeScreens
import java.time.LocalDate
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The deadline calendar route's body: move the month, pick a day, open a deadline's detail. */
@RunWith(RobolectricTestRunner::class)
class DeadlineCalendarScreenTest {
    private val composeRule = createComposeRule()
    private lateinit var f: DeadlineFixture

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            // Registering ComponentActivity lets the compose rule launch its host activity under
            // Robolectric.
            shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                name = ComponentActivity::class.java.name
                packageName = context.packageName
            })
            // The fixture is built in before() so it exists before composition starts; f is
            // lateinit and is read by the test and tearDown.
            f = DeadlineFixture()
        }
    }).around(composeRule)

    @After
    fun tearDown() = f.close()

    /**
     * Room answers on its own threads, so text is polled for up to 10 seconds instead of being
     * expected right after setContent.
     */
    private fun waitForText(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun movingTheMonthAndPickingADayListsItsDeadlinesWhichOpenTheirDetail() {
        val vm = f.viewModel("university")
        // December 1, 2029 is chosen so that the month holds no deadline; the nearest one,
        // 2030-01-10, lies in the next month.
        vm.selectedDate.value = LocalDate.of(2029, 12, 1)
        composeRule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "calendar") {
                composable("calendar") { FilterSections.calendarSection(nav, vm) }
                composable<DeadlineDetail> { ComposeScreens.showDeadlineDetail(it.toRoute<DeadlineDetail>().deadlineId) }
            }
        }
        waitForText("December 2029")
        composeRule.onNodeWithText("No deadlines in the coming month").assertExists()

        composeRule.onNodeWithContentDescription("Next month").performScrollTo().performClick()
        waitForText("January 2030")
        // Matching text together with a click action picks the day cell "10" rather than other
        // nodes whose text is "10".
        composeRule.onNode(hasText("10") and hasClickAction()).performScrollTo().performClick()
        waitForText("TU Berlin")

        // A picked day's item row offers the timeline button.
        composeRule.onNodeWithText("Add to timeline").assertExists()

        composeRule.onNodeWithText("TU Berlin").performScrollTo().performClick()
        // The detail screen shows the first deadline's close date, 2030-03-01.
        waitForText("Close date: 2030-03-01")
    }
}
