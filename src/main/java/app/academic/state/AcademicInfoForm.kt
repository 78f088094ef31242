/*
 * Keeps the academic profile form's state in one state flow on UserViewModel and draws it as a
 * Compose form. Every field action is an extension that rewrites that flow with update and copy,
 * so the form redraws from the new snapshot, while the loaders and the program search run in
 * viewModelScope. Country names are turned into ids through countryCodes before they are stored,
 * and the names are kept separately for display. Saving reads the last snapshot, turns blank
 * strings into null and derives a GPA on a four-point scale. It marks onboarding complete and
 * sends the home route only when the repository reports success.
 */
package app.academic.state

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.viewModelScope
import app.options.BudgetOptions
import app.options.DegreeOptions
import app.theme.AppDimensions
import com.selnenix.app.R
import com.selnenix.app.data.model.LanguageInfo
import com.selnenix.app.data.model.Program
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The academic info screen: its view model's (UserViewModel, the ApplicantFormViewModel of the
 * screen) loaders and field actions, and the form itself.
 */

typealias ApplicantFormViewModel = UserViewModel

/**
 * Every extension below reads and writes the form through this cast of uiState. A loader and a
 * field action that change it at the same time both go through MutableStateFlow.update, which
 * retries its copy on a concurrent change instead of losing one of the two.
 */
@Suppress("UNCHECKED_CAST")
internal val UserViewModel.state: MutableStateFlow<AcademicInfoUiState>
    get() = uiState as MutableStateFlow<AcademicInfoUiState>

/** Country appwrite ids by trimmed, lowercased name. */
@Suppress("UNCHECKED_CAST")
internal val UserViewModel.countryCodes: Map<String, String>
    get() = countryIds as Map<String, String>

/** Country names by appwrite id. */
@Suppress("UNCHECKED_CAST")
internal val UserViewModel.countryNamesById: Map<String, String>
    get() = countryNames as Map<String, String>

/** The routes the screen navigates to. */
@Suppress("UNCHECKED_CAST")
val UserViewModel.navigationEvents: Flow<String>
    get() = events as Flow<String>

/** Loader 0 reads the countries and then the profile; loader 2 runs the program search. */
fun launchLoader(viewModel: UserViewModel, kind: Int) {
    // The loader runs in viewModelScope, so it is cancelled with the view model rather than with
    // the composable that started it.
    viewModel.viewModelScope.launch { OnboardingLoader(kind, viewModel).run() }
}

/**
 * The major sheet is opened and closed only by this flag: ApplicantFormContent shows the sheet
 * while it is true, and onMajorSelected also clears it.
 */
fun setProgramSheetVisible(viewModel: UserViewModel, visible: Boolean) {
    viewModel.state.update { it.copy(isProgramSheetVisible = visible) }
}

/** The degree country picks its GPA scale; the code is kept when the name is known. */
fun UserViewModel.onDegreeCountryChange(countryName: String) {
    // The lookup key is trimmed and lowercased, so "  France" and "france" find the same id. A
    // name with no id is stored as it was typed.
    val normalizedCountry = countryName.trim().lowercase(Locale.ROOT)
    val countryVal = countryCodes[normalizedCountry] ?: countryName
    // The scale is looked up with the raw name, not with the normalized key used for the id.
    val scaleName = gpaTable.findCountryByName(countryName)?.scaleName
    // The scale choices are every distinct scale in the table, not just the one for this country,
    // so the user can still pick another scale.
    val scaleOpts = gpaTable.countries.map { it.scaleName }.distinct()
    state.update { it.copy(scaleOptions = scaleOpts) }
    state.update {
        // When the table has no scale for the country, the scale chosen before stays.
        it.copy(degreeCountry = countryVal, degreeCountryDisplay = countryName, gpaScale = scaleName ?: it.gpaScale)
    }
}

/**
 * Persian and Arabic digits and separators become ASCII; input that is not a number, or above the
 * scale's maximum grade, is dropped.
 */
