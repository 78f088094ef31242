package app.calculator2

import app.calculator.GpaSystem
import app.resources.StringResources
import app.template.UiText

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
    val gpaResult: StringResources?,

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
    val iseResult: UiText?,

    // ── Date ──────────────────────────────────────────────────────────────────
    val dateDay: String,
    val dateMonth: String,
    val dateYear: String,
    val dateJalaliToGregorian: Boolean,
    val dateResult: UiText?,

    // ── Translation ───────────────────────────────────────────────────────────
    val selectedDocs: Set<Int>,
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
    val livingCity: String,
    val livingExchangeRate: String,
    val livingResult: UiText?,

    // ── Job ───────────────────────────────────────────────────────────────────
    val jobHourlyWage: String,
    val jobHoursPerWeek: String,
    val jobTaxRate: String,
    val jobRent: String,
    val jobResult: UiText?,
)
