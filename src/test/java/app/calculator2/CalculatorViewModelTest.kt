/*
 * Drives CalculatorViewModel through onAction and reads its uiState, one calculator per test: GPA,
 * IELTS, ECTS, ISEE, dates, translation, migration, proof of funds, living cost and student job.
 * Each test sends the input-change actions first, then the single action that makes that
 * calculator write its result. Results are UiText resolved against the Robolectric application
 * context. The DAOs are proxies that answer with empty lists or null, except where a test builds
 * its own ContentDao to supply a config row.
 */
package app.calculator2

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.calculator.CountryGpaTable
import app.calculator.ErrorResult
import app.calculator.SuccessResult
import app.template.UiText
import com.selnenix.app.data.local.CityDao
import com.selnenix.app.data.local.ContentDao
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.model.Content
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Locale

/** Answers the DAO reads the view model makes with empty lists, as a fresh database does. */
inline fun <reified T> emptyDao(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
    if (method.returnType == List::class.java || method.name.endsWith("List")) emptyList<Any>() else null
} as T

@RunWith(RobolectricTestRunner::class)
class CalculatorViewModelTest {
    private lateinit var vm: CalculatorViewModel
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Pinned so that grouped numbers such as 8,067 and decimals such as 17.00 format the same
        // on every machine.
        Locale.setDefault(Locale.US)
        vm = CalculatorViewModel(CountryGpaTable(), emptyDao<CountryDao>(), emptyDao<CityDao>(), emptyDao<ContentDao>())
        // Runs whatever the view model posted to the main looper while it was being built, such as
        // its DAO reads, before any action is sent.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Actions are handled in the order given, so input changes must come before the action that
     * computes.
     */
    private fun send(vararg actions: CalculatorAction) = actions.forEach(vm::onAction)
    private fun text(value: UiText?) = value?.resolve(context)
    private val state get() = vm.uiState.value

    @Test
    fun convertsAGpaAndSwapsTheScales() {
        // RetryEvent computes the GPA conversion; from the starting systems, IR to US, 15 gives
        // 2.50.
        send(GpaInputChangedEvent("15"), RetryEvent.INSTANCE)
        assertEquals("2.50", (state.gpaResult as SuccessResult).data.value)
        // This action swaps the two systems, so IR to US becomes US to IR.
        send(MigrationStepEvents.clearAction)
        assertEquals("US", state.fromGpaSystem?.countryCode)
        assertEquals("IR", state.toGpaSystem?.countryCode)
    }

    @Test
    fun emptyGpaShowsTheInvalidInputMessage() {
        send(RetryEvent.INSTANCE)
        assertEquals("Invalid input", text((state.gpaResult as ErrorResult).message))
    }

    @Test
    fun ieltsOverallBandIsRoundedToTheNearestHalf() {
        // The bands 6.5, 6.5, 5.5 and 6 average 6.125, which rounds to the nearest half as 6.0.
        send(IeltsListeningChangedEvent("6.5"), IeltsReadingChangedEvent("6.5"), IeltsWritingChangedEvent("5.5"), IeltsSpeakingChangedEvent("6"), BackEvent.INSTANCE)
        assertEquals("Overall band: 6.0", text(state.ieltsResult))
        // One field that does not parse turns the whole result into the input message.
        send(IeltsSpeakingChangedEvent("x"), BackEvent.INSTANCE)
        assertEquals("Please enter valid values", text(state.ieltsResult))
    }

    @Test
    fun rawListeningAndReadingScoresBecomeBands() {
        // 30 correct gives listening 7.0 and 27 gives reading 6.5; their mean, 6.75, shows as 6.8.
        send(IeltsListeningCorrectChangedEvent("30"), IeltsReadingCorrectChangedEvent("27"), MigrationStepEvents.submitAction)
        assertEquals("Listening: 7.0, Reading: 6.5, Overall: 6.8", text(state.ieltsResult))
    }

    @Test
    fun ectsFromMinutesAndItsInputCheck() {
        send(EctsMinutesChanged("100"), RefreshEvent.INSTANCE)
        assertEquals("ECTS credits: 150.0", text(state.ectsResult))
        send(EctsMinutesChanged("abc"), RefreshEvent.INSTANCE)
        assertEquals("Please enter valid values", text(state.ectsResult))
    }

    @Test
    fun iseeEstimateWithLowIncomeBonusAndStemBonus() {
        // NextEvent computes the ISEE estimate. Yearly income is the salary over the euro rate,
        // 100000000 / 10000 = 10,000 EUR, and 10,000 / 12 shows as 833 a month.
        send(IsePeopleChanged("3"), SalaryChanged("100000000"), IseAreaChanged("80"), EuroRateChanged("10000"), NextEvent.INSTANCE)
        assertEquals(
            "ISEE: 8823.5, ISPE: 19607. Estimated grant: 8,067 EUR a year. Yearly income: 10,000 EUR (833 EUR a month).",
            text(state.iseeResult)
        )
        // For the same household, female gender and a STEM course raise the grant from 8,067 to
        // 8,418 EUR.
        send(GenderChanged("female"), IsStemChanged(true), NextEvent.INSTANCE)
        assertEquals(true, text(state.iseeResult)!!.contains("Estimated grant: 8,418 EUR"))
    }

