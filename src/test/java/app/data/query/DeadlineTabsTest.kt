/*
 * Renders DeadlineTabs at "Deadline/main" next to a typed DeadlineCalendar destination. That
 * destination builds a view model from DeadlineFixture for the route's type and records it in
 * opened. Clicking the Scholarship card must navigate to that destination, which then shows
 * "Scholarship type". Exactly one view model must be built, and its calendar type must be
 * SCHOLARSHIP. The rule chain registers ComponentActivity and builds the fixture before the
 * compose rule starts. tearDown cancels every recorded view model's scope before it closes the
 * fixture.
 */
package app.data.query

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.ui.navigation.DeadlineCalendar
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The deadlines tab (route Deadline/main): a type's card opens that type's calendar. */
@RunWith(RobolectricTestRunner::class)
class DeadlineTabsTest {
    private val composeRule = createComposeRule()
    private lateinit var f: DeadlineFixture
    /**
     * Holds the view models built inside composition so the test can inspect them and tearDown can
     * cancel their scopes.
     */
    private val opened = mutableListOf<DeadlineViewModel>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
                name = ComponentActivity::class.java.name
                packageName = context.packageName
            })
            f = DeadlineFixture()
        }
    }).around(composeRule)

    @After
    fun tearDown() {
        // The fixture's viewModel launches collectors in each view model's scope; they are
        // cancelled before the fixture is closed.
        opened.forEach { it.viewModelScope.cancel() }
        f.close()
    }

    @Test
    fun theScholarshipCardOpensTheScholarshipCalendar() {
        composeRule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "Deadline/main") {
                composable("Deadline/main") { DeadlineTabs(nav) }
                composable<DeadlineCalendar> { entry ->
                    val type = entry.toRoute<DeadlineCalendar>().type
                    // remember(type) keeps one view model per type across recompositions; without
                    // it each recomposition would build and record another, and opened.single()
                    // would fail.
                    val vm = remember(type) { f.viewModel(type).also { opened += it } }
                    FilterSections.calendarSection(nav, vm)
                }
            }
        }
        composeRule.onNodeWithText("University").assertExists()
        composeRule.onNodeWithText("Exam").assertExists()
        composeRule.onNodeWithText("Scholarship").performClick()
        // Navigation and the first Room load can take a while under Robolectric, so this waits up
        // to 30 seconds.
        composeRule.waitUntil(30_000) { composeRule.onAllNodes(hasText("Scholarship type")).fetchSemanticsNodes().isNotEmpty() }
        // single() also checks that exactly one calendar view model was built.
        assertEquals(DeadlineType.SCHOLARSHIP, (opened.single().uiState.value as DeadlineUiState).calendarType)
    }
}