fun UserViewModel.onGpaChange(newGpa: String) {
    // Each decimal-mark variant, including slash and comma, becomes a dot, so "3/5" and "3,5" are
    // both read as 3.5.
    val normalizedInput = newGpa.trim()
        .replace("\u066B", ".")
        .replace("/", ".")
        .replace("\u060C", ".")
        .replace(",", ".")
    val sanitizedInput = normalizedInput.map { c ->
        when (c) {
            in '\u06F0'..'\u06F9' -> c - 1728
            in '\u0660'..'\u0669' -> c - 1584
            else -> c
        }
    }.joinToString("")
    // Only digits with at most one dot pass, so "3.5.1" or "3a" leaves the field unchanged. An
    // empty string clears the field, and a lone "." is kept as typed.
    if (sanitizedInput.isNotEmpty() && !sanitizedInput.matches(Regex("^\\d*\\.?\\d*$"))) return
    val doubleVal = sanitizedInput.toDoubleOrNull()
    val maxGrade = gpaTable.findCountryByCode(state.value.gpaScale)?.maxGrade
    // Example: on a scale whose maxGrade is 20, "19.5" is stored and "21" is dropped. When no
    // scale is found, any number is accepted.
    if (doubleVal != null && maxGrade != null && doubleVal > maxGrade) return
    state.update { it.copy(gpa = sanitizedInput) }
}

/** A certificate with the same language and type replaces the old entry. */
fun UserViewModel.addOrUpdateLanguageCertificate(langInfo: LanguageInfo) {
    state.update {
        val newList = it.languageCertificates.toMutableList()
        // Entries match on language and certificate type together, so two different certificates
        // for the same language are kept side by side.
        val existingIndex = newList.indexOfFirst { lang ->
            lang.language == langInfo.language && lang.certificateType == langInfo.certificateType
        }
        // A match is replaced in place, which keeps the list order; a new entry is added at the
        // end.
        if (existingIndex != -1) newList[existingIndex] = langInfo else newList.add(langInfo)
        it.copy(languageCertificates = newList)
    }
}

fun UserViewModel.removeLanguageCertificate(langInfo: LanguageInfo) {
    // Kotlin's minus removes only the first entry equal to langInfo, using LanguageInfo's own
    // equality.
    state.update { it.copy(languageCertificates = it.languageCertificates - langInfo) }
}

/** Toggles a preferred country; at most three are kept. */
fun UserViewModel.togglePreferredCountry(countryName: String) {
    // Uses the same trimmed, lowercased lookup as onDegreeCountryChange. The code set and the name
    // set are toggled together, so the chips and the saved ids stay in step.
    val countryVal = countryCodes[countryName.trim().lowercase(Locale.ROOT)] ?: countryName
    state.update { uiState ->
        val currentCodes = uiState.preferredCountries.toMutableSet()
        val currentNames = uiState.preferredCountriesDisplayNames.toMutableSet()
        // A chosen country is removed. A new one is added only while fewer than three are chosen,
        // so with three picked a fourth tap changes nothing.
        if (currentCodes.contains(countryVal)) {
            currentCodes.remove(countryVal)
            currentNames.remove(countryName)
        } else if (currentCodes.size < 3) {
            currentCodes.add(countryVal)
            currentNames.add(countryName)
        }
        uiState.copy(preferredCountries = currentCodes, preferredCountriesDisplayNames = currentNames)
    }
}

fun UserViewModel.onDegreeChange(degree: String) = state.update { it.copy(degree = degree) }

fun UserViewModel.onBudgetChange(budget: String) = state.update { it.copy(budget = budget) }

fun UserViewModel.onMajorSelected(program: Program) {
    // Picking a program also closes the sheet.
    state.update { it.copy(major = program, isProgramSheetVisible = false) }
}

/** The query goes to the debounced search (loader 2). */
fun UserViewModel.onProgramSearchQueryChange(query: String) {
    // programQuery is what loadResults reads for the search; programSearchQuery only mirrors the
    // text shown in the field.
    programQuery.value = query
    state.update { it.copy(programSearchQuery = query) }
}

