/*
 * Robolectric tests for the comparison screen, built on a DeadlineFixture that is recreated for
 * every test and closed afterwards. Each test builds a ComposeNoteState from the fixture's
 * database and services and passes it the route arguments through a SavedStateHandle. Each test
 * then waits for text to appear and checks the items, the header and the field labels. The first
 * test reaches the screen by ticking a deadline in the calendar section and navigating; the others
 * render ComparisonScreen directly with hand-made arguments. Every view model created is recorded
 * so its coroutine scope can be cancelled before the fixture is closed.
 */
package app.listing

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import app.calculator.CountryGpaTable
import app.data.query.DeadlineFixture
import app.data.query.FilterSections
import app.sync.ChecklistRepositoryImpl
import app.sync.UserRepositoryImpl
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Scholarship
import com.selnenix.app.data.network.BackendApiService
import com.selnenix.app.data.network.NetworkRepository
import com.selnenix.app.data.network.WeatherApiService
import com.selnenix.app.ui.navigation.Compare
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Comparison (routes Compare, country_comparison/{ids}): ticked deadlines open side by side; the route's ids and type rules. */
@RunWith(RobolectricTestRunner::class)
class ComparisonScreenTest {
    /**
     * Not annotated as a rule itself; it runs inside the RuleChain below, so the activity
     * registration happens before it starts.
     */
    private val composeRule = createComposeRule()
    /**
     * Assigned in the chain's before() for each test and closed in tearDown.
     */
    private lateinit var f: DeadlineFixture
    /**
     * Holds every view model a test creates so tearDown can cancel all their scopes.
     */
    private val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()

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
        // Scopes are cancelled before f.close(), so work still running in them stops before the
        // fixture is torn down.
        viewModels.forEach { it.viewModelScope.cancel() }
        f.close()
    }

    /** ComposeNoteState as SwitchingProvider builds it, with the route's arguments in its SavedStateHandle. */
    private fun compareViewModel(args: Map<String, Any?>): ComposeNoteState {
        val db = f.fx.db
        // Retrofit needs a base URL and a converter to build; the services it creates are used to
        // construct NetworkRepository.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create()).build()
        val network = NetworkRepository(retrofit.create(WeatherApiService::class.java), retrofit.create(BackendApiService::class.java), f.fx.app)
        val repository = ChecklistRepositoryImpl(
            db.universityDao(), db.scholarshipDao(), db.marketAdDao(), db.quoteDao(), db.importantLocationDao(),
            db.deadlineDao(), db.examDao(), db.countryDao(), db.checklistDao(), db.reportDao(), db.userDao(), network, db.contentDao(), f.fx.databases
        )
        val users = UserRepositoryImpl(
            f.fx.databases, f.fx.storage, f.fx.functions, db.userDao(), db.userDeviceDao(), db.blockedUserDao(),
            db.userDocumentDao(), f.fx.account, f.fx.session, f.fx.app
        )
        // SavedStateHandle(args) carries the route arguments such as "type" and "ids" that the
        // view model reads.
        return ComposeNoteState(repository, users, f.fx.session, CountryGpaTable(), SavedStateHandle(args)).also { viewModels += it }
    }

    private fun waitForText(text: String) =
        composeRule.waitUntil(30_000) { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun tickedDeadlinesOpenSideBySide() {
        val calendar = f.viewModel("university").also { viewModels += it }
        // Picks the day the calendar section lists, so its deadlines are on screen.
        calendar.selectedDate.value = LocalDate.of(2030, 1, 10)
        composeRule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "calendar") {
                composable("calendar") { FilterSections.calendarSection(nav, calendar) }
                composable<Compare> { entry ->
                    val route = entry.toRoute<Compare>()
                    // remember is keyed on the route, so recomposition reuses one view model per
                    // Compare value instead of building a new one.
                    val vm = remember(route) { compareViewModel(mapOf("type" to route.type, "ids" to route.ids)) }
                    ComparisonScreen(nav, vm)
                }
            }
        }
        waitForText("TU Berlin")
        // Ticks the first toggleable row, which makes the compare button read "Compare (1)".
        composeRule.onAllNodes(androidx.compose.ui.test.isToggleable())[0].performScrollTo().performClick()
        composeRule.onNodeWithText("Compare (1)").performScrollTo().performClick()
        // The header and a field value confirm that the ticked university opened on the comparison
        // screen.
        waitForText("Compare universities")
        waitForText("Computer Science")
        composeRule.onNodeWithText("TU Berlin").assertExists()
        composeRule.onNodeWithText("Germany").assertExists()
    }

    @Test
    fun idsWithoutATypeAreCountriesAndPiecesThatAreNoNumbersAreDropped() {
        // upsertAll is a suspend call, hence runBlocking; it inserts country id 3 with a visa cost
        // to display.
        runBlocking { f.fx.db.countryDao().upsertAll(listOf(Country(3, "c3", "France", "Europe", visaCost = "99 EUR"))) }
        // No "type" is given, so the screen defaults to countries; "1,x,3" yields ids 1 and 3, and
        // "x" is dropped.
        val vm = compareViewModel(mapOf("ids" to "1,x,3"))
        composeRule.setContent { ComparisonScreen(rememberNavController(), vm) }
        waitForText("France")
        assertEquals("country", vm.uiState.value.type)
        // The items follow the order of the ids, so the fixture's country 1 comes before the
        // inserted country 3.
        assertEquals(listOf("Germany", "France"), vm.uiState.value.items.map { (it as Country).name })
        composeRule.onNodeWithText("Compare countries").assertExists()
        composeRule.onNodeWithText("99 EUR").assertExists()
    }

    @Test
    fun anAssociateScholarshipShowsTheAssociateDegree() {
        // The degree argument is "associate", and the check is on the label shown for it.
        runBlocking { f.fx.db.scholarshipDao().upsertAll(listOf(Scholarship(2, "s2", 1, 1, 1, "Fulbright", "associate", "full", "2030-05-01"))) }
        val vm = compareViewModel(mapOf("type" to "scholarship", "ids" to "2"))
        composeRule.setContent { ComparisonScreen(rememberNavController(), vm) }
        waitForText("Fulbright")
        composeRule.onNodeWithText("Associate").assertExists()
        // No "Diploma" node may appear, so the associate degree does not fall back to that label.
        assertEquals(0, composeRule.onAllNodesWithText("Diploma").fetchSemanticsNodes().size)
    }

    @Test
    fun aCountrysJobsStandUnderTheirOwnLabel() {
        // Sets both jobs and empRate, so each value must appear under its own label.
        runBlocking { f.fx.db.countryDao().upsertAll(listOf(Country(3, "c3", "France", "Europe", jobs = "Nursing", empRate = 68.5))) }
        composeRule.setContent { ComparisonScreen(rememberNavController(), compareViewModel(mapOf("ids" to "3"))) }
        waitForText("Nursing")
        composeRule.onNodeWithText("Jobs").assertExists()
        composeRule.onNodeWithText("Employment rate").assertExists()
    }

    @Test
    fun noValidIdsShowNothingToCompare() {
        // The only id is "x", which is not a number, so nothing remains to load.
        val vm = compareViewModel(mapOf("type" to "scholarship", "ids" to "x"))
        composeRule.setContent { ComparisonScreen(rememberNavController(), vm) }
        // waitForIdle is used because no item text will ever appear to wait for.
        composeRule.waitForIdle()
        // Loading must still finish when there are no ids, so the empty message shows instead of
        // the header.
        assertFalse(vm.uiState.value.isLoading)
        composeRule.onNodeWithText("No content found").assertExists()
        assertEquals(0, composeRule.onAllNodesWithText("Compare scholarships").fetchSemanticsNodes().size)
    }
}
