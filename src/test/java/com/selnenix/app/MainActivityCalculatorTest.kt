/*
 * Launches MainActivity as a signed-in user who has finished onboarding, with an empty in-memory
 * Room database installed as AppDatabase.INSTANCE, then opens the Calculator tile. Each test fills
 * one calculator section and checks its formatted result text. Labels are looked up through string
 * resources. Helpers scroll each node into view before acting on it, because sections are long.
 * Setup order matters: the database, key store and session are in place before the activity
 * starts, and INSTANCE is cleared only after the scenario closes.
 */
package com.selnenix.app

import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.data.local.AppDatabase
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ten calculators as a signed-in user reaches them: home, the Calculator tool tile, then one section.
 * The database is empty, so the cost calculators use their own tables.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityCalculatorTest {
    /**
     * An empty rule, since the content comes from the activity launched in setup rather than from
     * setContent.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before fun openTheCalculators() {
        // Set before launch so it is already in place when the activity first opens the database.
        AppDatabase.INSTANCE = db
        FakeAndroidKeyStore.install()
        // A current user and finished onboarding make the launch land on home, where the
        // Calculator tile is.
        SessionStore(context).apply { setCurrentUserId("user-1"); setOnboardingComplete() }
        scenario = ActivityScenario.launch(Intent(context, MainActivity::class.java))
        compose.waitForIdle()
        // performSemanticsAction invokes the tile's click handler directly instead of injecting a
        // touch.
        compose.onNodeWithText(context.getString(R.string.calculator)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    @After fun close() {
        scenario?.close()
        AppDatabase.INSTANCE = null
        db.close()
    }

    private fun s(id: Int) = context.getString(id)
    private fun section(title: Int) = compose.onNodeWithText(s(title)).performScrollTo().performClick()
    private fun type(label: Int, value: String) = compose.onNodeWithText(s(label)).performScrollTo().performTextReplacement(value)
    /**
     * When a label matches more than one node, the last one is pressed.
     */
    private fun press(text: Int) = compose.onAllNodesWithText(s(text)).onLast().performScrollTo().performClick()
    /**
     * Opens a drop-down by its label, then chooses the entry by its visible text.
     */
    private fun pick(label: Int, item: String) {
        compose.onNodeWithText(s(label)).performScrollTo().performClick()
        compose.onNodeWithText(item).performClick()
    }
    private fun role(role: Role) = SemanticsMatcher.expectValue(SemanticsProperties.Role, role)
    private fun shows(text: String) = compose.onNodeWithText(text).performScrollTo().assertIsDisplayed()

    @Test
    fun convertsAGpaBetweenTwoScalesAndSwapsThem() {
        // No section is chosen, so the GPA converter is the one showing, and its field is found by
        // the literal label GPA.
        compose.onNodeWithText("GPA").performTextInput("15")
        press(R.string.calculator_convert)
        shows("In United States: 2.50")
        compose.onNodeWithContentDescription(s(R.string.swap_countries)).performClick()
        // After the swap, United States becomes the source scale, labelled with 4.0.
        shows("United States (4.0)")
    }

    @Test
    fun aNonNumericGpaShowsItsMessage() {
        compose.onNodeWithText("GPA").performTextInput("abc")
        press(R.string.calculator_convert)
        shows("Invalid input")
    }

    @Test
    fun ieltsOverallBandAndBandsFromRawScores() {
        section(R.string.calculator_ielts_title)
        type(R.string.ielts_listening, "6.5"); type(R.string.ielts_reading, "6.5")
        type(R.string.ielts_writing, "5.5"); type(R.string.ielts_speaking, "6")
        press(R.string.calculator_calculate)
        // The mean of 6.5, 6.5, 5.5 and 6 is 6.125, which IELTS rounding to the nearest half band
        // takes down to 6.0.
        shows("Overall band: 6.0")
        type(R.string.ielts_listening_correct, "30"); type(R.string.ielts_reading_correct, "27")
        press(R.string.ielts_calculate_from_raw)
        // Overall 6.8 is the mean of the two bands, 6.75, shown with one decimal.
        shows("Listening: 7.0, Reading: 6.5, Overall: 6.8")
    }

    @Test
    fun ectsFromMinutesOfStudy() {
        section(R.string.calculator_ects_title)
        type(R.string.ects_minutes_of_study, "100")
        press(R.string.calculator_calculate)
        shows("ECTS credits: 150.0")
    }

    @Test
    fun iseeGrantEstimateAndItsExplanation() {
        section(R.string.calculator_isee_title)
        type(R.string.isee_number_of_people, "3"); type(R.string.isee_annual_salary, "100000000")
        type(R.string.isee_house_area, "80"); type(R.string.isee_euro_rate, "10000")
        press(R.string.calculator_calculate)
        // ISEE, ISPE, grant and income are checked in one string, so a change in the rounding or
        // digit grouping of any of them fails here.
        shows("ISEE: 8823.5, ISPE: 19607. Estimated grant: 8,067 EUR a year. Yearly income: 10,000 EUR (833 EUR a month).")
        // The info icon opens the explanation dialog, whose title must then be displayed.
        compose.onNodeWithContentDescription(s(R.string.stem_info_icon_description)).performScrollTo().performClick()
        compose.onNodeWithText(s(R.string.isee_info_title)).assertIsDisplayed()
    }

    @Test
    fun convertsAGregorianDateToJalali() {
        section(R.string.calculator_date_title)
        type(R.string.date_year, "2024"); type(R.string.date_month, "3"); type(R.string.date_day, "20")
        press(R.string.calculator_convert)
        // 20 March 2024 is the first day of the Jalali year 1403.
        shows("Converted date: 1403/01/01")
    }

    @Test
    fun convertsAJalaliDateToGregorian() {
        section(R.string.calculator_date_title)
        // The first of the section's two direction choices is Jalali to Gregorian.
        compose.onAllNodes(role(Role.RadioButton) and hasAnySibling(hasText(s(R.string.date_jalali_to_gregorian))))[0].performScrollTo().performClick()
        type(R.string.date_year, "1403"); type(R.string.date_month, "1"); type(R.string.date_day, "1")
        press(R.string.calculator_convert)
        shows("Converted date: 2024/03/20")
    }

    @Test
    fun certifiedTranslationCost() {
        section(R.string.calculator_translation_title)
        // The document rows (diploma, transcript, ...) hold a check box each; the two stamps a switch each.
        compose.onAllNodes(role(Role.Checkbox))[0].performScrollTo().performClick()
        compose.onAllNodes(role(Role.Checkbox))[1].performScrollTo().performClick()
        type(R.string.translation_num_copies, "2")
        compose.onAllNodes(role(Role.Switch))[0].performScrollTo().performClick()
        press(R.string.calculator_calculate)
        // The whole result line is compared, including the rate shown with two decimals and the
        // grouped total.
        shows("Total cost: 3,200,000 (rate 17.00)")
    }

    @Test
    fun migrationCostForAFamily() {
        section(R.string.calculator_migration_title)
        pick(R.string.calculator_country, "Germany")
        type(R.string.migration_family_members, "2"); type(R.string.migration_language_class, "3")
        press(R.string.calculator_calculate)
        // 2,670 is the sum of the parts shown: 150 + 800 + 220 + 1500 + 0.
        shows("Total: 2,670 EUR (visa 150, flight 800, insurance 220, language and translation 1500, living 0)")
    }

    @Test
    fun proofOfFunds() {
        section(R.string.calculator_tamken_title)
        pick(R.string.calculator_country, "Germany")
        type(R.string.tamken_tuition, "1000"); type(R.string.exchange_rate, "2")
        press(R.string.calculator_calculate)
        // 12208 EUR is the 11208 EUR blocked account plus the 1000 tuition, and times the rate 2
        // it gives 24,416.
        shows("Proof of funds: 24,416 in local currency (12208 EUR, of which 11208 EUR blocked account)")
    }

    @Test
    fun monthlyLivingCostOfACity() {
        section(R.string.calculator_living_title)
        // demo-ber comes from the calculator's own city table, since the database holds no cities.
        pick(R.string.calculator_city, "demo-ber")
        type(R.string.exchange_rate, "2")
        press(R.string.calculator_calculate)
        // The six parts sum to 1631 EUR, and times the rate 2 that gives 3,262.
        shows("Monthly cost: 3,262 in local currency (1631 EUR: rent 900, food 300, transport 86, insurance 110, internet 35, other 200)")
    }

    @Test
    fun studentJobIncome() {
        section(R.string.calculator_job_title)
        type(R.string.job_hourly_wage, "15"); type(R.string.job_hours_per_week, "20")
        type(R.string.job_tax_rate, "10"); type(R.string.job_rent, "500")
        press(R.string.calculator_calculate)
        // 15 × 20 is 300 a week, and 1,299 is 300 × 4.33. 10% tax leaves 1,169. Rent to income is
        // 500 / 1,169 ≈ 42.8%, shown as 42. The surplus is 1,169 − 500 = 669.
        shows("Gross: 1,299 EUR, net: 1,169 EUR, rent: 500 EUR, rent to income: 42%, surplus: 669 EUR a month")
    }
}
