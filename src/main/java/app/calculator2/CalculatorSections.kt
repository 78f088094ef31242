/*
 * Draws each calculator section from one read of CalculatorUiState and sends every user input back
 * to CalculatorViewModel through three adapter classes. EventRouter carries a typed value,
 * OptionSelector carries none, and StringEmitter carries a fixed string. Kind numbers overlap
 * between the three classes: 0 is the IELTS Writing field, the GPA convert button and the city
 * pick, so a number means something only together with its class. Pickers fall back to the
 * built-in name lists while the database lists are empty. The ISEE dialog's visibility is a
 * MutableState owned by the caller, opened by the info icon and closed by the confirm button.
 */
package app.calculator2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.calculator.CountryGpaTable
import app.calculator.GpaSystem
import app.theme.AppDimensions
import com.selnenix.app.R

// The per-section bodies of ComposeScreens.CalculatorContent. Text fields send their value through
// EventRouter, fixed choices and the calculate buttons through OptionSelector, list picks through
// StringEmitter; each kind number is the one those classes map to the matching event.

/** Country names the view model's fallback cost tables know, offered while the database has none. */
private val fallbackCountryNames = listOf(
    "Germany", "Italy", "France", "Netherlands", "Spain", "Canada",
    "United Kingdom", "Australia", "United States", "Sweden", "Switzerland"
)

/** City keys of the view model's fallback living-cost table, offered while the database has none. */
private val fallbackCityKeys = listOf(
    "demo-ber", "demo-mun", "demo-ham", "demo-fra", "demo-col", "demo-mil", "demo-rom",
    "demo-tor", "demo-lon", "demo-par", "demo-ams", "demo-vie", "demo-sto", "demo-zur"
)

/** Translation document types, in the order of the view model's cost table. */
private val translationDocTypes = listOf(
    "diploma" to R.string.translation_doc_diploma,
    "transcript" to R.string.translation_doc_transcript,
    "birth_cert" to R.string.translation_doc_birth_cert,
    "passport" to R.string.translation_doc_passport,
    "recommendation" to R.string.translation_doc_recommendation,
    "other" to R.string.translation_doc_other
)

/**
 * One outlined text field tied to one EventRouter kind. Every keystroke sends the whole new text,
 * and the shown value comes back only through state, so the field shows what the view model
 * stores.
 */
@Composable
private fun CalculatorField(label: Int, value: String, kind: Int, vm: CalculatorViewModel, numeric: Boolean = true) {
    // Keyed on vm and kind, so the router survives recompositions and is replaced only if either
    // one changes.
    val router = remember(vm, kind) { EventRouter(vm, kind) }
    // numeric only picks the keyboard and does not filter the text. Every call in this file keeps
    // the default of true.
    OutlinedTextField(
        value = value,
        onValueChange = { router.invoke(it) },
        label = { Text(stringResource(label)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = if (numeric) KeyboardType.Number else KeyboardType.Text),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * A calculate button that sends one value-free OptionSelector kind. It reads "calculate" unless a
 * text resource is passed.
 */
@Composable
private fun CalculateButton(vm: CalculatorViewModel, kind: Int, text: Int = R.string.calculator_calculate) {
    val action = remember(vm, kind) { OptionSelector(vm, kind) }
    ComposeScreens.ActionButton(stringResource(text), { action.invoke() }, true)
}

@Composable
private fun SectionColumn(content: @Composable () -> Unit) {
    // Every section shares the same page padding and the same gap between rows.
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppDimensions.page),
        verticalArrangement = Arrangement.spacedBy(AppDimensions.gap)
    ) { content() }
}

/**
 * Only the radio button takes clicks; tapping the text beside it does nothing.
 */
@Composable
private fun ChoiceRow(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text)
    }
}

