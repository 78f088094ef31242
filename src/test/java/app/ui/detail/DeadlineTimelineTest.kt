/*
 * Draws showDeadlineTimeline with two deadlines and checks that a tap in the chart and a tap on a
 * row label each report that row's deadline through the callback. The chart tap is placed in dp
 * taken from the layout's fixed sizes and turned into pixels inside performTouchInput. The
 * callback appends to a list, so the order of picks is checked too.
 */
package app.ui.detail

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.University
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's timeline of favourite deadlines: a tap on a row's bar or on its label picks that deadline. */
@RunWith(RobolectricTestRunner::class)
class DeadlineTimelineTest {
    private val composeRule = createComposeRule()

    /**
     * Registers ComponentActivity before the compose rule starts it, since Robolectric must
     * resolve the activity to launch it.
     */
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
     * All deadlines share program 1, city 1 and country 1, and differ only in id, university and
     * dates, so rows are told apart by university name.
     */
    private fun deadline(id: Int, name: String, open: LocalDate, close: LocalDate) = DeadlineWithDetails(
        Deadline(id = id, appwriteId = "d$id", programId = 1, universityId = id, cityId = 1, countryId = 1, oDate = open, cDate = close, degree = "master"),
        Program(1, "p1", "Computer Science", "Computer Science"),
        University(id, "u$id", 1, 1, name),
        City(1, "ci1", 1, "Berlin", null, null, null, null, null),
        Country(1, "c1", "Germany", "Europe"),
        emptyList()
    )

    @Test
    fun aTapOnTheChartOrALabelPicksThatRowsDeadline() {
        // Rows follow list order, Berlin first and Munich second; the dates overlap in February
        // 2030, so both bars share part of the chart.
        val berlin = deadline(1, "TU Berlin", LocalDate.of(2030, 1, 10), LocalDate.of(2030, 3, 1))
        val munich = deadline(2, "TU Munich", LocalDate.of(2030, 2, 1), LocalDate.of(2030, 4, 1))
        val picked = mutableListOf<DeadlineWithDetails>()
        composeRule.setContent { showDeadlineTimeline(listOf(berlin, munich)) { picked += it } }

        // Rows are 48dp high below a 32dp header and the chart starts after the 110dp label column:
        // 104dp down is the middle of the second row's bar.
        composeRule.onRoot().performTouchInput {
            // x is 130dp, 20dp past the 110dp label column, so the tap lands in the chart, not on
            // a label.
            click(Offset((130.dp).toPx(), (104.dp).toPx()))
        }
        composeRule.waitForIdle()
        // Only Munich is picked, so the tap's height decides the row.
        assertEquals(listOf(munich), picked)

        composeRule.onNodeWithText("TU Berlin").performClick()
        // The label tap adds Berlin after Munich, which shows that a label picks its own row and
        // that picks arrive in order.
        assertEquals(listOf(munich, berlin), picked)
    }
}
