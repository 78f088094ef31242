/*
 * Renders the comparison screen from the view model's uiState flow. Each recomposition chooses one
 * body: a spinner, the error text, an empty-list message, or a lazy list with one card per item.
 * ComparisonCard picks a row builder by the item's runtime type. Every builder draws EntryTitle
 * first and then one labeledTimestamp row per field. Dates pass through the text extension, so a
 * missing date stays null. The back arrow pops the navigation back stack.
 */
@file:JvmName("DetailComposablesKt")

package app.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import app.options.DegreeOptions
import app.template.AppDateFormats
import app.theme.AppDimensions
import app.ui.detail.labeledTimestamp
import com.selnenix.app.R
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.ExamWithDetails
import com.selnenix.app.data.model.ScholarshipWithDetails
import java.time.LocalDate

/**
 * The comparison of the chosen countries, scholarships, exams or university deadlines, one card each
 * (routes Compare, country_comparison/{ids}, CountryComparison).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComparisonScreen(navController: NavController, viewModel: ComposeNoteState) {
    // collectAsState subscribes to the flow and recomposes this screen on every new state; the by
    // delegate reads the latest value each time.
    val state by viewModel.uiState.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    // A type outside the four known keys fills the title template with an empty string.
                    Text(stringResource(R.string.compare_screen_title, when (state.type) {
                        "country" -> stringResource(R.string.compare_type_countries)
                        "scholarship" -> stringResource(R.string.compare_type_scholarships)
                        "exam" -> stringResource(R.string.compare_type_exams)
                        "deadline" -> stringResource(R.string.compare_type_universities)
                        else -> ""
                    }))
                },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The error is copied into a local so the null check in the when smart-casts it to
            // String; Kotlin cannot smart-cast a property read from another object.
            val error = state.error
            // Branches are tried in order: loading beats an error, and an error beats an empty
            // list. A state with isLoading true and an error set shows only the spinner.
            when {
                state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                error != null -> Text(error, Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.error)
                state.items.isEmpty() -> Text(stringResource(R.string.no_content_found), Modifier.align(Alignment.Center))
                else -> LazyColumn(
                    contentPadding = PaddingValues(AppDimensions.padding),
                    verticalArrangement = Arrangement.spacedBy(AppDimensions.spacing)
                ) {
                    // No key lambda is given, so items are tracked by position; each card chooses
                    // its rows from the item's type.
                    items(state.items) { item -> ComparisonCard(item) }
                }
            }
        }
    }
}

/**
 * Wraps one compared item in a full-width card. An item of any type other than the four handled
 * matches no branch, because the when is used as a statement and need not be exhaustive over Any.
 * Such an item gets a card with padding but no rows.
 */
@Composable
private fun ComparisonCard(item: Any) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(AppDimensions.cardPadding), verticalArrangement = Arrangement.spacedBy(AppDimensions.itemSpacing)) {
            when (item) {
                is Country -> CountryRows(item)
                is ScholarshipWithDetails -> ScholarshipRows(item)
                is ExamWithDetails -> ExamRows(item)
                is DeadlineWithDetails -> DeadlineRows(item)
            }
        }
    }
}

/**
 * Every row builder calls this first, so each card starts with the entry's bold name and a divider
 * below it.
 */
