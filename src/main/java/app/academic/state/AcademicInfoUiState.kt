/*
 * Holds the academic-profile form as one immutable value; every field has a default, so
 * AcademicInfoUiState() is a valid empty form and changes are made through copy.
 */
package app.academic.state

import com.selnenix.app.data.model.LanguageInfo
import com.selnenix.app.data.model.Program

/**
 * gpa, budget and newScore stay strings so partial input survives, and preferred country codes and
 * their display names are kept as two parallel sets.
 */
data class AcademicInfoUiState(
    val major: Program? = null,
    val degree: String = "",
    val degreeCountry: String = "",
    val degreeCountryDisplay: String = "",
    val gpa: String = "",
    val gpaScale: String = "",
    val languageCertificates: List<LanguageInfo> = emptyList(),
    val budget: String = "",
    val preferredCountries: Set<String> = emptySet(),
    val preferredCountriesDisplayNames: Set<String> = emptySet(),
    val allCountries: List<String> = emptyList(),
    val destinationCountries: List<String> = emptyList(),
    val programSearchResults: List<Program> = emptyList(),
    val programSearchQuery: String = "",
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val scaleOptions: List<String> = emptyList(),
    val isProgramSheetVisible: Boolean = false,
    val newLanguage: String = "",
    val newCertificateType: String = "TOEFL iBT",
    val newScore: String = ""
)