/** Converts a grade between two national scales; the icon swaps them. */
@Composable
fun GpaCalculator(vm: CalculatorViewModel, uiState: State<CalculatorUiState>) {
    val state = uiState.value
    // The pickers list scale country codes. FilterBody turns each code back into a GpaSystem and
    // leaves out any code its table cannot resolve.
    val codes = state.supportedGpaSystems.map { it.countryCode }
    val swap = remember(vm) { OptionSelector(vm, 5) }
    val onFrom = remember(vm) { EventRouter(vm, 9) }
    val onTo = remember(vm) { EventRouter(vm, 10) }
    SectionColumn {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no source scale in state, this picker is not drawn, and the swap icon and the
            // other picker share the row.
            state.fromGpaSystem?.let { from ->
                ComposeScreens.FilterSheet(stringResource(R.string.calculator_from_system), codes, from, { onFrom.invoke(it) }, Modifier.weight(1f))
            }
            IconButton(onClick = { swap.invoke() }) {
                Icon(Icons.Filled.SwapHoriz, contentDescription = stringResource(R.string.swap_countries))
            }
            state.toGpaSystem?.let { to ->
                ComposeScreens.FilterSheet(stringResource(R.string.calculator_to_system), codes, to, { onTo.invoke(it) }, Modifier.weight(1f))
            }
        }
        CalculatorField(R.string.calculator_gpa_value, state.gpaInput, 11, vm)
        // Sends OptionSelector kind 0; the outcome comes back through state.gpaResult in the badge
        // below.
        CalculateButton(vm, 0, R.string.calculator_convert)
        ComposeScreens.ResultBadge(state.gpaResult)
    }
}

/** Overall band from the four skills, and bands from raw Listening and Reading answers. */
@Composable
fun IeltsCalculator(vm: CalculatorViewModel, uiState: State<CalculatorUiState>) {
    val state = uiState.value
    SectionColumn {
        Row(horizontalArrangement = Arrangement.spacedBy(AppDimensions.gap)) {
            // These chips use StringEmitter the other way round from the pickers: the string is
            // the level and the kind differs per chip, so tapping Master sends ("master", 2). The
            // list has a fixed size and order, so each remember inside forEach keeps its slot
            // across recompositions.
            listOf(
                Triple(1, "bachelor", R.string.calculator_degree_bachelor),
                Triple(2, "master", R.string.calculator_degree_master),
                Triple(3, "phd", R.string.calculator_degree_phd)
            ).forEach { (kind, level, label) ->
                val pick = remember(vm, kind) { StringEmitter(vm, level, kind) }
                // A chip is selected only when degreeLevel equals its level string exactly; any
                // other value leaves all three unselected.
                FilterChip(selected = state.degreeLevel == level, onClick = { pick.invoke() }, label = { Text(stringResource(label)) })
            }
        }
        CalculatorField(R.string.ielts_listening, state.ieltsListening, 27, vm)
        CalculatorField(R.string.ielts_reading, state.ieltsReading, 29, vm)
        CalculatorField(R.string.ielts_writing, state.ieltsWriting, 0, vm)
        CalculatorField(R.string.ielts_speaking, state.ieltsSpeaking, 1, vm)
        // Two separate calculations share this section: kind 12 from the four band fields above,
        // and kind 15 from the two raw answer counts below. The section shows a single message,
        // state.ieltsResult.
        CalculateButton(vm, 12)
        CalculatorField(R.string.ielts_listening_correct, state.ieltsListeningCorrect, 2, vm)
        CalculatorField(R.string.ielts_reading_correct, state.ieltsReadingCorrect, 28, vm)
        CalculateButton(vm, 15, R.string.ielts_calculate_from_raw)
        ComposeScreens.ErrorMessage(state.ieltsResult)
    }
}

/** ECTS credits from minutes of study. */
@Composable
fun EctsCalculator(vm: CalculatorViewModel, uiState: State<CalculatorUiState>) {
    val state = uiState.value
    SectionColumn {
        CalculatorField(R.string.ects_minutes_of_study, state.ectsMinutes, 8, vm)
        CalculateButton(vm, 7)
        ComposeScreens.ErrorMessage(state.ectsResult)
    }
}

/** Italian ISEE/ISPE and grant estimate; the info icon opens the explanation dialog. */
@Composable
fun IseeCalculator(vm: CalculatorViewModel, uiState: State<CalculatorUiState>, showIseeDialog: MutableState<Boolean>) {
    val state = uiState.value
    // Gender uses two value-free selectors, one per choice. The radios compare state.gender with
    // "male" and "female", so any other value, such as an empty one, checks neither.
    val male = remember(vm) { OptionSelector(vm, 11) }
    val female = remember(vm) { OptionSelector(vm, 13) }
    // This router receives the checkbox's Boolean instead of text.
    val stem = remember(vm) { EventRouter(vm, 20) }
    SectionColumn {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ChoiceRow(stringResource(R.string.isee_gender_male), state.gender == "male") { male.invoke() }
            ChoiceRow(stringResource(R.string.isee_gender_female), state.gender == "female") { female.invoke() }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state.isStem, onCheckedChange = { stem.invoke(it) })
            Text(stringResource(R.string.isee_is_stem), modifier = Modifier.weight(1f))
            // Sets the caller-owned flag; IseeDialogConfirmButton clears it.
            IconButton(onClick = { showIseeDialog.value = true }) {
                Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.stem_info_icon_description))
            }
        }
        CalculatorField(R.string.isee_number_of_people, state.isePeople, 23, vm)
        CalculatorField(R.string.isee_annual_salary, state.iseSalary, 19, vm)
        CalculatorField(R.string.isee_house_area, state.iseArea, 21, vm)
        CalculatorField(R.string.isee_euro_rate, state.iseEuroRate, 22, vm)
        CalculateButton(vm, 6)
        ComposeScreens.ErrorMessage(state.iseeResult)
    }
}

