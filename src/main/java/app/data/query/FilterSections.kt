package app.data.query

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.calculator2.ComposeScreens
import app.template.ShowSnackbarAction
import com.selnenix.app.R
import com.selnenix.app.data.model.CalendarableItem
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.ui.navigation.Compare
import com.selnenix.app.ui.navigation.DeadlineDetail
import java.time.LocalDate

/** The deadline calendar of one type (route DeadlineCalendar(type)): filters, month, the days with items, the day's items. */
object FilterSections {
    @JvmStatic
    @Composable
    fun calendarSection(navController: NavController, viewModel: DeadlineViewModel) {
        val state by viewModel.uiState.collectAsState()
        // The cast assumes uiState always holds a DeadlineUiState; anything else throws here.
        val uiState = state as DeadlineUiState
        // setFilter takes the value before the key, the reverse of onFilter.
        val onFilter: (String, Any?) -> Unit = { key, value -> viewModel.setFilter(value, key) }
        val date = uiState.currentDisplayMonth
        // The view model's one-time messages (added to / removed from the timeline, the limit of five).
        val snackbarHostState = remember { SnackbarHostState() }
        val context = LocalContext.current
        // Keyed on the view model, so collection restarts only when the view model changes, not on
        // each recomposition.
        LaunchedEffect(viewModel) {
            viewModel.eventFlow.collect { event ->
                if (event is ShowSnackbarAction) snackbarHostState.showSnackbar(event.uiText.asString(context))
            }
        }
        Box {
            Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                // Which filter rows show depends on the type: exams get the location row only.
                when (uiState.calendarType) {
                    DeadlineType.UNIVERSITY -> {
                        locationFilters(uiState, onFilter)
                        programFilters(uiState, onFilter)
                    }
                    DeadlineType.SCHOLARSHIP -> {
                        locationFilters(uiState, onFilter)
                        schoolLevelFilters(uiState, onFilter)
                    }
                    DeadlineType.EXAM -> locationFilters(uiState, onFilter)
                }
                // Month arrows move selectedDate by delta months and pin it to the 1st; for
                // example the 20th plus 1 gives the 1st of the next month.
                ComposeScreens.MonthCalendar(
                    Modifier.fillMaxWidth(),
                    date,
                    { delta -> viewModel.selectedDate.value = date.plusMonths(delta.toLong()).withDayOfMonth(1) }
                ) {}
                // The days of the shown month that hold items; picking one lists its items.
                val days = uiState.calendarDateMap.keys.map { LocalDate.parse(it) }
                    .filter { it.year == date.year && it.month == date.month }.sorted()
                // Shown when the month has no days with items; the chip row below is then empty.
                if (days.isEmpty()) {
                    Text(stringResource(R.string.no_deadlines_upcoming_month), modifier = Modifier.padding(16.dp))
                }
                Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A chip is selected only when its day equals the selected date exactly, which
                    // after a month change is the 1st.
                    days.forEach { day ->
                        FilterChip(
                            selected = day == date,
                            onClick = { viewModel.selectedDate.value = day },
                            label = { Text(day.dayOfMonth.toString()) }
                        )
                    }
                }
                (uiState.calendarDateMap[date.toString()] ?: emptyList()).forEach { item ->
                    itemRow(item, uiState, viewModel, navController)
                }
                // The items ticked for comparison (all of one type) open side by side.
                val selected = uiState.selectedForComparison
                // Compare gets the type, or an empty string if none, and the ids joined by commas;
                // three ids give "4,7,9".
                if (selected.isNotEmpty()) {
                    Button(
                        onClick = { navController.navigate(Compare(uiState.comparisonType ?: "", selected.joinToString(","))) },
                        modifier = Modifier.padding(16.dp)
                    ) {
                        Text(stringResource(R.string.compare_selected, selected.size))
                    }
                }
            }
            // Placed in the outer Box, not the scrolling column, so snackbars stay at the bottom
            // edge.
            SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
        }
    }

    @Composable
    private fun itemRow(item: CalendarableItem, state: DeadlineUiState, viewModel: DeadlineViewModel, navController: NavController) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable {
                // Only deadlines have a detail screen; tapping any other item does nothing.
                if (item is DeadlineWithDetails) navController.navigate(DeadlineDetail(item.id))
            }.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // Ticked when selectedForComparison holds the item's itemId; ticking and unticking
            // both go through DeadlineAction kind 1.
            Checkbox(
                checked = state.selectedForComparison.contains(item.itemId),
                onCheckedChange = { DeadlineAction(viewModel, item, 1).invoke() }
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(item.title, style = MaterialTheme.typography.titleMedium)
                Text("${item.countryName}, ${item.cityName}", style = MaterialTheme.typography.bodySmall)
            }
            // Only deadlines get the timeline button, which goes through DeadlineAction kind 0.
            if (item is DeadlineWithDetails) {
                TextButton(onClick = { DeadlineAction(viewModel, item, 0).invoke() }) {
                    Text(stringResource(R.string.add_to_timeline))
                }
            }
        }
    }

    /** Country and city of the items. */
    @JvmStatic
    @Composable
    fun locationFilters(state: DeadlineUiState, onFilter: (String, Any?) -> Unit) {
        Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Countries show localized names and cities their plain name; the chosen id is passed
            // back.
            filterMenu(stringResource(R.string.country), state.filters["countryId"], state.filterOptions.countries.map { it.id to it.getLocalizedName() }) {
                onFilter("countryId", it)
            }
            filterMenu(stringResource(R.string.city), state.filters["cityId"], state.filterOptions.cities.map { it.id to it.name }) {
                onFilter("cityId", it)
            }
        }
    }

    /** Degree of the scholarship. */
    @JvmStatic
    @Composable
    fun schoolLevelFilters(state: DeadlineUiState, onFilter: (String, Any?) -> Unit) {
        // The filter values stay lower-case keys; only the shown names are localized.
        val degrees = listOf(
            "bachelor" to stringResource(R.string.degree_bachelor),
            "master" to stringResource(R.string.degree_master),
            "phd" to stringResource(R.string.degree_phd)
        )
        Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            filterMenu(stringResource(R.string.degree), state.filters["degree"], degrees) { onFilter("degree", it) }
            // Scholarship types are shown as stored, with value and label the same.
            filterMenu(stringResource(R.string.scholarship_type), state.filters["scholarshipType"], state.filterOptions.scholarshipTypes.map { it to it }) {
                onFilter("scholarshipType", it)
            }
        }
    }

    /** University and program of the deadline. */
    @JvmStatic
    @Composable
    fun programFilters(state: DeadlineUiState, onFilter: (String, Any?) -> Unit) {
        Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            filterMenu(stringResource(R.string.university), state.filters["universityId"], state.filterOptions.universities.map { it.id to it.localizedName }) {
                onFilter("universityId", it)
            }
            filterMenu(stringResource(R.string.program), state.filters["programId"], state.filterOptions.programs.map { it.id to it.localizedName }) {
                onFilter("programId", it)
            }
        }
    }

    /** A chip naming the chosen option (or the label); its menu sets one option or clears it. */
    @Composable
    private fun <T : Any> filterMenu(label: String, selected: Any?, options: List<Pair<T, String>>, onSelect: (T?) -> Unit) {
        // Each menu keeps its own open flag; picking any entry closes it.
        var expanded by remember { mutableStateOf(false) }
        Column {
            // The chip reads as selected whenever a value is set, even one missing from options;
            // the label is then shown.
            FilterChip(
                selected = selected != null,
                onClick = { expanded = true },
                label = { Text(options.firstOrNull { it.first == selected }?.second ?: label) }
            )
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // The first entry, named like the label, clears the filter by passing null.
                DropdownMenuItem(text = { Text(label) }, onClick = { expanded = false; onSelect(null) })
                options.forEach { (value, name) ->
                    DropdownMenuItem(text = { Text(name) }, onClick = { expanded = false; onSelect(value) })
                }
            }
        }
    }
}
