/*
 * Holds the state behind a set of calculators (GPA conversion, IELTS bands, ECTS, ISEE grant,
 * Jalali/Gregorian dates, job income, living, migration and Tamken costs, translation fees) and
 * computes their results. Input actions only copy raw strings or flags into one CalculatorUiState
 * flow. Trigger actions read the current snapshot, parse it, and write one ResourceString result
 * field back. The init coroutine caches countries and cities and may replace the translation price
 * table; calculations that run before that finishes use the built-in fallback tables. Bad input
 * either sets an error string or returns silently, leaving the previous result shown, depending on
 * the calculator.
 */
package app.calculator2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calculator.CountryGpaTable
import app.template.ResourceString
import com.selnenix.app.R
import com.selnenix.app.data.local.CityDao
import com.selnenix.app.data.local.ContentDao
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor

/**
 * Every result is derived from the single state snapshot plus the cached database lists. Nothing
 * is recomputed automatically when an input changes; only the trigger actions in onAction
 * recompute.
 */
class CalculatorViewModel(
    private val repository: CountryGpaTable,
    private val countryDao: CountryDao,
    private val cityDao: CityDao,
    private val contentDao: ContentDao
) : ViewModel() {
    /**
     * Every change goes through update with copy, so collectors always receive a whole new
     * immutable state.
     */
    private val _uiState = MutableStateFlow(CalculatorUiState())
    val uiState: StateFlow<CalculatorUiState> = _uiState.asStateFlow()
    /**
     * Both lists stay empty until the init coroutine assigns them. Until then, lookups by name in
     * the living, migration and Tamken calculators find nothing and fall back to built-in tables.
     */
    private var countries: List<Country> = emptyList()
    private var cities: List<City> = emptyList()
    /**
     * Null means calculateTranslation uses its built-in table. It is set at most once, by init,
     * and only after the whole content entry has parsed.
     */
    private var documentCosts: LinkedHashMap<String, Pair<Long, Double>>? = null

    init {
        viewModelScope.launch {
            // The lists are kept both here, for name lookups, and in the state, for the UI.
            countries = countryDao.getAllCountriesList()
            cities = cityDao.getAllCitiesList()
            _uiState.update { it.copy(dbCountries = countries, dbCities = cities) }
            // Translation prices may come from the content table (category "calculator_config",
            // id "translation_rates"): each key maps to [price, rate]. A malformed entry keeps the
            // built-in table.
            try {
                // Only the first matching row is used. If no row matches, documentCosts stays
                // null.
                contentDao.getAllContentList()
                    .firstOrNull { it.category == "calculator_config" && it.appwriteId == "translation_rates" }
                    ?.let { config ->
                        val json = JSONObject(config.content)
                        // The map is filled locally and assigned only at the end, so an exception
                        // halfway through leaves documentCosts null rather than half filled.
                        val rates = LinkedHashMap<String, Pair<Long, Double>>()
                        for (key in json.keys()) {
                            // getJSONArray throws on a non-array value, and getLong/getDouble
                            // throw on short or non-numeric arrays. Elements after the second are
                            // ignored.
                            val entry = json.getJSONArray(key)
                            rates[key] = Pair(entry.getLong(0), entry.getDouble(1))
                        }
                        documentCosts = rates
                    }
            } catch (e: Exception) {
                // Any failure is only printed; the already published countries and cities stay in
                // state.
                e.printStackTrace()
            }
        }
        // The default direction is the IR system to the US system. If either code is missing from
        // repository.countries, that side starts as null.
        val systems = repository.countries
        _uiState.update {
            it.copy(
                fromGpaSystem = systems.find { s -> s.countryCode == "IR" },
                toGpaSystem = systems.find { s -> s.countryCode == "US" },
                supportedGpaSystems = systems
            )
        }
    }

    /**
     * Trigger mapping: RefreshEvent runs ECTS, NextEvent ISEE, RetryEvent GPA, BackEvent four-band
     * IELTS, ResetEvent date, SubmitEvent listening/reading, NextAction job income, BackAction
     * living costs, SkipAction migration, RetryAction Tamken, RefreshAction translation, and
     * ClearEvent swaps GPA systems. Every other action only stores its value.
     */
    fun onAction(action: CalculatorAction) {
        when (action) {
            is CalculatorAction.GpaInputChangedEvent -> _uiState.update { it.copy(gpaInput = action.value) }
            is CalculatorAction.FromGpaSystemChanged -> _uiState.update { it.copy(fromGpaSystem = action.system) }
            is CalculatorAction.ToGpaSystemChanged -> _uiState.update { it.copy(toGpaSystem = action.system) }
            is CalculatorAction.DegreeLevelChanged -> _uiState.update { it.copy(degreeLevel = action.value) }
            is CalculatorAction.IeltsListeningChangedEvent -> _uiState.update { it.copy(ieltsListening = action.value) }
            is CalculatorAction.IeltsReadingChangedEvent -> _uiState.update { it.copy(ieltsReading = action.value) }
            is CalculatorAction.IeltsWritingChangedEvent -> _uiState.update { it.copy(ieltsWriting = action.value) }
            is CalculatorAction.IeltsSpeakingChangedEvent -> _uiState.update { it.copy(ieltsSpeaking = action.value) }
            is CalculatorAction.IeltsListeningCorrectChangedEvent -> _uiState.update { it.copy(ieltsListeningCorrect = action.value) }
            is CalculatorAction.IeltsReadingCorrectChangedEvent -> _uiState.update { it.copy(ieltsReadingCorrect = action.value) }
            is CalculatorAction.EctsMinutesChanged -> _uiState.update { it.copy(ectsMinutes = action.value) }
            is CalculatorAction.RefreshEvent -> calculateEcts()
            is CalculatorAction.GenderChanged -> _uiState.update { it.copy(gender = action.value) }
            is CalculatorAction.IsStemChanged -> _uiState.update { it.copy(isStem = action.value) }
            is CalculatorAction.IsePeopleChanged -> _uiState.update { it.copy(isePeople = action.value) }
            is CalculatorAction.SalaryChanged -> _uiState.update { it.copy(iseSalary = action.value) }
            is CalculatorAction.IseAreaChanged -> _uiState.update { it.copy(iseArea = action.value) }
            is CalculatorAction.EuroRateChanged -> _uiState.update { it.copy(iseEuroRate = action.value) }
            is CalculatorAction.NextEvent -> calculateIsee()
            is CalculatorAction.DateDayChanged -> _uiState.update { it.copy(dateDay = action.value) }
            is CalculatorAction.DateMonthChanged -> _uiState.update { it.copy(dateMonth = action.value) }
            is CalculatorAction.DateYearChanged -> _uiState.update { it.copy(dateYear = action.value) }
            is CalculatorAction.DateDirectionChanged -> _uiState.update { it.copy(dateJalaliToGregorian = action.value) }
            is CalculatorAction.TranslationDocToggled -> _uiState.update {
                // The set is copied so the previous state's set is not changed in place. Toggling
                // adds a missing type and removes a present one.
                val docs = it.selectedDocs.toMutableSet()
                if (action.docType in docs) docs.remove(action.docType)
                else docs.add(action.docType)
                it.copy(selectedDocs = docs)
            }
            is CalculatorAction.TranslationNumCopiesChanged -> _uiState.update { it.copy(translationNumCopies = action.value) }
            is CalculatorAction.TranslationMfaStampChanged -> _uiState.update { it.copy(translationMfaStamp = action.enabled) }
            is CalculatorAction.TranslationMaaStampChanged -> _uiState.update { it.copy(translationMaaStamp = action.enabled) }
            is CalculatorAction.MigrationCountryChanged -> _uiState.update { it.copy(migrationCountry = action.countryId) }
            is CalculatorAction.MigrationFamilyMembersChanged -> _uiState.update { it.copy(migrationFamilyMembers = action.value) }
            is CalculatorAction.MigrationLanguageClassChanged -> _uiState.update { it.copy(migrationLanguageClass = action.value) }
            is CalculatorAction.TamkenCountryChanged -> _uiState.update { it.copy(tamkenCountry = action.countryId) }
            is CalculatorAction.TamkenTuitionChanged -> _uiState.update { it.copy(tamkenTuition = action.value) }
            is CalculatorAction.TamkenExchangeRateChanged -> _uiState.update { it.copy(tamkenExchangeRate = action.value) }
            is CalculatorAction.LivingCityChanged -> _uiState.update { it.copy(livingCityId = action.cityId) }
            is CalculatorAction.LivingExchangeRateChanged -> _uiState.update { it.copy(livingExchangeRate = action.value) }
            is CalculatorAction.HourlyWageChanged -> _uiState.update { it.copy(jobHourlyWage = action.value) }
            is CalculatorAction.JobHoursPerWeekChanged -> _uiState.update { it.copy(jobHoursPerWeek = action.value) }
            is CalculatorAction.TaxRateChanged -> _uiState.update { it.copy(jobTaxRate = action.value) }
            is CalculatorAction.RentChanged -> _uiState.update { it.copy(jobRent = action.value) }
            is CalculatorAction.RetryEvent -> calculateFunds()
            is CalculatorAction.BackEvent -> calculateIelts()
            CalculatorAction.ClearEvent -> {
                // Both sides are read from one snapshot so the swap exchanges them. Swapping twice
                // restores the original pair.
                val currentState = _uiState.value
                _uiState.update {
                    it.copy(
                        fromGpaSystem = currentState.toGpaSystem,
                        toGpaSystem = currentState.fromGpaSystem
                    )
                }
            }
            CalculatorAction.ResetEvent -> convertDate()
            CalculatorAction.SubmitEvent -> calculateIeltsListeningReading()
            CalculatorAction.NextAction -> calculateJobIncome()
            CalculatorAction.BackAction -> calculateLivingCosts()
            CalculatorAction.SkipAction -> calculateMigrationCosts()
            CalculatorAction.RetryAction -> calculateTamken()
            CalculatorAction.RefreshAction -> calculateTranslation()
        }
    }

    /**
     * gpa is null when the input is not a number. It and the possibly null systems are passed
     * unchanged to convertGpa, whose result is stored as is.
     */
    private fun calculateFunds() {
        val state = _uiState.value
        val gpa = state.gpaInput.toFloatOrNull()
        val from = state.fromGpaSystem
        val to = state.toGpaSystem
        val result = CountryGpaTable.convertGpa(gpa, from, to)
        _uiState.update { it.copy(gpaResult = result) }
    }

    /**
     * Averages four band scores into an overall band rounded to the nearest half.
     */
    private fun calculateIelts() {
        val state = _uiState.value
        _uiState.update {
            val scores = listOf(
                state.ieltsListening,
                state.ieltsReading,
                state.ieltsWriting,
                state.ieltsSpeaking
            ).mapNotNull {
                // Each score is clamped to 0..9, and a blank or non-numeric field is dropped from
                // the list.
                it.toFloatOrNull()?.coerceIn(0f, 9f)
            }
            // All four fields must parse; one missing score gives the error string instead of an
            // average of three.
            val result = if (scores.size == 4) {
                val avg = scores.sum() / 4
                val base = floor(avg)
                val fraction = avg - base
                // Worked examples: 6.5, 6.5, 6.0, 6.0 average 6.25, fraction 0.25, so 6.5. 7.0,
                // 6.5, 6.5, 6.5 average 6.625, so 6.5. 7.0, 7.0, 6.5, 6.5 average 6.75, so 7.0.
                val rounded = when {
                    fraction < 0.25f -> base
                    fraction < 0.75f -> base + 0.5f
                    else -> base + 1.0f
                }.coerceIn(0f, 9f)
                ResourceString(
                    R.string.ielts_overall_score,
                    "%.1f".format(rounded)
                )
            } else {
                ResourceString(R.string.error_enter_valid_values)
            }
            it.copy(ieltsResult = result)
        }
    }

    /**
     * Maps raw correct-answer counts out of 40 to bands through two fixed tables, then averages
     * them.
     */
    private fun calculateIeltsListeningReading() {
        val state = _uiState.value
        _uiState.update {
            val listeningCorrect = state.ieltsListeningCorrect.toIntOrNull()
            val readingCorrect = state.ieltsReadingCorrect.toIntOrNull()
            val result = if (listeningCorrect != null && readingCorrect != null) {
                // Counts below 13, above 40 or negative fall to 0.0 rather than an error, so the
                // overall band is still computed.
                val listeningScore = when (listeningCorrect) {
                    in 39..40 -> 9.0
                    in 37..38 -> 8.5
                    in 35..36 -> 8.0
                    in 32..34 -> 7.5
                    in 30..31 -> 7.0
                    in 26..29 -> 6.5
                    in 23..25 -> 6.0
                    in 18..22 -> 5.5
                    in 16..17 -> 5.0
                    in 13..15 -> 4.5
                    else -> 0.0
                }
                // The reading bands differ slightly from listening: 32 correct is 7.0 here but 7.5
                // in listening.
                val readingScore = when (readingCorrect) {
                    in 39..40 -> 9.0
                    in 37..38 -> 8.5
                    in 35..36 -> 8.0
                    in 33..34 -> 7.5
                    in 30..32 -> 7.0
                    in 27..29 -> 6.5
                    in 23..26 -> 6.0
                    in 19..22 -> 5.5
                    in 15..18 -> 5.0
                    in 13..14 -> 4.5
                    else -> 0.0
                }
                // Example: listening 30 (7.0) and reading 35 (8.0) give (7.0 + 8.0) / 2 = 7.5.
                val overall = (listeningScore + readingScore) / 2
                ResourceString(
                    R.string.ielts_listening_reading_overall,
                    "%.1f".format(listeningScore),
                    "%.1f".format(readingScore),
                    "%.1f".format(overall)
                )
            } else {
                ResourceString(R.string.error_enter_valid_values)
            }
            it.copy(ieltsResult = result)
        }
    }

    private fun calculateEcts() {
        val state = _uiState.value
        val minutes = state.ectsMinutes.toIntOrNull()
        // Zero, negative or non-integer minutes give the error. For example, 20 minutes gives
        // "30.0".
        val result = if (minutes != null && minutes > 0) {
            ResourceString(
                R.string.ects_result,
                "%.1f".format(minutes * 1.5f)
            )
        } else {
            ResourceString(R.string.error_enter_valid_values)
        }
        _uiState.update { it.copy(ectsResult = result) }
    }

    /**
     * Estimates ISEE and ISPE from salary, exchange rate, household size and area, then picks one
     * of four result strings.
     */
    private fun calculateIsee() {
        val s = _uiState.value
        // Commas are stripped so grouped input like "1,200" parses. Unparseable salary or rate
        // becomes 0, which sends execution to the error branch; people and area default to 0.
        val people = s.isePeople.toIntOrNull() ?: 0
        val salary = s.iseSalary.replace(",", "").toLongOrNull() ?: 0L
        val area = s.iseArea.toIntOrNull() ?: 0
        val euroRate = s.iseEuroRate.replace(",", "").toLongOrNull() ?: 0L
        if (salary != 0L && euroRate != 0L) {
            // Equivalence scale by household size
            val familyScale = when (people) {
                // A household of 1, 0, a negative number or more than 10 all use scale 1.0.
                2 -> 1.57f
                3 -> 2.04f
                4 -> 2.46f
                5 -> 2.85f
                6 -> 3.2f
                7 -> 3.55f
                8 -> 3.9f
                9 -> 4.25f
                10 -> 4.6f
                else -> 1.0f
            }
            // Integer division truncates: salary 600,000,000 at rate 60,000 gives 10,000.
            val yearlyIncomeEur = salary / euroRate
            // Area contributes area × 100 (0.2 × 500). Example: area 80 and yearly income 10,000
            // with scale 1.0 give (8000 + 10000) / 1.0 = 18000.
            val isee = ((if (area > 0) (area * 0.2f * 500).toLong() else 0L) + yearlyIncomeEur) / familyScale
            // Example: area 80 gives 80 × 500 / 1.0 = 40000. The Float result is truncated to Int.
            val ispe = (area * 500 / familyScale).toInt()
            val isFemale = s.gender == "female"
            // The bracket bounds are inclusive. The 18000 example lands in the second bracket,
            // 4560.
            val baseGrant = when {
                isee <= 16666f -> 7015L
                isee <= 18333f -> 4560L
                isee <= 20818f -> 3788L
                isee <= 25000f -> 3507L
                else -> 0L
            }
            // Below 12500 the grant gets a 15% uplift: 7015 becomes 8067. The STEM and female case
            // then recomputes from baseGrant at ×1.2 (7015 becomes 8418), replacing the uplift
            // rather than stacking on it.
            var grant = if (isee < 12500f) (baseGrant * 1.15f).toLong() else baseGrant
            if (s.isStem && isFemale) {
                grant = (baseGrant * 1.2f).toLong()
            }
            // Order matters: both limits exceeded is checked first, then each alone. Eligibility
            // requires isee ≤ 25000 and ispe ≤ 50000, so the 18000/40000 example is eligible.
            val result = when {
                isee > 25000f && ispe > 50000 -> ResourceString(
                    R.string.isee_result_ineligible_isee_ispe,
                    "%.1f".format(isee),
                    ispe
                )
                isee > 25000f -> ResourceString(
                    R.string.isee_result_ineligible_isee,
                    "%.1f".format(isee),
                    ispe
                )
                ispe > 50000 -> ResourceString(
                    R.string.isee_result_ineligible_ispe,
                    "%.1f".format(isee),
                    ispe
                )
                else -> {
                    // The US locale here fixes comma grouping for these figures, unlike
                    // formatNumber, which follows the device locale.
                    val formatter = NumberFormat.getNumberInstance(Locale.US)
                    ResourceString(
                        R.string.isee_result_eligible,
                        "%.1f".format(isee),
                        ispe,
                        formatter.format(grant),
                        formatter.format(yearlyIncomeEur),
                        formatter.format(yearlyIncomeEur / 12)
                    )
                }
            }
            _uiState.update { it.copy(iseeResult = result) }
        } else {
            _uiState.update { it.copy(iseeResult = ResourceString(R.string.error_enter_salary_and_rate)) }
        }
    }

    private fun convertDate() {
        val state = _uiState.value
        // Any non-integer field returns without touching dateResult, so the previous result stays
        // visible.
        val d = state.dateDay.toIntOrNull() ?: return
        val m = state.dateMonth.toIntOrNull() ?: return
        val y = state.dateYear.toIntOrNull() ?: return
        try {
            val res: ResourceString
            if (!state.dateJalaliToGregorian) {
                // Gregorian date to Julian day number, then to days since the Jalali epoch
                val shift = (14 - m) / 12
                val shiftedYear = y + 4800L - shift
                val dayPart = ((shift * 12 + m - 3) * 153L + 2) / 5 + d
                val julianDay = shiftedYear / 4 + (365 * shiftedYear + dayPart) - shiftedYear / 100
                val daysSinceEpoch = shiftedYear / 400 + julianDay - 32045 - 1948320L
                // The estimate from dividing by 365 is corrected by the two loops. The year moves
                // up while the next year starts on or before the day, then down while this year
                // starts after it.
                var jalaliYear = (daysSinceEpoch / 365).toInt() + 1
                while (toJulianDay(jalaliYear + 1, 1, 1) <= daysSinceEpoch) {
                    jalaliYear++
                }
                while (toJulianDay(jalaliYear, 1, 1) > daysSinceEpoch) {
                    jalaliYear--
                }
                var remaining = daysSinceEpoch - toJulianDay(jalaliYear, 1, 1)
                var jalaliMonth = 1
                // Months 1–6 have 31 days and 7–12 have 30. The loop subtracts whole months until
                // the remainder fits in the current one.
                while (jalaliMonth <= 12) {
                    val daysInMonth = if (jalaliMonth <= 6) 31L else 30L
                    if (remaining < daysInMonth) break
                    remaining -= daysInMonth
                    jalaliMonth++
                }
                // remaining is a zero-based offset within the month, hence the +1 for the printed
                // day.
                res = ResourceString(
                    R.string.date_result,
                    "%04d/%02d/%02d".format(jalaliYear, jalaliMonth, remaining.toInt() + 1)
                )
            } else {
                // This branch goes the other way: days from toJulianDay are shifted into a Julian
                // day number.
                val julianDay =
                    toJulianDay(y, m, d) + 1948320 + 32044
                val gregorianYear = (4 * julianDay + 3) / 146097
                val gregorianDayOfYear = julianDay - (gregorianYear * 146097 / 4)
                val gregorianMonth = (4 * gregorianDayOfYear + 3) / 1461
                val gregorianDay = gregorianDayOfYear - (1461 * gregorianMonth / 4)
                val finalMonth = (5 * gregorianDay + 2) / 153
                val finalDay = (gregorianDay - (finalMonth * 153 + 2) / 5).toInt() + 1
                // finalMonth / 10 is 1 only for index 10 or 11, which are January and February of
                // the following calendar year.
                val finalYear = gregorianYear * 100 + gregorianMonth - 4800 + (finalMonth / 10)
                // Maps the March-based index 0..11 back to month 1..12. The value is printed in
                // the middle field of the result.
                val jalaliDay = (finalMonth + 3 - 12 * (finalMonth / 10)).toInt()
                res = ResourceString(
                    R.string.date_result,
                    "%04d/%02d/%02d".format(finalYear, jalaliDay, finalDay)
                )
            }
            _uiState.update { it.copy(dateResult = res) }
        } catch (e: Exception) {
            _uiState.update {
                it.copy(
                    dateResult = ResourceString(
                        R.string.error_enter_valid_values
                    )
                )
            }
        }
    }

    /**
     * Wage, hours and rent must parse or the method returns silently; a missing tax rate counts as
     * 0%.
     */
    private fun calculateJobIncome() {
        val s = _uiState.value
        val hourly = s.jobHourlyWage.toDoubleOrNull() ?: return
        val hoursPerWeek = s.jobHoursPerWeek.toDoubleOrNull() ?: return
        val tax = s.jobTaxRate.toDoubleOrNull() ?: 0.0
        val rent = s.jobRent.toDoubleOrNull() ?: return
        
        // Example: 15 per hour × 20 hours × 4.33 = 1299 gross. At 10% tax, net is 1169.1. With
        // rent 500, the ratio is 42% and the surplus is 669.1.
        val gross = hourly * hoursPerWeek * 4.33
        val net = gross * (1 - tax / 100)
        // The value is rent as a percentage of net income; net income of 0 or less shows 0%
        // instead of dividing by zero.
        val rentToIncome = if (net > 0) (rent / net * 100).toInt() else 0
        val surplus = net - rent
        
        // toLong truncates rather than rounds, so a surplus of 669.1 shows as 669, and negatives
        // truncate toward zero.
        _uiState.update { it.copy(jobResult = ResourceString(R.string.job_result, formatNumber(gross.toLong()), formatNumber(net.toLong()), formatNumber(rent.toLong()), "$rentToIncome%", formatNumber(surplus.toLong()))) }
    }

    /**
     * Prefers the cached city row's rent and total and fills the breakdown from the built-in
     * table. Without both row values it uses only the built-in table.
     */
    private fun calculateLivingCosts() {
        val s = _uiState.value
        val rate = s.livingExchangeRate.toDoubleOrNull() ?: return
        // livingCityId is matched against city names ignoring case.
        val dbCity = cities.find { it.name.equals(s.livingCityId, ignoreCase = true) }
        val rent = dbCity?.rentEur
        val total = dbCity?.livingCostEur
        if (rent != null && total != null) {
            // other is clamped at 0, so t equals the total unless the total is below rent.
            // Example: rent 800 and total 1200 give other 400, t 1200, and at rate 60,000 an
            // equivalent of 72,000,000.
            val other = (total - rent).let { if (it < 0) 0 else it }
            val t = rent + other
            // This built-in lookup uses the same id as an exact key. When it misses, the breakdown
            // shows the row's rent, zeros, and other in the last slot.
            val costs = findCityCosts(s.livingCityId)
            val eq = t * rate
            _uiState.update {
                it.copy(
                    livingResult = ResourceString(
                        R.string.living_result,
                        formatNumber(eq.toLong()),
                        t.toString(),
                        (costs?.rent ?: rent).toString(),
                        (costs?.food ?: 0).toString(),
                        (costs?.transport ?: 0).toString(),
                        (costs?.insurance ?: 0).toString(),
                        (costs?.internet ?: 0).toString(),
                        (costs?.entertainment ?: other).toString()
                    )
                )
            }
            return
        }
        // With no usable row and no built-in entry, nothing is updated.
        val costs = findCityCosts(s.livingCityId) ?: return
        val t = costs.rent + costs.food + costs.transport + costs.insurance + costs.internet + costs.entertainment
        val eq = t * rate
        _uiState.update {
            it.copy(
                livingResult = ResourceString(
                    R.string.living_result,
                    formatNumber(eq.toLong()),
                    t.toString(),
                    costs.rent.toString(),
                    costs.food.toString(),
                    costs.transport.toString(),
                    costs.insurance.toString(),
                    costs.internet.toString(),
                    costs.entertainment.toString()
                )
            )
        }
    }

    /**
     * The map is rebuilt on every call. Keys match exactly and case-sensitively, unlike the city
     * lookup in calculateLivingCosts.
     */
    private fun findCityCosts(name: String): LivingData? {
        return mapOf(
            "demo-ber" to LivingData(900, 300, 86, 110, 35, 200),
            "demo-mun" to LivingData(1000, 350, 86, 110, 35, 220),
            "demo-ham" to LivingData(850, 300, 80, 105, 35, 180),
            "demo-fra" to LivingData(950, 320, 90, 110, 35, 200),
            "demo-col" to LivingData(850, 300, 85, 110, 35, 190),
            "demo-mil" to LivingData(1000, 350, 50, 50, 30, 220),
            "demo-rom" to LivingData(700, 300, 35, 50, 25, 180),
            "demo-tor" to LivingData(800, 280, 55, 50, 25, 160),
            "demo-lon" to LivingData(1500, 400, 150, 60, 35, 300),
            "demo-par" to LivingData(1100, 350, 75, 60, 30, 220),
            "demo-ams" to LivingData(1200, 350, 90, 110, 35, 200),
            "demo-vie" to LivingData(800, 300, 50, 55, 25, 180),
            "demo-sto" to LivingData(1000, 350, 90, 50, 30, 200),
            "demo-zur" to LivingData(1800, 500, 100, 120, 40, 350)
        )[name]
    }

    /**
     * Migration cost per household from six per-unit figures: database JSON first, then the
     * built-in table.
     */
    private fun calculateMigrationCosts() {
        val s = _uiState.value
        // Family members default to 1; months and language classes default to 0.
        val fam = s.migrationFamilyMembers.toIntOrNull() ?: 1
        val months = s.migrationHiddenMonths.toIntOrNull() ?: 0
        val langClass = s.migrationLanguageClass.toIntOrNull() ?: 0
        
        // The country row's JSON must be an array of exactly six integers. A wrong size or a parse
        // error yields null, which triggers the fallback.
        val migrationCosts: List<Int>? = countries.find { it.name == s.migrationCountry }?.migrationCosts?.let { raw ->
            try {
                val arr = JSONArray(raw)
                val list = (0 until arr.length()).map { arr.getInt(it) }
                if (list.size == 6) list else null
            } catch (e: Exception) { null }
        }
        
        val costsMap = mapOf(
            "DE" to MigrationCosts(75, 400, 110, 25, 200, 800),
            "IT" to MigrationCosts(50, 350, 50, 20, 150, 700),
            "FR" to MigrationCosts(80, 450, 60, 30, 250, 900),
            "NL" to MigrationCosts(100, 500, 120, 35, 300, 1100),
            "ES" to MigrationCosts(60, 300, 40, 25, 180, 650),
            "CA" to MigrationCosts(150, 800, 100, 40, 300, 1500),
            "UK" to MigrationCosts(200, 600, 150, 50, 400, 1300),
            "AU" to MigrationCosts(180, 1200, 140, 45, 350, 1400),
            "US" to MigrationCosts(185, 900, 200, 55, 450, 1600),
            "SE" to MigrationCosts(90, 400, 80, 30, 250, 1000),
            "CH" to MigrationCosts(120, 500, 130, 40, 350, 1800)
        )
        
        // The fallback needs the country name to appear in countryCodeFor and the code to appear
        // in costsMap. Otherwise the method returns silently.
        val fallback = countryCodeFor(s.migrationCountry)?.let { c ->
            costsMap[c]?.let { d -> listOf(d.visa, d.flight, d.insurance, d.translationPerDoc, d.langClass, d.livingPerMonth) }
        }
        
        val values = migrationCosts ?: fallback ?: return
        if (values.size < 6) return
        
        // Example: values [100, 500, 100, 20, 200, 800], 2 members, 3 classes, 0 months. Visa 200,
        // flight 1000, insurance 200, trans 120, lang (600 + 120) × 2 = 1440, living 0, total
        // 2840.
        val visa = values[0] * fam
        val flight = values[1] * fam
        val insurance = values[2] * fam
        val trans = values[3] * 6
        // Translation of six documents is counted together with the language classes
        val lang = (values[4] * langClass + trans) * fam
        val living = values[5] * months * fam
        val total = visa + flight + insurance + lang + living
        
        _uiState.update {
            it.copy(
                migrationResult = ResourceString(
                    R.string.migration_result,
                    formatNumber(total.toLong()),
                    visa.toString(),
                    flight.toString(),
                    insurance.toString(),
                    lang.toString(),
                    living.toString()
                )
            )
        }
    }

    /**
     * Adds tuition to a per-country amount and converts the sum with the entered rate.
     */
    private fun calculateTamken() {
        val s = _uiState.value
        val tuition = s.tamkenTuition.toDoubleOrNull() ?: 0.0
        val country = s.tamkenCountry
        val rate = s.tamkenExchangeRate.toDoubleOrNull() ?: return
        // The database figure is stored as a string. An unparseable or missing value falls back to
        // the table below.
        val proofOfFundsEur = countries.find { it.name == country }?.proofOfFundsEur?.toDoubleOrNull()
        
        val fallback = mapOf(
            "DE" to 11208.0,
            "IT" to 6000.0,
            "FR" to 615.0,
            "NL" to 11000.0,
            "ES" to 6000.0,
            "CA" to 20635.0,
            "UK" to 12006.0,
            "AU" to 24505.0,
            "US" to 30000.0,
            "SE" to 8500.0,
            "CH" to 21000.0
        )
        
        // With no database figure and no table entry, the method returns silently. A missing or
        // bad rate has already returned at 515.
        val eurWithdrawal = proofOfFundsEur
            ?: fallback[countryCodeFor(country)] ?: return
        val total = tuition + eurWithdrawal
        // Example: tuition 1000 plus 10000 gives 11000, shown with no decimals; at rate 60,000 the
        // equivalent is 660,000,000.
        val eq = total * rate
        
        _uiState.update {
            it.copy(
                tamkenResult = ResourceString(
                    R.string.tamken_result,
                    formatNumber(eq.toLong()),
                    "%.0f".format(total),
                    "%.0f".format(eurWithdrawal)
                )
            )
        }
    }

    /**
     * Sums per-document prices for the selected types, scales them by copies and adds the flat
     * stamp fees.
     */
    private fun calculateTranslation() {
        val s = _uiState.value
        // A missing, zero or negative copy count becomes 1.
        val copies = (s.translationNumCopies.toIntOrNull() ?: 1).coerceAtLeast(1)
        val selectedDocs = s.selectedDocs
        if (selectedDocs.isEmpty()) {
            _uiState.update { it.copy(translationResult = ResourceString(R.string.error_enter_valid_values)) }
            return
        }
        // Prices from the content table's translation rates, else the built-in table. Each entry
        // is a price in local currency and a second figure that is summed separately.
        val docCosts = documentCosts ?: mapOf(
            "diploma" to Pair(350000L, 5.0),
            "transcript" to Pair(250000L, 3.5),
            "birth_cert" to Pair(200000L, 3.0),
            "passport" to Pair(150000L, 2.0),
            "recommendation" to Pair(300000L, 4.0),
            "other" to Pair(250000L, 3.5)
        )
        var costPerDocTotal = 0L
        var rateTotal = 0.0
        for (docType in selectedDocs) {
            // Selected types absent from the table are skipped. If every selection is unknown,
            // only stamp fees remain.
            val m = docCosts[docType] ?: continue
            costPerDocTotal += m.first
            rateTotal += m.second
        }
        costPerDocTotal *= copies
        rateTotal *= copies
        // Stamp fees are added once and are not multiplied by copies.
        val stampCost = when {
            s.translationMfaStamp -> 2000000L
            else -> 0L
        }
        val stampCost2 = when {
            s.translationMaaStamp -> 1500000L
            else -> 0L
        }
        // Example with the built-in table: diploma and transcript, 2 copies, MFA stamp gives
        // (350000 + 250000) × 2 + 2000000 = 3,200,000 and a second figure of (5.0 + 3.5) × 2 =
        // 17.00.
        val totalCost = costPerDocTotal + stampCost + stampCost2
        _uiState.update { it.copy(translationResult = ResourceString(R.string.translation_result, formatNumber(totalCost), "%.2f".format(rateTotal))) }
    }

    /**
     * Exact, case-sensitive name-to-code lookup. Both "UK" and "United Kingdom" give UK; any other
     * name gives null.
     */
    private fun countryCodeFor(countryName: String): String? = mapOf(
        "Germany" to "DE",
        "Italy" to "IT",
        "France" to "FR",
        "Netherlands" to "NL",
        "Spain" to "ES",
        "Canada" to "CA",
        "UK" to "UK",
        "United Kingdom" to "UK",
        "Australia" to "AU",
        "United States" to "US",
        "Sweden" to "SE",
        "Switzerland" to "CH"
    )[countryName]

    /**
     * Grouping follows the device's default locale, so separators differ between devices.
     */
    private fun formatNumber(number: Long): String {
        return NumberFormat.getNumberInstance(Locale.getDefault()).format(number)
    }

    /**
     * toJulianDay is also used as the Jalali year-start reference in both directions of
     * convertDate.
     */
    companion object {
        // Days from the start of Jalali year 1 to the given Jalali date; leap years follow a 33-year cycle
        private fun toJulianDay(y: Int, m: Int, d: Int): Long {
            val jy = y - 1
            // Eight leap positions per 33-year cycle: each full cycle adds 8 days, plus one for
            // each listed position at or below jy % 33. Example: y = 2 gives jy = 1, so 365 + 1 =
            // 366.
            var total = 365L * jy + (8 * (jy / 33) + (intArrayOf(1, 5, 9, 13, 17, 22, 26, 30).count { it <= jy % 33 }))
            // Months before m add 31 for months 1–6 and 30 after, so month 7 day 1 of year 1 is
            // 186.
            for (i in 1..<m) total += if (i <= 6) 31 else 30
            return total + (d - 1)
        }
    }

}