/** Jalali to Gregorian and back. */
@Composable
fun DateCalculator(vm: CalculatorViewModel, uiState: State<CalculatorUiState>) {
    val state = uiState.value
    // The direction is one Boolean in state, so exactly one of the two rows is checked at any
    // time.
    val toGregorian = remember(vm) { OptionSelector(vm, 2) }
    val toJalali = remember(vm) { OptionSelector(vm, 3) }
    SectionColumn {
        ChoiceRow(stringResource(R.string.date_jalali_to_gregorian), state.dateJalaliToGregorian) { toGregorian.invoke() }
        ChoiceRow(stringResource(R.string.date_gregorian_to_jalali), !state.dateJalaliToGregorian) { toJalali.invoke() }
        // The fields run year, month, day, so their kinds run 6, 5, 4.
        CalculatorField(R.string.date_year, state.dateYear, 6, vm)
        CalculatorField(R.string.date_month, state.dateMonth, 5, vm)
        CalculatorField(R.string.date_day, state.dateDay, 4, vm)
        CalculateButton(vm, 10, R.string.calculator_convert)
        ComposeScreens.ErrorMessage(state.dateResult)
    }
}

/** Certified translation cost of the ticked documents. */
@Composable
fun TranslationCalculator(vm: CalculatorViewModel, uiState: State<CalculatorUiState>) {
    val state = uiState.value
    // Both stamp switches send their Boolean through EventRouter kinds 13 and 14, the same numbers
    // OptionSelector uses for other inputs.
    val mfa = remember(vm) { EventRouter(vm, 13) }
    val maa = remember(vm) { EventRouter(vm, 14) }
    SectionColumn {
        translationDocTypes.forEach { (docType, label) ->
            val toggle = remember(vm, docType) { StringEmitter(vm, docType, 4) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The checkbox's Boolean is ignored: each tap sends only the document type. The
                // tick shows only whether selectedDocs contains that type.
                Checkbox(checked = docType in state.selectedDocs, onCheckedChange = { toggle.invoke() })
                Text(stringResource(label))
            }
        }
        CalculatorField(R.string.translation_num_copies, state.translationNumCopies, 3, vm)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.translation_mfa_stamp), modifier = Modifier.weight(1f))
            Switch(checked = state.translationMfaStamp, onCheckedChange = { mfa.invoke(it) })
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.translation_maa_stamp), modifier = Modifier.weight(1f))
            Switch(checked = state.translationMaaStamp, onCheckedChange = { maa.invoke(it) })
        }
        CalculateButton(vm, 8)
        ComposeScreens.ErrorMessage(state.translationResult)
    }
}

/**
 * The search text shows the current pick. Choosing an item builds a StringEmitter inside the click
 * callback rather than with remember, because the name is known only at click time, and sends that
 * name with the given kind.
 */
@Composable
private fun NamePicker(vm: CalculatorViewModel, title: Int, selected: String, names: List<String>, kind: Int) {
    ComposeScreens.SearchableList(
        title = stringResource(title),
        query = selected,
        items = names,
        label = { it },
        onItem = { name -> StringEmitter(vm, name, kind).invoke() }
    )
}

/** Migration cost for a family. */
@Composable
fun MigrationCalculator(vm: CalculatorViewModel, uiState: State<CalculatorUiState>) {
    val state = uiState.value
    SectionColumn {
        // Migration and proof of funds share one country list but send picks with kinds 5 and 6
        // and read them from separate fields, migrationCountry and tamkenCountry.
        NamePicker(vm, R.string.calculator_country, state.migrationCountry, state.dbCountries.map { it.name }.ifEmpty { fallbackCountryNames }, 5)
        CalculatorField(R.string.migration_family_members, state.migrationFamilyMembers, 16, vm)
        CalculatorField(R.string.migration_language_class, state.migrationLanguageClass, 24, vm)
        CalculateButton(vm, 1)
        ComposeScreens.ErrorMessage(state.migrationResult)
    }
}