    @Test
    fun iseeBranchesForHighIsppeAndMissingSalary() {
        send(IsePeopleChanged("1"), SalaryChanged("100000000"), IseAreaChanged("200"), EuroRateChanged("10000"), NextEvent.INSTANCE)
        // With one person and an area of 200, ISEE 30000.0 and ISPE 100000 are both over their
        // limits, so no grant figure is given.
        assertEquals("ISEE: 30000.0, ISPE: 100000. Not eligible: ISEE is above 25,000 and ISPE above 50,000.", text(state.iseeResult))
        // An empty salary stops the estimate with a message naming both inputs it needs.
        send(SalaryChanged(""), NextEvent.INSTANCE)
        assertEquals("Please enter the salary and the euro rate", text(state.iseeResult))
    }

    @Test
    fun convertsDatesBothWays() {
        // With the direction flag false, 2024/03/20 converts to 1403/01/01; with it true, that
        // date converts back.
        send(DateYearChanged("2024"), DateMonthChanged("3"), DateDayChanged("20"), DateDirectionChanged(false), MigrationStepEvents.resetAction)
        assertEquals("Converted date: 1403/01/01", text(state.dateResult))
        send(DateYearChanged("1403"), DateMonthChanged("1"), DateDayChanged("1"), DateDirectionChanged(true), MigrationStepEvents.resetAction)
        assertEquals("Converted date: 2024/03/20", text(state.dateResult))
    }

    @Test
    fun translationCostCountsCopiesAndStampsOnce() {
        send(MigrationStepEvents.refreshAction)
        assertEquals("Please enter valid values", text(state.translationResult))
        // Two documents, two copies and the stamp total 3,200,000 at rate 17.00 when the
        // ContentDao gives no config.
        send(TranslationDocToggled("diploma"), TranslationDocToggled("transcript"), TranslationNumCopiesChanged("2"), TranslationMfaStampChanged(true), MigrationStepEvents.refreshAction)
        assertEquals("Total cost: 3,200,000 (rate 17.00)", text(state.translationResult))
    }

    @Test
    fun translationPricesComeFromTheContentTableWhenSet() {
        val config = Content(
            appwriteId = "translation_rates", authorName = "", title = "", content = """{"diploma":[100000,1.5]}""",
            category = "calculator_config", relevantStage = "", status = "", lastUpdatedAt = 0
        )
        // Only getAllContentList answers, with the single config row; every other ContentDao call
        // gets null.
        val contentDao = Proxy.newProxyInstance(ContentDao::class.java.classLoader, arrayOf(ContentDao::class.java)) { _, method, _ ->
            if (method.name == "getAllContentList") listOf(config) else null
        } as ContentDao
        vm = CalculatorViewModel(CountryGpaTable(), emptyDao<CountryDao>(), emptyDao<CityDao>(), contentDao)
        shadowOf(Looper.getMainLooper()).idle()
        send(TranslationDocToggled("diploma"), MigrationStepEvents.refreshAction)
        // The row's JSON sets the diploma price to 100000 and the rate to 1.5, which replace the
        // defaults, so one diploma costs 100,000.
        assertEquals("Total cost: 100,000 (rate 1.50)", text(state.translationResult))
    }

    @Test
    fun migrationCostFromTheFallbackTable() {
        // Germany's figures come from the fallback table: 150 + 800 + 220 + 1500 + 0 = 2,670 EUR.
        send(MigrationCountryChanged("Germany"), MigrationFamilyMembersChanged("2"), MigrationLanguageClassChanged("3"), MigrationStepEvents.skipAction)
        assertEquals("Total: 2,670 EUR (visa 150, flight 800, insurance 220, language and translation 1500, living 0)", text(state.migrationResult))
    }

    @Test
    fun proofOfFundsAddsTuitionToTheBlockedAccount() {
        // 11208 EUR of blocked account plus 1000 tuition makes 12208 EUR; at rate 2 that is 24,416
        // in local currency.
        send(TamkenCountryChanged("Germany"), TamkenTuitionChanged("1000"), TamkenExchangeRateChanged("2"), MigrationStepEvents.retryAction)
        assertEquals("Proof of funds: 24,416 in local currency (12208 EUR, of which 11208 EUR blocked account)", text(state.tamkenResult))
    }

    @Test
    fun livingCostOfATableCity() {
        // The items for demo-ber add up to 1631 EUR; at rate 2 that is 3,262 in local currency.
        send(LivingCityChanged("demo-ber"), LivingExchangeRateChanged("2"), MigrationStepEvents.backAction)
        assertEquals(
            "Monthly cost: 3,262 in local currency (1631 EUR: rent 900, food 300, transport 86, insurance 110, internet 35, other 200)",
            text(state.livingResult)
        )
    }

    @Test
    fun studentJobIncomeAfterTaxAgainstRent() {
        // Net is gross less 10%, so 1,299 becomes 1,169. Rent of 500 over 1,169 is 42.8%, shown as
        // 42%, and the surplus is 1,169 - 500 = 669.
        send(HourlyWageChanged("15"), JobHoursPerWeekChanged("20"), TaxRateChanged("10"), RentChanged("500"), MigrationStepEvents.nextAction)
        assertEquals("Gross: 1,299 EUR, net: 1,169 EUR, rent: 500 EUR, rent to income: 42%, surplus: 669 EUR a month", text(state.jobResult))
    }
}
