/*
 * Tests the university list of one country under Robolectric with a Room database from
 * BackendFixture. seed stores Germany, Berlin and TU Berlin through the sync DAO calls and returns
 * Germany's generated id. Each test builds a UniversityListViewModel, shows the screen, and polls
 * the view model's uiState until the data has arrived before asserting on the text. Every view
 * model is recorded so that close can cancel them before the backend closes.
 */
package country

import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.sync.BackendFixture
import app.ui.state.UniversityListViewModel
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.University
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The universities of one country (route university_detail_list/{countryId}) over Room. */
@RunWith(RobolectricTestRunner::class)
class CountryScreensTest {
    private val composeRule = createComposeRule()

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

    private val backend = BackendFixture()
    /**
     * Filled by each test with .also, so close() can cancel every view model it made.
     */
    private val viewModels = mutableListOf<UniversityListViewModel>()

    /** The view models' flows stop before the database closes, so no Room query runs on a closed database. */
    @After
    fun close() {
        viewModels.forEach { it.viewModelScope.cancel() }
        backend.close()
    }

    /**
     * Ids are generated by Room, so each parent is read back by appwriteId after syncing and its
     * id is passed to the child rows.
     */
    private fun seed(): Int = runBlocking {
        val db = backend.db
        db.countryDao().syncCountries(listOf(Country(appwriteId = "de", name = "Germany", continent = "Europe")))
        // A missing row throws here, failing the test at seeding rather than at the screen.
        val germany = db.countryDao().getByAppwriteId("de")!!
        db.cityDao().syncCities(listOf(City(appwriteId = "ber", countryId = germany.id, name = "Berlin", weather = null,
            safety = null, costOfLiving = null, latitude = null, longitude = null)))
        val berlin = db.cityDao().getByAppwriteId("ber")!!
        db.universityDao().syncUniversities(listOf(University(appwriteId = "tu", cityId = berlin.id, countryId = germany.id,
            name = "TU Berlin", rank = 154, url = null, logoLink = null, faName = null, enName = "TU Berlin")))
        // The id is the value of the runBlocking block, and seed returns it.
        germany.id
    }

    @Test
    fun showsTheCountrysUniversities() {
        val germanyId = seed()
        val viewModel = UniversityListViewModel(backend.db.universityDao(), backend.db.countryDao()).also { viewModels += it }
        composeRule.setContent { show(rememberNavController(), germanyId, viewModel) }
        // Waits on the view model's own state rather than the UI, then asserts on the composed
        // text.
        awaitUntil { viewModel.uiState.value.universities.isNotEmpty() }
        composeRule.onNodeWithText("Universities of Germany").assertIsDisplayed()
        composeRule.onNodeWithText("TU Berlin").assertIsDisplayed()
    }

    @Test
    fun aCountryWithoutUniversitiesSaysSo() {
        seed()
        val viewModel = UniversityListViewModel(backend.db.universityDao(), backend.db.countryDao()).also { viewModels += it }
        // 999 belongs to no country, since only Germany is seeded.
        composeRule.setContent { show(rememberNavController(), 999, viewModel) }
        // Waits for loading to end and for a country name to be set. The screen is then expected
        // to show the "Unknown Country" fallback and the empty-list message.
        awaitUntil { !viewModel.uiState.value.isLoading && viewModel.uiState.value.countryName.isNotEmpty() }
        composeRule.onNodeWithText("No universities found").assertIsDisplayed()
        composeRule.onNodeWithText("Universities of Unknown Country").assertIsDisplayed()
    }

    /** Idles the composition until [done] holds (Room answers on its own threads). */
    private fun awaitUntil(done: () -> Boolean) {
        // A five-second limit; the loop polls every 20 ms, idling the composition each time. On
        // timeout it returns without failing, and the assertions that follow report the problem.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            composeRule.waitForIdle()
            Thread.sleep(20)
        }
        // One more idle after the condition holds, so the recomposition for the new state has run
        // before the caller asserts.
        composeRule.waitForIdle()
    }
}