/** Proof of funds (blocked account plus tuition). */
@Composable
fun TamkenCalculator(vm: CalculatorViewModel, uiState: State<CalculatorUiState>) {
    val state = uiState.value
    SectionColumn {
        NamePicker(vm, R.string.calculator_country, state.tamkenCountry, state.dbCountries.map { it.name }.ifEmpty { fallbackCountryNames }, 6)
        CalculatorField(R.string.tamken_tuition, state.tamkenTuition, 12, vm)
        CalculatorField(R.string.exchange_rate, state.tamkenExchangeRate, 25, vm)
        CalculateButton(vm, 9)
        ComposeScreens.ErrorMessage(state.tamkenResult)
    }
}

/** A city's monthly living cost. */
@Composable
fun LivingCalculator(vm: CalculatorViewModel, uiState: State<CalculatorUiState>) {
    val state = uiState.value
    SectionColumn {
        // Shows database city names, or the built-in keys such as demo-ber while no cities are
        // loaded. The picked string is sent as is with StringEmitter kind 0.
        NamePicker(vm, R.string.calculator_city, state.livingCityId, state.dbCities.map { it.name }.ifEmpty { fallbackCityKeys }, 0)
        CalculatorField(R.string.exchange_rate, state.livingExchangeRate, 18, vm)
        CalculateButton(vm, 4)
        ComposeScreens.ErrorMessage(state.livingResult)
    }
}

/** A student job's monthly income against the rent. */
@Composable
fun JobCalculator(vm: CalculatorViewModel, uiState: State<CalculatorUiState>) {
    val state = uiState.value
    SectionColumn {
        CalculatorField(R.string.job_hourly_wage, state.jobHourlyWage, 15, vm)
        CalculatorField(R.string.job_hours_per_week, state.jobHoursPerWeek, 26, vm)
        CalculatorField(R.string.job_tax_rate, state.jobTaxRate, 17, vm)
        CalculatorField(R.string.job_rent, state.jobRent, 7, vm)
        CalculateButton(vm, 14)
        ComposeScreens.ErrorMessage(state.jobResult)
    }
}

/**
 * Closes the dialog by clearing the flag the info icon set.
 */
@Composable
fun IseeDialogConfirmButton(showIseeDialog: MutableState<Boolean>) {
    TextButton(onClick = { showIseeDialog.value = false }) { Text(stringResource(android.R.string.ok)) }
}

@Composable
fun IseeDialogTitle() {
    Text(stringResource(R.string.isee_info_title))
}

@Composable
fun IseeDialogText() {
    Text(stringResource(R.string.isee_info_text))
}

/**
 * The calculator screen's event collection. CalculatorViewModel sends no one-off events: every
 * result is part of its state, which the screen already reads, so there is nothing to collect.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun collectCalculatorEvents(vm: CalculatorViewModel, context: Context, uiState: State<CalculatorUiState>) {
}

/** Body of ComposeScreens.FilterSheet: the chosen scale and the menu of country codes. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.FilterBody(
    selected: GpaSystem,
    title: String,
    showSheet: MutableState<Boolean>,
    options: List<String>,
    onSelect: (GpaSystem) -> Unit
) {
    // Remembered without keys, so one lookup table serves this dropdown for as long as it stays
    // composed.
    val table = remember { CountryGpaTable() }
    // Read-only text in the form "<name> (<scale>)"; it changes only through the menu below.
    OutlinedTextField(
        value = stringResource(selected.nameResId) + " (" + selected.scaleName + ")",
        onValueChange = {},
        readOnly = true,
        label = { Text(title) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = showSheet.value) },
        modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, true)
    )
    // The menu is open while showSheet is true. Dismissing or picking an item clears the flag, and
    // a pick clears it before calling onSelect.
    ExposedDropdownMenu(expanded = showSheet.value, onDismissRequest = { showSheet.value = false }) {
        options.forEach { code ->
            val system = table.findCountryByName(code) ?: return@forEach
            DropdownMenuItem(
                text = { Text(stringResource(system.nameResId) + " (" + system.scaleName + ")") },
                onClick = {
                    showSheet.value = false
                    onSelect(system)
                }
            )
        }
    }
}

/** The calculator route's screen. */
@Composable
fun CalculatorScreen(viewModel: CalculatorViewModel) {
    // All layout and section choice live in ComposeScreens.CalculatorContent.
    ComposeScreens.CalculatorContent(viewModel)
}
