/*
 * Compose building blocks for a calculator screen, a checklist profile screen, a ViewModel-driven
 * detail screen, searchable and filter dropdowns, a list dialog, a month calendar, result and
 * error cards, ad landing pages and an ad card. Screen-level functions collect a ViewModel's state
 * flow into a Compose State and pass that holder, together with small remembered holders for
 * dialogs, sheets and expanded sections, down to body composables that read and write them.
 * UI-only state lives in remember/mutableStateOf and is dropped when its composable leaves
 * composition. Some screens override LocalLayoutDirection, either from a string resource or by
 * forcing right-to-left, so that every child lays out in that direction.
 */
package app.calculator2

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.calculator.ErrorResult
import app.calculator.GpaConversionResult
import app.calculator.GpaResult
import app.calculator.GpaSystem
import app.calculator.SuccessResult
import app.template.AppDateFormats
import app.template.UiText
import app.theme.AppDimensions
import com.selnenix.app.R
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.MarketAd
import com.selnenix.app.data.model.Program
import com.selnenix.app.data.model.University
import java.net.URLDecoder
import java.time.LocalDate
import java.time.YearMonth

/** Compose screens and shared components. */
@OptIn(ExperimentalMaterial3Api::class)
object ComposeScreens {

    @Composable
    fun ActionButton(text: String, onClick: () -> Unit, enabled: Boolean) {
        // Stretches to full width at the shared button height, so stacked action buttons line up.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(AppDimensions.buttonHeight),
            enabled = enabled
        ) { Text(text = text) }
    }

    /**
     * Migration ViewModel screen — shows ViewModel-driven content.
     */
    @Composable
    fun ViewModelScreen(navController: NavController, id: Int) {
        // Inside a NavHost, hiltViewModel scopes the instance to the current back-stack entry, so
        // it survives recomposition and configuration changes but not popping the entry.
        val vm: MigrationViewModel = hiltViewModel()
        // The lifecycle-aware collector stops collecting while the lifecycle is below STARTED and
        // resumes when it returns to STARTED.
        val state = vm.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current

        // Keyed on id, so load runs on first composition and again only when id changes; a change
        // cancels the previous effect's coroutine before the new one starts.
        LaunchedEffect(id) { vm.load(id) }

        Scaffold(
            topBar = { ScreenTopBar(navController) }
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // Passing the State holder rather than its value moves the read into
                // ViewModelContent, so only that subtree recomposes on each state emission.
                ViewModelContent(state, context, navController)
            }
        }
    }

    /**
     * Calculator screen with expandable converter sections.
     */
    @Composable
    fun CalculatorContent(vm: CalculatorViewModel) {
        // Plain collectAsState keeps collecting for as long as this composable stays in
        // composition, whatever the lifecycle state.
        val uiState = vm.uiState.collectAsState()
        val context = LocalContext.current

        // Keyed on Unit, so the event collector starts once when the screen enters composition and
        // is cancelled when it leaves; it receives the same uiState holder the sections read.
        LaunchedEffect(Unit) { collectCalculatorEvents(vm, context, uiState) }

        // Only the GPA section starts expanded; keys missing here count as collapsed
        val expandedSections = remember {
            mutableStateOf(
                mapOf(
                    "gpa" to true,
                    "date" to false,
                    "translation" to false,
                    "migration" to false,
                    "tamken" to false,
                    "living" to false,
                    "job" to false
                )
            )
        }
        // One flag is shared by the dialog and the ISEE section below, so whatever the section or
        // the confirm button writes to it decides whether the dialog is shown.
        val showIseeDialog = remember { mutableStateOf(false) }

        if (showIseeDialog.value) {
            // AlertDialog opens its own window, so declaring it before the Column has no effect on
            // the page layout.
            AlertDialog(
                onDismissRequest = { showIseeDialog.value = false },
                confirmButton = { IseeDialogConfirmButton(showIseeDialog) },
                title = { IseeDialogTitle() },
                text = { IseeDialogText() }
            )
        }

        // The page scrolls as a whole, and imePadding keeps focused fields above the soft
        // keyboard; spacing between cards uses the same page dimension as the outer padding.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(AppDimensions.page)
                .verticalScroll(rememberScrollState())
                .imePadding(),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.page)
        ) {
            // GPA section
            TitledRow(
                title = stringResource(R.string.calculator_gpa_title),
                expanded = expandedSections.value["gpa"] == true,
                onClick = { expandedSections.value = expandedSections.value + ("gpa" to (expandedSections.value["gpa"] != true)) }
            ) {
                GpaCalculator(vm, uiState)
            }

            // IELTS section
            TitledRow(
                title = stringResource(R.string.calculator_ielts_title),
                expanded = expandedSections.value["ielts"] == true,
                onClick = { expandedSections.value = expandedSections.value + ("ielts" to (expandedSections.value["ielts"] != true)) }
            ) {
                IeltsCalculator(vm, uiState)
            }

            // Each header toggles its own key with a `!= true` test, so a key the initial map
            // lacks still works: "ects" is absent, reads as null, so the card starts collapsed;
            // the first click evaluates null != true to true and adds "ects" to true; the next
            // click flips it to false.
            TitledRow(
                title = stringResource(R.string.calculator_ects_title),
                expanded = expandedSections.value["ects"] == true,
                onClick = { expandedSections.value = expandedSections.value + ("ects" to (expandedSections.value["ects"] != true)) }
            ) {
                EctsCalculator(vm, uiState)
            }

            TitledRow(
                title = stringResource(R.string.calculator_isee_title),
                expanded = expandedSections.value["isee"] == true,
                onClick = { expandedSections.value = expandedSections.value + ("isee" to (expandedSections.value["isee"] != true)) }
            ) {
                // The ISEE section also receives the dialog flag declared above this Column.
                IseeCalculator(vm, uiState, showIseeDialog)
            }

            TitledRow(
                title = stringResource(R.string.calculator_date_title),
                expanded = expandedSections.value["date"] == true,
                onClick = { expandedSections.value = expandedSections.value + ("date" to (expandedSections.value["date"] != true)) }
            ) {
                DateCalculator(vm, uiState)
            }

            TitledRow(
                title = stringResource(R.string.calculator_translation_title),
                expanded = expandedSections.value["translation"] == true,
                onClick = { expandedSections.value = expandedSections.value + ("translation" to (expandedSections.value["translation"] != true)) }
            ) {
                TranslationCalculator(vm, uiState)
            }

            TitledRow(
                title = stringResource(R.string.calculator_migration_title),
                expanded = expandedSections.value["migration"] == true,
                onClick = { expandedSections.value = expandedSections.value + ("migration" to (expandedSections.value["migration"] != true)) }
            ) {
                MigrationCalculator(vm, uiState)
            }

            TitledRow(
                title = stringResource(R.string.calculator_tamken_title),
                expanded = expandedSections.value["tamken"] == true,
                onClick = { expandedSections.value = expandedSections.value + ("tamken" to (expandedSections.value["tamken"] != true)) }
            ) {
                TamkenCalculator(vm, uiState)
            }

            TitledRow(
                title = stringResource(R.string.calculator_living_title),
                expanded = expandedSections.value["living"] == true,
                onClick = { expandedSections.value = expandedSections.value + ("living" to (expandedSections.value["living"] != true)) }
            ) {
                LivingCalculator(vm, uiState)
            }

            TitledRow(
                title = stringResource(R.string.calculator_job_title),
                expanded = expandedSections.value["job"] == true,
                onClick = { expandedSections.value = expandedSections.value + ("job" to (expandedSections.value["job"] != true)) }
            ) {
                JobCalculator(vm, uiState)
            }
        }
    }

    /**
     * Checklist screen content for the current user, laid out in the app's text direction.
     */
    @JvmStatic
    @Composable
    fun ProfileContent(navController: NavController, vm: ChecklistViewModel) {
        val uiState = vm.uiState.collectAsStateWithLifecycle()
        val user = uiState.value.user
        // Remembered without a key, so this screen state survives recomposition but resets when
        // ProfileContent leaves composition.
        val screenState = remember { mutableStateOf(ChecklistScreenState(false, false, emptyList(), null)) }
        val sheetState = rememberModalBottomSheetState()
        // Remembered once, so the formatter is read when the screen first composes and is not read
        // again on later recompositions.
        val appDateFormats = remember { AppDateFormats.localizedFormatter }
        // Re-sorted only when the checklist list changes. Open items come first because false
        // sorts before true, and ties are broken by dueDateOf: for example, a completed item and
        // two open items due on the 10th and the 3rd come out as the 3rd, the 10th, then the
        // completed one.
        val sortedItems = remember(uiState.value.checklist) {
            uiState.value.checklist.sortedWith(
                compareBy<ChecklistItem>({ it.isCompleted }, { dueDateOf(it, appDateFormats) })
            )
        }
        // The direction comes from a localized string, so each translation chooses its layout; any
        // value other than exactly "rtl" gives left-to-right.
        val isRtl = stringResource(R.string.lang_direction) == "rtl"

        CompositionLocalProvider(LocalLayoutDirection provides
            if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr) {
            // Everything ProfileBody renders inherits the layout direction chosen above.
            ProfileBody(vm, user, navController, uiState, screenState, sortedItems, sheetState, appDateFormats)
        }
    }

    /** Toggleable section with title header. */
    @Composable
    fun TitledRow(
        title: String,
        expanded: Boolean,
        onClick: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // A flat card with 2dp elevation, used as the frame for every collapsible section.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(AppDimensions.corner),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // Only the title text takes clicks. When expanded is false, content leaves
            // composition, so any state remembered inside it is discarded and starts fresh on the
            // next expand.
            Text(text = title, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick))
            if (expanded) { content() }
        }
    }

    /**
     * List dialog that keeps the current selection.
     */
    @Composable
    fun <T> ListSection(
        items: List<T>,
        onDismiss: () -> Unit,
        onItem: (T) -> Unit,
        onSelect: (T) -> Unit,
        content: (T, String) -> Unit,
        onConfirm: () -> Unit,
        label: (T) -> String
    ) {
        // The selection starts as null on each opening and is kept across recompositions while the
        // dialog stays in composition; ListBody receives the holder so it can read and change it.
        val selected = remember { mutableStateOf<T?>(null) }

        // Dismissing the dialog invokes onDismiss.
        Dialog(onDismissRequest = onDismiss) {
            // The dialog body receives both the selection holder and all callbacks, including
            // onDismiss, so it can close itself as well as the dialog.
            ListBody(items, content, onSelect, label, onConfirm, selected, onDismiss, onItem)
        }
    }

    /**
     * Searchable combo-box / dropdown field.
     */
    @Composable
    fun <T> SearchableList(
        title: String,
        query: String,
        items: List<T>,
        label: (T) -> String,
        onItem: (T) -> Unit,
        enabled: Boolean = true,
        searchable: Boolean = true
    ) {
        // expanded controls the menu, and searchText holds the typed filter; both are local to
        // this field.
        val expanded = remember { mutableStateOf(false) }
        val searchText = remember { mutableStateOf("") }
        // Matches the label or, for universities and programs, the name
        val filtered = remember(searchText.value, items) {
            if (searchable && !searchText.value.isBlank()) {
                items.filter { item ->
                    val itemLabel = label(item)
                    val name = when (item) {
                        is University -> item.name
                        is Program -> item.enName
                        else -> ""
                    }
                    itemLabel.contains(searchText.value, ignoreCase = true) ||
                        name.contains(searchText.value, ignoreCase = true)
                }
            } else {
                items
            }
        }

        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { open ->
                if (enabled) {
                    expanded.value = open
                    if (!open) searchText.value = ""
                }
            }
        ) {
            SearchBody(query, enabled, title, expanded, searchText, searchable, onItem, filtered, label)
        }
    }

    // ---------------------------------------------------------------------------
    // Domain-specific composables
    // ---------------------------------------------------------------------------

    /** Result badge — shows success or error message. */
    @Composable
    fun ResultBadge(result: GpaResult?) {
        // A null result draws nothing.
        result ?: return
        val context = LocalContext.current
        // Success text is formatted from the localized system name and the computed value in the
        // normal variant colour; errors use the error colour and their own resolved message.
        val (text, color) = when (result) {
            is SuccessResult -> {
                val system = stringResource(result.data.system.nameResId)
                val uiText = UiText.WithArgs(R.string.gpa_result_in_system, system, result.data.value)
                uiText.resolve(context) to MaterialTheme.colorScheme.onSurfaceVariant
            }
            is ErrorResult -> {
                result.message.resolve(context) to MaterialTheme.colorScheme.error
            }
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(AppDimensions.corner),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            Text(text = text, color = color)
        }
    }

    /** Dropdown for GPA system selection. */
    @Composable
    fun FilterSheet(
        title: String,
        options: List<String>,
        selected: GpaSystem,
        onSelect: (GpaSystem) -> Unit,
        modifier: Modifier
    ) {
        // The open state is local, so each FilterSheet instance opens and closes on its own.
        val showSheet = remember { mutableStateOf(false) }

        ExposedDropdownMenuBox(
            expanded = showSheet.value,
            onExpandedChange = { showSheet.value = it },
            modifier = modifier
        ) {
            // FilterBody receives the open holder so that choosing an option can close the menu.
            FilterBody(selected, title, showSheet, options, onSelect)
        }
    }

    /** Market web screen, shown right-to-left. */
    @Composable
    fun MarketWebView(
        navController: NavController,
        url: String
    ) {
        // Decoding runs once per distinct url. URLDecoder turns "a%20b+c" into "a b c"; a blank
        // result falls back to the market page, and a malformed escape such as a trailing "%4"
        // throws, which falls back to the portal's base address.
        val targetUrl = remember(url) {
            try {
                val decoded = URLDecoder.decode(url, "UTF-8")
                if (decoded.isBlank()) "https://portal.example/market" else decoded
            } catch (_: Exception) {
                "https://portal.example"
            }
        }

        // Forces right-to-left for the web content whatever the app language.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            WebContent(navController, targetUrl)
        }
    }

    /** Month calendar with day-of-week headers. */
    @Composable
    fun MonthCalendar(
        modifier: Modifier,
        date: LocalDate,
        onMonthChange: (Int) -> Unit,
        content: @Composable () -> Unit
    ) {
        // The YearMonth drives both the grid and the title. AnimatedContent keys on it, so the
        // fade runs only when the month changes, not when only the day does.
        val month = YearMonth.from(date)

        Column(modifier = modifier.padding(AppDimensions.page)) {
            // Day-of-week header row
            Row(modifier = Modifier.fillMaxWidth()) {
                // Seven headers from Sunday through Saturday, one for each of the seven fixed grid
                // columns below.
                val daysOfWeek = listOf(
                    stringResource(R.string.day_su),
                    stringResource(R.string.day_m),
                    stringResource(R.string.day_tu),
                    stringResource(R.string.day_w),
                    stringResource(R.string.day_th),
                    stringResource(R.string.day_f),
                    stringResource(R.string.day_sa)
                )
                daysOfWeek.forEach { day ->
                    Text(
                        text = day,
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            Spacer(modifier = Modifier.height(AppDimensions.gap))

            // A lazy grid measured with unbounded height throws, so the fixed 330dp gives it a
            // bounded height even when the calendar sits inside a scrolling parent.
            LazyVerticalGrid(
                columns = GridCells.Fixed(7),
                modifier = Modifier.height(330.dp)
            ) {
                monthDays(month, content)
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The callback receives a month offset, -1 here and +1 on the next button, and the
                // caller works out the new date.
                IconButton(onClick = { onMonthChange(-1) }) { PreviousMonthIcon() }
                AnimatedContent(
                    targetState = month,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "month_text_anim"
                ) { shownMonth -> MonthTitle(shownMonth) }
                IconButton(onClick = { onMonthChange(1) }) { NextMonthIcon() }
            }
        }
    }

    /** Error message display. */
    @Composable
    fun ErrorMessage(message: UiText?) {
        // A null message draws nothing; otherwise it is resolved against the current Context.
        message ?: return
        val context = LocalContext.current
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(AppDimensions.corner),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            Text(text = message.resolve(context))
        }
    }

    /**
     * Checklist item row.
     */
    @Composable
    fun ChecklistRow(
        item: ChecklistItem,
        onClick: () -> Unit,
        onSave: (Int) -> Unit,
        onDone: () -> Unit
    ) {
        // Completed items get a 30%-alpha primary-container tint and muted text; open items use
        // the normal surface colours.
        val color = if (item.isCompleted) MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
        else MaterialTheme.colorScheme.surface
        val textColor = if (item.isCompleted) MaterialTheme.colorScheme.onSurfaceVariant
        else MaterialTheme.colorScheme.onSurface

        // The reminder dialog flag is local to each row. The offsets below are minutes, for
        // example 1440 = 24 × 60 and 4320 = 72 × 60, and they are passed, with onSave, to
        // ChecklistItemRow.
        val showReminderDialog = remember { mutableStateOf(false) }
        // Reminder offsets in minutes
        val reminderOptions = listOf(
            0 to stringResource(R.string.reminder_at_appointment_time),
            60 to stringResource(R.string.reminder_1_hour_before),
            1440 to stringResource(R.string.reminder_24_hours_before),
            2880 to stringResource(R.string.reminder_48_hours_before),
            4320 to stringResource(R.string.reminder_72_hours_before)
        )

        // A localized resource name takes priority; taskName is used only when the resource id is
        // null.
        val taskName = item.taskNameResId?.let { stringResource(it) } ?: item.taskName

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(AppDimensions.corner),
            colors = CardDefaults.cardColors(containerColor = color),
            elevation = CardDefaults.cardElevation(defaultElevation = AppDimensions.cardElevation)
        ) {
            // The row body receives the dialog flag, the reminder options and every callback.
            ChecklistItemRow(item, onDone, taskName, textColor, onClick, showReminderDialog, reminderOptions, onSave)
        }
    }

    /** Landing page for a market ad. */
    @Composable
    fun MarketAdLanding(ad: MarketAd) {
        Column(modifier = Modifier.padding(horizontal = AppDimensions.screenHorizontal)) {
            Text(
                text = stringResource(R.string.ad_custom_landing_title),
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(AppDimensions.gap))
            Text(
                text = stringResource(R.string.ad_custom_landing_desc, ad.title),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            // Render page content based on the ad id
            val content = when (ad.id) {
                // Only ids 1 to 8 have dedicated text; any other id, including 0 or a negative
                // number, shows the generic custom-page text.
                1 -> stringResource(R.string.ad_landing_content_1)
                2 -> stringResource(R.string.ad_landing_content_2)
                3 -> stringResource(R.string.ad_landing_content_3)
                4 -> stringResource(R.string.ad_landing_content_4)
                5 -> stringResource(R.string.ad_landing_content_5)
                6 -> stringResource(R.string.ad_landing_content_6)
                7 -> stringResource(R.string.ad_landing_content_7)
                8 -> stringResource(R.string.ad_landing_content_8)
                else -> stringResource(R.string.ad_landing_custom_page)
            }
            Text(text = content, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** Landing page for an internal ad. */
    @Composable
    fun InternalAdLanding(ad: MarketAd, navController: NavController) {
        // Same layout as the market landing page, but with internal-ad strings and an action
        // button.
        Column(modifier = Modifier.padding(horizontal = AppDimensions.screenHorizontal)) {
            Text(
                text = stringResource(R.string.ad_internal_landing_title),
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(AppDimensions.gap))
            Text(
                text = stringResource(R.string.ad_internal_landing_desc, ad.title),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            // openAdTarget receives only the NavController, so where it goes does not depend on
            // which ad is shown.
            Button(
                onClick = { openAdTarget(navController) },
                modifier = Modifier.fillMaxWidth()
            ) { InternalAdButtonLabel() }
        }
    }

    // -- Ad Card --

    /**
     * Single ad card.
     */
    @Composable
    fun AdCard(ad: MarketAd, context: Context) {
        // The card has a fixed 300dp height, so AdCardBody is laid out inside that height whatever
        // its content.
        Card(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = AppDimensions.screenHorizontal)
                .height(300.dp),
            shape = MaterialTheme.shapes.medium
        ) { AdCardBody(ad) }
    }
}