/** Queries under two characters list every program; longer ones search by name. */
fun UserViewModel.loadResults(): Flow<List<Program>> = flow {
    // Example: " a " trims to one character and lists every program, while "ab" runs the name
    // search.
    val query = (programQuery.value as String).trim()
    val programDao = profileUseCase.programRepository.programDao
    // Only the first emission of getAllPrograms is taken, so this flow emits one list and ends.
    // The search's flag is true when the device language is English.
    emit(if (query.length < 2) programDao.getAllPrograms().first() else programDao.searchProgramsSimple(query, Locale.getDefault().language == "en"))
}

fun UserViewModel.onResultsLoaded(results: List<Program>) {
    state.update { it.copy(programSearchResults = results) }
}

/** Saves the academic profile; onboarding is then complete and the user goes home. */
fun UserViewModel.saveAcademicInfo() {
    viewModelScope.launch {
        // isSaving disables the save button until the call returns. It is cleared after the call
        // whatever the result.
        state.update { it.copy(isSaving = true) }
        // The snapshot is read once here, so edits made while the save runs are not sent.
        val s = state.value
        val gpa = s.gpa.toDoubleOrNull()
        // normalizedGpa below is gpa / maxGrade * 4; for example, 17 on a scale of 20 gives 3.4.
        // It is null when the GPA is not a number, or when the scale is unknown or has a zero
        // maximum.
        val maxGrade = gpaTable.findCountryByCode(s.gpaScale)?.maxGrade
        // Blank strings are sent as null. languages is the certificate languages joined by commas,
        // and languageCert is the whole list as JSON, where an empty list gives "[]".
        val result = profileUseCase.userRepository.updateAcademicInfo(
            appwriteId = userId,
            major = s.major?.appwriteId,
            degree = s.degree.ifBlank { null },
            degreeCountry = s.degreeCountry.ifBlank { null },
            gpa = gpa,
            gpaScale = s.gpaScale.ifBlank { null },
            normalizedGpa = if (gpa != null && maxGrade != null && maxGrade > 0) gpa / maxGrade * 4.0 else null,
            languages = s.languageCertificates.joinToString(",") { it.language }.ifBlank { null },
            languageCert = gson.toJson(s.languageCertificates),
            budget = s.budget.ifBlank { null },
            preferredCountries = s.preferredCountries.joinToString(",").ifBlank { null },
            currentCountry = null,
        )
        state.update { it.copy(isSaving = false) }
        // On failure only the saving flag is reset: no message is set and the user stays on the
        // form.
        if (result.isSuccess) {
            // Onboarding is marked complete before the home route is sent.
            sessionStore.setOnboardingComplete()
            eventChannel.send("home")
        }
    }
}

