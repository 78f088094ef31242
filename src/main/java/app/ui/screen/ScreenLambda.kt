/*
 * Supplies the body content for several Compose screens through one callable class that holds five
 * untyped captured values and a kind code. When called, it picks one of seven private content
 * composables by kind, and that composable casts the captures back to the types it expects. The
 * secondary constructors reorder their arguments into capture slots, so each kind's content
 * function finds its values where it reads them. Kinds 0, 1, 5 and 6 are reachable only through
 * the primary constructor. The content functions keep local state with remember and hand
 * MutableState holders to separately constructed action objects, so those objects and the UI share
 * the same state.
 */
package app.ui.screen

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import booking.BookingComposables
import booking.BookingTypeOption
import booking.BookingUiState
import booking.BookingViewModel
import booking.CalendarDayContent
import calendar.CalendarItemAction
import calendar.CalendarUiState
import calendar.CalendarViewModel
import calendarcards.DeadlineEventCard
import calendarcards.ExamEventCard
import calendarcards.ScholarshipEventCard
import com.selnenix.app.R
import com.selnenix.app.data.model.CalendarableItem
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.ExamWithDetails
import com.selnenix.app.data.model.ImportantLocation
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.ScholarshipWithDetails
import com.selnenix.app.data.model.User
import common.CapturedContent
import common.CapturedStateContent
import common.ItemClickAction
import common.LocationMenuContent
import common.StateChangeAction
import datepicker.CalendarDatePicker
import filters.ClearFocusAction
import filters.CloseButtonContent
import filters.FilterComposables
import filters.FilterUiState
import filters.FilterViewModel
import homesections.ApplicationTasksSection
import homesections.ConsultantsSection
import homesections.GreetingCard
import homesections.HomeTopBar
import homesections.LocationMapView
import homesections.LocationPicker
import homesections.NewsSection
import homesections.OptionMenuItems
import homesections.PostAdmissionSection
import homesections.PromoBanner
import homesections.RecommendationsSection
import homesections.ShowMoreAction
import homesections.UpcomingDeadlinesSection
import inputs.DismissAction
import inputs.DropdownTrailingIcon
import inputs.FieldLabelContent
import navigation.NavigateAction
import options.SelectableOption
import payment.PayConsultationAction
import portfolio.ProjectClickAction
import profile.IgnoreValueChange
import profile.ProfileViewModel
import app.ui.appointments.StateUpdateAction
import app.resume.StateValueSetter
import reminder.TimeConfirmButton
import reminder.TimePickerContent
import theme.Dimens
import java.time.LocalDate

