package app.calculator2

import app.calculator.GpaSystem
import app.calculator.GpaResult
import app.template.UiText
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country

/**
 * Ui-holder for all calculator screen fields and their computed results.
 *
 * Each calculator has its own input fields and a nullable `*Result` field.
 */
data class CalculatorUiState(

    // ── DB-derived dropdown data ─────────────────────────────────────────────
    val dbCountries: List<Country>,
    val dbCities: List<City>,

    // ── GPA ──────────────────────────────────────────────────────────────────
    val gpaInput: String,
    val fromGpaSystem: GpaSystem?,
    val toGpaSystem: GpaSystem?,
    val supportedGpaSystems: List<GpaSystem>,
    val gpaResult: GpaResult?,

    // ── IELTS ─────────────────────────────────────────────────────────────────
    val degreeLevel: String,
    val ieltsListening: String,
    val ieltsReading: String,
    val ieltsWriting: String,
    val ieltsSpeaking: String,
    val ieltsResult: UiText?,
    val ieltsListeningCorrect: String,
    val ieltsReadingCorrect: String,

    // ── ECTS ──────────────────────────────────────────────────────────────────
    val ectsMinutes: String,
    val ectsResult: UiText?,

    // ── ISE ───────────────────────────────────────────────────────────────────
    val gender: String,
    val isStem: Boolean,
    val isePeople: String,
    val iseSalary: String,
    val iseArea: String,
    val iseEuroRate: String,
    val iseeResult: UiText?,

    // ── Date ──────────────────────────────────────────────────────────────────
    val dateDay: String,
    val dateMonth: String,
    val dateYear: String,
    val dateJalaliToGregorian: Boolean,
    val dateResult: UiText?,

    // ── Translation ───────────────────────────────────────────────────────────
    val selectedDocs: Set<String>,
    val translationNumCopies: String,
    val translationMfaStamp: Boolean,
    val translationMaaStamp: Boolean,
    val translationResult: UiText?,

    // ── Migration ─────────────────────────────────────────────────────────────
    val migrationCountry: String,
    val migrationFamilyMembers: String,
    val migrationHiddenMonths: String,
    val migrationLanguageClass: String,
    val migrationResult: UiText?,

    // ── Tamken ────────────────────────────────────────────────────────────────
    val tamkenCountry: String,
    val tamkenTuition: String,
    val tamkenExchangeRate: String,
    val tamkenResult: UiText?,

    // ── Living ────────────────────────────────────────────────────────────────
    val livingCityId: String,
    val livingExchangeRate: String,
    val livingResult: UiText?,

    // ── Job ───────────────────────────────────────────────────────────────────
    val jobHourlyWage: String,
    val jobHoursPerWeek: String,
    val jobTaxRate: String,
    val jobRent: String,
    val jobResult: UiText?,
) {
    /** The screen's starting state: empty inputs and no results. */
    constructor() : this(
        dbCountries = emptyList(), dbCities = emptyList(),
        gpaInput = "", fromGpaSystem = null, toGpaSystem = null, supportedGpaSystems = emptyList(), gpaResult = null,
        degreeLevel = "", ieltsListening = "", ieltsReading = "", ieltsWriting = "", ieltsSpeaking = "", ieltsResult = null,
        ieltsListeningCorrect = "", ieltsReadingCorrect = "",
        ectsMinutes = "", ectsResult = null,
        gender = "", isStem = false, isePeople = "", iseSalary = "", iseArea = "", iseEuroRate = "", iseeResult = null,
        dateDay = "", dateMonth = "", dateYear = "", dateJalaliToGregorian = false, dateResult = null,
        selectedDocs = emptySet(), translationNumCopies = "", translationMfaStamp = false, translationMaaStamp = false, translationResult = null,
        migrationCountry = "", migrationFamilyMembers = "", migrationHiddenMonths = "", migrationLanguageClass = "", migrationResult = null,
        tamkenCountry = "", tamkenTuition = "", tamkenExchangeRate = "", tamkenResult = null,
        livingCityId = "", livingExchangeRate = "", livingResult = null,
        jobHourlyWage = "", jobHoursPerWeek = "", jobTaxRate = "", jobRent = "", jobResult = null,
    )
}