@Composable
private fun EntryTitle(name: String) {
    Text(name, modifier = Modifier.fillMaxWidth(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    HorizontalDivider(Modifier.padding(vertical = AppDimensions.dividerPadding))
}

/**
 * Formats a nullable date with the app's localized formatter; the safe call returns null for a
 * missing date rather than a formatted placeholder.
 */
private fun LocalDate?.text(): String? = this?.format(AppDateFormats.localizedFormatter)

/** A missing number reaches the row as null, not as the text "null". */
@Composable
private fun CountryRows(country: Country) {
    EntryTitle(country.name)
    labeledTimestamp(stringResource(R.string.compare_label_continent), country.continent)
    labeledTimestamp(stringResource(R.string.compare_label_jobs), country.jobs)
    // The rates are Doubles and gdp is a number, so they show with their default toString form. An
    // employment rate of 12.0 appears as 12.0 and a GDP of 3 as 3.
    labeledTimestamp(stringResource(R.string.compare_label_employment_rate), country.empRate?.toString())
    labeledTimestamp(stringResource(R.string.compare_label_unemployment_rate_percent), country.unempRate?.toString())
    labeledTimestamp(stringResource(R.string.compare_label_gdp_trillion), country.gdp?.toString())
    labeledTimestamp(stringResource(R.string.compare_label_visa_cost), country.visaCost)
    labeledTimestamp(stringResource(R.string.compare_label_visa_processing_time), country.visaProcessingTime)
    labeledTimestamp(stringResource(R.string.compare_label_living_cost), country.livingCostRange)
    labeledTimestamp(stringResource(R.string.compare_label_financial_proof), country.financialProof)
    labeledTimestamp(stringResource(R.string.compare_label_work_permission), country.workPermission)
    labeledTimestamp(stringResource(R.string.compare_label_scholarships_summary), country.scholarshipsSummary)
    labeledTimestamp(stringResource(R.string.compare_label_admission_difficulty), country.admissionDifficulty)
    labeledTimestamp(stringResource(R.string.compare_label_immigration_path), country.immigrationPath)
}

@Composable
private fun ScholarshipRows(item: ScholarshipWithDetails) {
    EntryTitle(item.scholarship.name)
    labeledTimestamp(stringResource(R.string.country_label), item.countryName)
    // getDegreeLabelRes turns the stored degree into a string resource id, which stringResource
    // then resolves for the current locale.
    labeledTimestamp(stringResource(R.string.degree_label), stringResource(DegreeOptions.getDegreeLabelRes(item.scholarship.degree)))
    // A scholarship with no program is open to all majors.
    labeledTimestamp(stringResource(R.string.compare_label_program), item.program?.localizedName ?: stringResource(R.string.all_majors))
    // The amount is put into the currency_usd template only when present. An amount of 5000
    // becomes that template filled with 5000, while a null amount gives the row null.
    labeledTimestamp(stringResource(R.string.compare_label_amount), item.scholarship.amount?.let { stringResource(R.string.currency_usd, it) })
    // deadlineDate goes through the same null-keeping formatter as the exam and deadline dates.
    labeledTimestamp(stringResource(R.string.deadline_label), item.deadlineDate.text())
    labeledTimestamp(stringResource(R.string.website), item.scholarship.website)
}

@Composable
private fun ExamRows(item: ExamWithDetails) {
    EntryTitle(item.exam.name)
    labeledTimestamp(stringResource(R.string.country_label), item.countryName)
    labeledTimestamp(stringResource(R.string.city), item.cityName)
    // The registration deadline uses the generic deadline label and the exam date uses the exam
    // label. Both are formatted the same way and may each be null.
    labeledTimestamp(stringResource(R.string.deadline_label), item.exam.registrationDeadline.text())
    labeledTimestamp(stringResource(R.string.exam), item.exam.examDate.text())
    // The exam fee shares the amount label and the USD template with the scholarship amount. A
    // null fee gives a null value.
    labeledTimestamp(stringResource(R.string.compare_label_amount), item.exam.fee?.let { stringResource(R.string.currency_usd, it) })
    labeledTimestamp(stringResource(R.string.website), item.exam.website)
}

@Composable
private fun DeadlineRows(item: DeadlineWithDetails) {
    EntryTitle(item.universityName)
    labeledTimestamp(stringResource(R.string.country_label), item.countryName)
    labeledTimestamp(stringResource(R.string.city), item.cityName)
    // programName is already text here, unlike the scholarship's program object; a null name falls
    // back to the all-majors string.
    labeledTimestamp(stringResource(R.string.compare_label_program), item.programName ?: stringResource(R.string.all_majors))
    labeledTimestamp(stringResource(R.string.degree_label), stringResource(DegreeOptions.getDegreeLabelRes(item.degree)))
    // The open and close dates are separate rows, each formatted or left null on its own.
    labeledTimestamp(stringResource(R.string.open_date), item.openDateLocalDate.text())
    labeledTimestamp(stringResource(R.string.deadline_label), item.closeDateLocalDate.text())
    // The fee is formatted as USD only when present, as in the other two builders.
    labeledTimestamp(stringResource(R.string.compare_label_amount), item.fee?.let { stringResource(R.string.currency_usd, it) })
    labeledTimestamp(stringResource(R.string.language), item.lang)
}