/**
 * Every capture is read through an unchecked cast, so kind and the five captures must agree in
 * type and order. If they do not, a ClassCastException is thrown during composition of that
 * content. Generic casts such as MutableState<Boolean> are not checked at runtime, so a wrong
 * element type only fails later, when a value is used.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val capture5: Any?,
    val kind: Int
) : @Composable (Any?) -> Unit {

    /**
     * Portfolio form (kind 3). The view model, project, dialog and index holders fill slots 1, 2,
     * 3 and 5, and projects goes to slot 4. PortfolioContent reads slot 4 as a read-only State,
     * which a MutableState satisfies.
     */
    constructor(
        projects: MutableState<List<PortfolioProject>>,
        viewModel: ProfileViewModel,
        projectState: MutableState<*>,
        dialogState: MutableState<*>,
        indexState: MutableIntState
    ) : this(viewModel, projectState, dialogState, projects, indexState, 3)

    /**
     * Option dropdown form (kind 2). Option, expanded, options and onSelect fill slots 1 to 4, and
     * label is moved to slot 5, where OptionDropdownContent reads it.
     */
    constructor(
        option: SelectableOption?,
        label: String,
        expanded: MutableState<Boolean>,
        options: List<*>,
        onSelect: (Any?) -> Unit
    ) : this(option, expanded, options, onSelect, label, 2)

    /**
     * Filter dropdown form (kind 4). The UI state is stored in slot 4 and the filter view model in
     * slot 5, after the focus manager, expanded holder and options list, matching the read order
     * in FilterDropdownContent.
     */
    constructor(
        focusManager: FocusManager,
        state: State<FilterUiState>,
        expanded: MutableState<Boolean>,
        options: List<*>,
        viewModel: FilterViewModel
    ) : this(focusManager, expanded, options, state, viewModel, 4)

    /**
     * Dispatches on kind. Kinds 0 and 1 ignore the scope argument. Kinds 2 and 4 require an
     * ExposedDropdownMenuBoxScope, and the rest require PaddingValues, so a caller that passes the
     * wrong receiver fails the cast.
     */
    @Composable
    override fun invoke(scope: Any?) {
        // Any kind outside 0 to 5, including negatives, falls through to CalendarContent.
        when (kind) {
            0 -> HomeContent()
            1 -> LocationsContent()
            2 -> OptionDropdownContent(scope as ExposedDropdownMenuBoxScope)
            3 -> PortfolioContent(scope as PaddingValues)
            4 -> FilterDropdownContent(scope as ExposedDropdownMenuBoxScope)
            5 -> BookingContent(scope as PaddingValues)
            else -> CalendarContent(scope as PaddingValues)
        }
    }

    /**
     * Home feed for one user, in a single scrolling column. Sections are added in a fixed
     * top-to-bottom order, and some appear only for certain values of the stage string in slot 5.
     * Each read of uiState.value here subscribes this content to that state, so any change to it
     * recomposes the whole column.
     */
    @Composable
    private fun HomeContent() {
        val navController = capture1 as NavHostController
        val user = capture2 as User
        val viewModel = capture3 as HomeViewModel
        val uiState = capture4 as State<HomeUiState>
        val stage = capture5 as String
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceXl),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HomeTopBar(navController)
            GreetingCard(user, uiState.value.quote)
            // homeContent may be null. RecommendationsSection then gets true as its first flag and
            // empty lists and an empty map in place of the missing fields, so it is called in
            // every case.
            val homeContent = uiState.value.homeContent
            // Each action is remembered with its view model or nav controller as the key. The same
            // instance is therefore reused across recompositions and is only rebuilt when that
            // dependency changes.
            RecommendationsSection(
                homeContent == null,
                homeContent?.recommendedUniversities ?: emptyList(),
                homeContent?.featuredScholarships ?: emptyList(),
                uiState.value.recommendationScores,
                homeContent?.recommendationReasons ?: emptyMap(),
                remember(viewModel) { HomeViewModelAction(viewModel, 6) },
                remember(viewModel) { HomeViewModelAction(viewModel, 0) },
                remember(navController) { NavigateAction(navController, 3) },
                remember(navController) { NavigateAction(navController, 4) }
            )
            // The heading and rows depend on the bookmarked id set being non-empty. The rows
            // themselves come from the separate bookmarkedScholarships list in the same state.
            if (uiState.value.bookmarkedScholarshipIds.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.bookmarked_scholarships),
                    modifier = Modifier.padding(
                        horizontal = Dimens.screenPadding,
                        vertical = Dimens.sectionTitlePadding
                    ),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // The list is cast without checking its elements. A non-scholarship entry only
                // fails when it is bound to details.
                for (details in uiState.value.bookmarkedScholarships as List<ScholarshipWithDetails>) {
                    // This remember is called once per loop pass, so it is matched by position.
                    // Keying on details makes a row rebuild its click action when a different
                    // scholarship lands at that position after the list changes.
                    val onClick = remember(viewModel, details) { ItemClickAction(viewModel, 5, details) }
                    ListItem(
                        headlineContent = ScholarshipItemContent(details, 0),
                        modifier = Modifier.clickable(onClick = onClick),
                        supportingContent = ScholarshipItemContent(details, 1)
                    )
                }
            }
            // Unlike the news and quick-action blocks, the deadlines section is always composed,
            // even when the list is empty.
            UpcomingDeadlinesSection(
                uiState.value.upcomingDeadlines,
                remember(navController) { NavigateAction(navController, 5) }
            )
            if (uiState.value.newsItems.isNotEmpty()) {
                NewsSection(
                    uiState.value.newsItems,
                    remember(viewModel) { HomeViewModelAction(viewModel, 1) }
                )
            }
            if (uiState.value.quickActions.isNotEmpty()) {
                // The row content is remembered with the State holder, not its value, as the key.
                // It is created once per holder and not again on each state change.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = Dimens.spaceSm),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spaceMd),
                    content = remember(uiState) { androidx.room.a_2(9, uiState) }
                )
            }
            // The consultants section and the promo banner are always shown, whatever the stage.
            ConsultantsSection(uiState.value.consultants, navController)
            PromoBanner(remember(navController) { NavigateAction(navController, 1) })
            // Tasks are always shown in the application and post-arrival stages, otherwise only when present
            if (stage == "post_admission" || stage == "apply" || stage == "post_visa" ||
                uiState.value.applicationTasks.isNotEmpty()
            ) {
                ApplicationTasksSection(uiState.value.applicationTasks, navController)
            }
            // Guides need one of two stages. For example, stage "apply" shows the tasks section
            // but not the guides.
            if (stage == "post_admission" || stage == "post_visa") {
                PostAdmissionSection(uiState.value.postAdmissionGuides, navController)
            }
            // The location picker exists only in the post_visa stage.
            if (stage == "post_visa") {
                val storedLocations = uiState.value.importantLocations
                // With no stored locations, a single placeholder with id 0 and coordinates "0,0"
                // is shown, so the picker always has one entry to select.
                val locations: List<ImportantLocation> = if (storedLocations.isEmpty()) {
                    listOf(
                        ImportantLocation(
                            id = 0,
                            name = "No Locations Available",
                            address = "Check your preferred countries",
                            coordinates = "0,0",
                            sortOrder = 0,
                            stage = "post_visa"
                        )
                    )
                } else {
                    storedLocations
                }
                // The selection is keyed on the list's hash code. When the locations change, for
                // example from an empty list to [A, B], the hash changes and the selection resets
                // to the first entry. Recomposing with an equal list keeps the user's current
                // pick.
                val selectedLocation = remember(locations.hashCode()) {
                    mutableStateOf(
                        locations.firstOrNull() ?: ImportantLocation(
                            id = 0,
                            name = "No Locations Available",
                            address = "Check your preferred countries",
                            coordinates = "0,0",
                            sortOrder = 0,
                            stage = "post_visa"
                        )
                    )
                }
                // The picker shows the selected value, and its change action is bound to the same
                // MutableState, so a pick made through it updates what is passed in here.
                LocationPicker(
                    locations,
                    selectedLocation.value,
                    remember(selectedLocation) { StateChangeAction(selectedLocation, 9) }
                )
            }
            // The trailing spacer pads the end of the scroll content by Dimens.bottomSpacing.
            HomeFooter(remember(navController) { NavigateAction(navController, 2) })
            Spacer(Modifier.height(Dimens.bottomSpacing))
        }
    }

    /**
     * Location dropdown with a map for the selected entry. The list, the nullable selection, the
     * map state, the expanded flag and the selection callback come from slots 1 to 5 in that
     * order.
     */
    @Composable
    private fun LocationsContent() {
        val locations = capture1 as List<ImportantLocation>
        val selectedLocation = capture2 as ImportantLocation?
        val mapState = capture3 as cf.l_2
        val expanded = capture4 as MutableState<Boolean>
        val onSelect = capture5 as (Any?) -> Unit
        Column(modifier = Modifier.padding(Dimens.screenPadding)) {
            Text(
                text = stringResource(R.string.important_locations_map),
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(Dimens.spaceXl))
            // The dropdown and map need a non-empty list and a non-null selection. A non-empty
            // list with no selection shows the same empty message as an empty list.
            if (locations.isNotEmpty() && selectedLocation != null) {
                // The expanded-change action is remembered with no key, so one instance is kept
                // for the life of this composition. The menu content gets the same expanded holder
                // and onSelect, so it can close the menu and report the choice.
                ExposedDropdownMenuBox(
                    expanded = expanded.value,
                    onExpandedChange = remember { StateChangeAction(expanded, 11) },
                    content = LocationMenuContent(selectedLocation, expanded, locations, onSelect)
                )
                Spacer(Modifier.height(Dimens.spaceXl))
                // "0,0" marks a location without real coordinates
                if (selectedLocation.coordinates != "0,0" && selectedLocation.coordinates.contains(",")) {
                    // The map is shown only for coordinates that differ from the marker and
                    // contain a comma. "0,0" and a value such as "12.5" both take the error branch
                    // below.
                    LocationMapView(mapState, selectedLocation.coordinates, selectedLocation.address)
                } else {
                    Text(
                        text = stringResource(R.string.map_coordinates_not_valid),
                        color = MaterialTheme.colorScheme.error
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimens.screenPadding),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.no_locations_found_for_selected_country),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }

    /**
     * Read-only dropdown field for picking one option. The field shows the option's label resource
     * and opens a menu built from the options list.
     */
    @Composable
    private fun OptionDropdownContent(scope: ExposedDropdownMenuBoxScope) {
        val option = capture1 as SelectableOption?
        val expanded = capture2 as MutableState<Boolean>
        val options = capture3 as List<*>
        val onSelect = capture4 as (Any?) -> Unit
        val label = capture5 as String
        with(scope) {
            // A null option leaves the field empty. Otherwise the label is resolved from labelRes
            // in the current locale on each recomposition.
            val selectedText = option?.let { stringResource(it.labelRes) } ?: ""
            // menuAnchor ties the field to the enclosing ExposedDropdownMenuBox, which positions
            // the menu under it and toggles it on tap. readOnly stops the keyboard from editing
            // the shown text.
            OutlinedTextField(
                value = selectedText,
                onValueChange = remember { l0.b1_2(17) },
                modifier = Modifier.fillMaxWidth().menuAnchor(),
                readOnly = true,
                label = FieldLabelContent(label, 5, 0.toByte()),
                trailingIcon = DropdownTrailingIcon(expanded, 16)
            )
            // The menu items get onSelect and the expanded holder, and dismissal goes through a
            // separate remembered action on the same holder.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = remember { DismissAction(expanded, 25) },
                content = OptionMenuItems(1, onSelect, expanded, options)
            )
        }
    }

    /**
     * Portfolio list. It shows an icon and message when there are no projects, and otherwise one
     * clickable card per project, inside the scaffold padding.
     */
    @Composable
    private fun PortfolioContent(padding: PaddingValues) {
        val viewModel = capture1 as ProfileViewModel
        val projectState = capture2 as MutableState<*>
        val dialogState = capture3 as MutableState<*>
        val projects = capture4 as State<List<PortfolioProject>>
        val indexState = capture5 as MutableIntState
        // The empty branch is chosen from the current value of projects, so adding the first
        // project switches this content to the list branch on the next recomposition.
        if (projects.value.isEmpty()) {
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        imageVector = Icons.Default.Folder,
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.portfolio_no_projects),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        } else {
            // Padding is applied twice: the scaffold insets first, then a fixed 16 dp margin
            // inside them. The column does not scroll.
            Column(
                modifier = Modifier
                    .padding(padding)
                    .padding(16.dp)
            ) {
                for (project in projects.value) {
                    // This remember is called once per project in order, like the home rows. The
                    // key makes a card rebuild its click action when a different project takes
                    // that position.
                    val onClick = remember(viewModel, project) {
                        // The click action gets the project with the view model and the shared
                        // project, dialog and index holders. These are the same holders captured
                        // by the portfolio constructor.
                        ProjectClickAction(project, viewModel, projectState, dialogState, indexState, 4)
                    }
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp)
                            .clickable(onClick = onClick),
                        content = CapturedContent(viewModel, 16, project)
                    )
                }
            }
        }
    }

    /**
     * Read-only filter value field with a dropdown menu. The field text comes from the filter UI
     * state, and the menu content is built from the options, view model and expanded holder.
     */
    @Composable
    private fun FilterDropdownContent(scope: ExposedDropdownMenuBoxScope) {
        val focusManager = capture1 as FocusManager
        val expanded = capture2 as MutableState<Boolean>
        val options = capture3 as List<*>
        val uiState = capture4 as State<FilterUiState>
        val viewModel = capture5 as FilterViewModel
        with(scope) {
            // The Done action is remembered per focus manager and is attached to the IME Done key
            // configured below.
            val onDone = remember(focusManager) { ClearFocusAction(focusManager, 1) }
            // The field is read-only, but it still declares a decimal keyboard with a Done action,
            // and singleLine keeps the value on one line.
            OutlinedTextField(
                value = uiState.value.selectedValue,
                onValueChange = remember { IgnoreValueChange(3) },
                modifier = Modifier.menuAnchor(),
                readOnly = true,
                label = FilterComposables.valueLabel,
                trailingIcon = DropdownTrailingIcon(expanded, 26),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = onDone),
                singleLine = true
            )
            // Dismissing the menu goes through a remembered action bound to the expanded holder.
            // The menu items get the same holder together with the options and view model.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = remember { StateUpdateAction(expanded, 11) },
                content = CapturedStateContent(options, viewModel, expanded, 18)
            )
        }
    }

    /**
     * Consultation booking form. It shows only a spinner while uiState reports loading. Otherwise
     * it shows the date picker, booking type, optional reminder time and notes, then a pay button
     * whose action reads the same state holders.
     */
    @Composable
    private fun BookingContent(padding: PaddingValues) {
        val uiState = capture1 as MutableState<BookingUiState>
        val viewModel = capture2 as BookingViewModel
        val selectedDate = capture3 as MutableState<LocalDate?>
        val bookingType = capture4 as MutableState<String>
        val reminderEnabled = capture5 as MutableState<Boolean>
        // The loading branch fills the whole area without applying the scaffold padding, unlike
        // the form branch.
        if (uiState.value.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(Dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.spaceXl),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.booking_select_date),
                    style = MaterialTheme.typography.titleMedium
                )
                // The picker shows the date held in uiState, while the per-day content also gets
                // the local selectedDate holder. The selection callback is remembered per view
                // model.
                CalendarDatePicker(
                    null,
                    uiState.value.selectedDate,
                    remember(viewModel) { n1.d_2(17, viewModel) },
                    CalendarDayContent(uiState, selectedDate, 0)
                )
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.spaceMd)) {
                    Text(
                        text = stringResource(R.string.booking_select_type),
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Each option is selected only when bookingType holds that exact string, so a
                    // value outside "REGULAR", "URGENT" and "VIP" leaves all three unselected.
                    // Each option has its own remembered action with a distinct selector on the
                    // same holder.
                    BookingTypeOption(
                        label = stringResource(R.string.booking_type_regular),
                        selected = bookingType.value == "REGULAR",
                        onClick = remember { StateUpdateAction(bookingType, 23) }
                    )
                    BookingTypeOption(
                        label = stringResource(R.string.booking_type_urgent),
                        selected = bookingType.value == "URGENT",
                        onClick = remember { StateUpdateAction(bookingType, 24) }
                    )
                    BookingTypeOption(
                        label = stringResource(R.string.booking_type_vip),
                        selected = bookingType.value == "VIP",
                        onClick = remember { StateUpdateAction(bookingType, 25) }
                    )
                }
                // Both the whole row and the checkbox act on reminderEnabled, through two
                // different remembered actions, so tapping the label text also reaches the flag.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = remember { StateUpdateAction(reminderEnabled, 26) })
                        .padding(vertical = Dimens.spaceSm),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = reminderEnabled.value,
                        onCheckedChange = remember { StateValueSetter(reminderEnabled, 12) }
                    )
                    Text(
                        text = stringResource(R.string.booking_enable_reminder),
                        modifier = Modifier.padding(start = Dimens.spaceMd)
                    )
                }
                // The time is remembered outside the reminder branch, as the payment action reads it.
                val reminderTime = remember { mutableStateOf("09:00") }
                if (reminderEnabled.value) {
                    // This state is remembered inside the reminder branch. Turning the reminder
                    // off drops it, so the picker is closed when it is turned on again.
                    val showTimePicker = remember { mutableStateOf(false) }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = remember { StateUpdateAction(showTimePicker, 20) })
                            .padding(start = 48.dp, bottom = Dimens.spaceSm),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.Notifications,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary
                        )
                        Text(
                            text = stringResource(R.string.reminder_time_label, reminderTime.value),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    if (showTimePicker.value) {
                        // The stored time is "HH:mm"; unparsable parts fall back to 09:00
                        val parts = reminderTime.value.split(":")
                        val hour = parts.getOrNull(0)?.toIntOrNull() ?: 9
                        val minute = parts.getOrNull(1)?.toIntOrNull() ?: 0
                        // These holders are remembered inside the open-dialog branch. They are
                        // seeded from the stored time each time the dialog opens, and are dropped
                        // when it closes. Edits stay in them, and reminderTime is passed only to
                        // the confirm button.
                        val hourState = remember { mutableStateOf(hour) }
                        val minuteState = remember { mutableStateOf(minute) }
                        AlertDialog(
                            onDismissRequest = remember { StateUpdateAction(showTimePicker, 21) },
                            confirmButton = TimeConfirmButton(hourState, minuteState, reminderTime, showTimePicker, 1),
                            dismissButton = CloseButtonContent(showTimePicker, 4),
                            title = BookingComposables.timePickerTitle,
                            text = TimePickerContent(hourState, minuteState, 1)
                        )
                    }
                }
                // Notes start empty and, while blank, keep the pay button disabled.
                val notes = remember { mutableStateOf("") }
                OutlinedTextField(
                    value = notes.value,
                    onValueChange = remember { StateValueSetter(notes, 13) },
                    modifier = Modifier.fillMaxWidth(),
                    label = BookingComposables.notesLabel,
                    singleLine = true
                )
                // The cast requires the composition's context to be an Activity instance itself. A
                // ContextWrapper around one fails the cast and throws.
                val activity = LocalContext.current as Activity
                val context = LocalContext.current
                val paymentResult = remember { mutableStateOf<Any?>(null) }
                // With no consultant loaded, the name is empty and the description is formatted
                // with an empty string.
                val consultantName = uiState.value.consultant?.enName ?: ""
                val description = stringResource(R.string.payment_consultation_desc, consultantName)
                // The pay action is rebuilt when the view model, context, uiState holder, activity
                // or formatted description changes. The other arguments are MutableState holders
                // whose identity stays fixed here, so they are not keys.
                val onPay = remember(viewModel, context, uiState, activity, description) {
                    PayConsultationAction(
                        viewModel,
                        context,
                        activity,
                        description,
                        notes,
                        selectedDate,
                        bookingType,
                        uiState,
                        reminderEnabled,
                        reminderTime
                    )
                }
                // The button needs both a chosen date and non-blank notes. For example, a set date
                // with notes "   " stays disabled.
                Button(
                    onClick = onPay,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.buttonHeight),
                    enabled = selectedDate.value != null && !notes.value.isBlank(),
                    content = BookingComposables.submitLabel
                )
                Text(
                    text = stringResource(R.string.booking_coordination_note),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }

    /**
     * Calendar screen with two summary cards and, below them, the event cards for the selected
     * date. Only part of a day's events is shown at first, with a button to reveal more.
     */
    @Composable
    private fun CalendarContent(padding: PaddingValues) {
        val viewModel = capture1 as CalendarViewModel
        val uiState = capture2 as MutableState<CalendarUiState>
        val selectedDate = capture3 as MutableState<LocalDate?>
        val trackedPrograms = capture4 as Set<*>
        val user = capture5 as MutableState<User?>
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceLg)
        ) {
            // Both cards share shape, colour and elevation. The first gets the view model and UI
            // state, and the second also gets the selectedDate holder.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.screenPadding),
                shape = MaterialTheme.shapes.large,
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = Dimens.spaceXs),
                content = CapturedContent(viewModel, 24, uiState)
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.screenPadding),
                shape = MaterialTheme.shapes.large,
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = Dimens.spaceXs),
                content = CapturedStateContent(viewModel, uiState, selectedDate, 25)
            )
            val date = selectedDate.value
            if (date != null) {
                // Items are looked up by the exact LocalDate. A date with no entry yields an empty
                // list, and nothing is shown below the cards.
                val items: List<CalendarableItem> = uiState.value.itemsByDate[date] ?: emptyList()
                if (items.isNotEmpty()) {
                    // Number of events shown for the day; grows with "show more"
                    val visibleCount = remember(date) { mutableIntStateOf(15) }
                    // Example: 40 items gives 15 shown cards, and the show-more button stays
                    // visible because 40 > 15.
                    val shownItems = items.take(visibleCount.intValue)
                    Column(
                        modifier = Modifier.padding(horizontal = Dimens.screenPadding),
                        verticalArrangement = Arrangement.spacedBy(Dimens.spaceMd)
                    ) {
                        // The header counts every item for the day, not only the shown ones, so 40
                        // items read as 40 even while 15 cards are visible.
                        Text(
                            text = items.size.toString() + " " + stringResource(R.string.events_on_this_day),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleSmall
                        )
                        for (item in shownItems) {
                            // Bookmark state is checked by itemId against the set in the current
                            // UI state, for every card type.
                            val bookmarked = uiState.value.bookmarkedIds.contains(item.itemId)
                            // Items of any other CalendarableItem type render nothing, but they
                            // still count in the header and take up places among the visible
                            // count.
                            when (item) {
                                is DeadlineWithDetails -> {
                                    // Tracking is matched by value against a Triple of university
                                    // id, program id and degree. A null programId is looked up as
                                    // 0, so it matches entries stored with program 0.
                                    val tracked = trackedPrograms.contains(
                                        Triple(item.universityId, item.programId ?: 0, item.degree)
                                    )
                                    // The two item actions use selectors 0 and 1 and are
                                    // remembered per view model and item. The remaining callbacks
                                    // are remembered with no key.
                                    DeadlineEventCard(
                                        item,
                                        tracked,
                                        bookmarked,
                                        user.value,
                                        remember(viewModel, item) { CalendarItemAction(viewModel, item, 0) },
                                        remember(viewModel, item) { CalendarItemAction(viewModel, item, 1) },
                                        remember { w0.f0_2(7) },
                                        remember { w0.f0_2(7) }
                                    )
                                }
                                is ScholarshipWithDetails -> {
                                    // Scholarship cards take only the bookmark flag and one item
                                    // action with selector 2, with no tracking or user argument.
                                    ScholarshipEventCard(
                                        item,
                                        bookmarked,
                                        remember(viewModel, item) { CalendarItemAction(viewModel, item, 2) },
                                        remember { w0.f0_2(7) },
                                        remember { w0.f0_2(7) }
                                    )
                                }
                                is ExamWithDetails -> {
                                    // Exam cards use selector 3 for their single item action.
                                    ExamEventCard(
                                        item,
                                        bookmarked,
                                        remember(viewModel, item) { CalendarItemAction(viewModel, item, 3) },
                                        remember { w0.f0_2(7) }
                                    )
                                }
                                else -> {}
                            }
                        }
                        // The button shows only while some items are hidden. Its action and label
                        // both receive the visibleCount holder, and the label also gets the full
                        // item list.
                        if (items.size > visibleCount.intValue) {
                            TextButton(
                                onClick = remember(visibleCount) { ShowMoreAction(visibleCount, 4) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = Dimens.spaceXs),
                                content = CapturedContent(items, 25, visibleCount)
                            )
                        }
                    }
                }
            }
            // Trailing space after the last card or button, inside the scroll area.
            Spacer(Modifier.height(Dimens.spaceLg))
        }
    }
}