/** The academic info form: degree, GPA, major, language certificates, budget and destinations. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ApplicantFormContent(
    viewModel: UserViewModel,
    sheetState: SheetState,
    state: State<AcademicInfoUiState>,
    scope: CoroutineScope,
    educationLevels: List<String>,
    focusManager: FocusManager,
    majorCategories: List<String>,
) {
    // The whole form is drawn from the one snapshot taken here.
    val s = state.value
    // While loading, only a spinner is drawn and the rest of the form is skipped.
    if (s.isLoading) {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) { CircularProgressIndicator() }
        return
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(AppDimensions.paddingMedium),
        verticalArrangement = Arrangement.spacedBy(AppDimensions.spacingMedium),
    ) {
        Text(stringResource(R.string.academic_info_title), style = MaterialTheme.typography.headlineSmall)
        FieldLabel(stringResource(R.string.degree_level))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(AppDimensions.small)) {
            // Each chip stores its level string as the degree, and DegreeOptions supplies the
            // label shown.
            educationLevels.forEach { level ->
                FilterChip(
                    selected = s.degree == level,
                    onClick = { viewModel.onDegreeChange(level) },
                    label = { Text(stringResource(DegreeOptions.getDegreeLabelRes(level))) },
                )
            }
        }
        // The field shows the display name, while the state keeps the id.
        ListContent(s.degreeCountryDisplay, stringResource(R.string.degree_country), s.allCountries) {
            viewModel.onDegreeCountryChange(it)
        }
        // Picking a scale sets gpaScale directly. The GPA already typed is checked against the new
        // maximum only on its next edit.
        ListContent(s.gpaScale, stringResource(R.string.gpa_scale), s.scaleOptions) { scale ->
            viewModel.state.update { it.copy(gpaScale = scale) }
        }
        OutlinedTextField(
            value = s.gpa,
            onValueChange = { viewModel.onGpaChange(it) },
            modifier = Modifier.fillMaxWidth().testTag("gpa"),
            label = { Text(stringResource(R.string.gpa_label)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        FieldLabel(stringResource(R.string.major_label))
        // The button shows the chosen program's English name, or the prompt while none is chosen.
        OutlinedButton(onClick = { setProgramSheetVisible(viewModel, true) }, modifier = Modifier.fillMaxWidth()) {
            Text(s.major?.enName ?: stringResource(R.string.select_major))
        }
        if (s.isProgramSheetVisible) {
            ModalBottomSheet(onDismissRequest = { setProgramSheetVisible(viewModel, false) }, sheetState = sheetState) {
                Column {
                    // Choosing a category in the search field only sets it as the query, which
                    // starts a new search; it does not select a major.
                    MajorSearchField(
                        searchQuery = s.programSearchQuery,
                        onSearchChange = { viewModel.onProgramSearchQueryChange(it) },
                        filteredMajors = majorCategories,
                        onSelect = { viewModel.onProgramSearchQueryChange(it) },
                    )
                    // At most the first 50 results are drawn, and they sit in a plain Column.
                    s.programSearchResults.take(50).forEach { program ->
                        Text(
                            program.enName,
                            Modifier.fillMaxWidth().clickable { viewModel.onMajorSelected(program) }
                                .padding(AppDimensions.paddingSmall),
                        )
                    }
                }
            }
        }
        FieldLabel(stringResource(R.string.language_certificate))
        // Each saved certificate row removes itself. The form below adds a certificate, or
        // replaces one with the same language and type.
        s.languageCertificates.forEach { info -> LanguageScoreItem(info) { viewModel.removeLanguageCertificate(info) } }
        LanguageCertificateForm { viewModel.addOrUpdateLanguageCertificate(it) }
        // The labels are built in BUDGETS order, so a chosen label maps back to its budget by
        // index.
        val budgetLabels = BudgetOptions.BUDGETS.map { stringResource(BudgetOptions.getBudgetLabelRes(it)) }
        // The label is turned back into its budget by indexOf, so the labels must be distinct. A
        // blank budget shows an empty field.
        ListContent(
            if (s.budget.isBlank()) "" else stringResource(BudgetOptions.getBudgetLabelRes(s.budget)),
            stringResource(R.string.budget_label),
            budgetLabels,
        ) { label -> viewModel.onBudgetChange(BudgetOptions.BUDGETS[budgetLabels.indexOf(label)]) }
        // Both toggle and clear call togglePreferredCountry with the display name, so clearing a
        // chip removes that one country.
        MajorChipGroup(
            title = stringResource(R.string.preferred_countries),
            majors = s.destinationCountries,
            availableMajors = s.preferredCountriesDisplayNames,
            onToggle = { viewModel.togglePreferredCountry(it) },
            onClear = { viewModel.togglePreferredCountry(it) },
        )
        // Focus is cleared first, so an open keyboard closes. The button is disabled while a save
        // runs, so it cannot start a second save.
        Button(
            onClick = {
                focusManager.clearFocus()
                viewModel.saveAcademicInfo()
            },
            modifier = Modifier.fillMaxWidth().height(AppDimensions.buttonHeight).testTag("save"),
            enabled = !s.isSaving,
        ) {
            Text(stringResource(R.string.save))
        }
    }
}
