/*
 * Builds the statement-of-purpose and course-description screens from shared form parts. Typed
 * fields live in saveable local state, while the key points, tier, language and user come from the
 * view model's state flow. GenerateButton stores a prompt assembled from the fields, runs
 * fetchTools and writes the answer back into the editable draft. DocumentActions calls the
 * screen's build lambda on every click, so each preview, export, print or share uses the values on
 * screen at that moment. ToolScaffold turns the view model's one-off events into snackbars.
 */
package app.resume

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.selnenix.app.R
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.User
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The document tools' screens (SOP, course description) and the form pieces every tool screen
// shares. Java callers pass null for the view model: the screen then takes its own.

/** Back arrow, title, the view model's messages and a scrolling column for the form. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolScaffold(title: String, navController: NavController, viewModel: AiToolViewModel?, content: @Composable ColumnScope.() -> Unit) {
    // The view model's one-off messages (errors, the subscription notice, saved files) as snackbars.
    val snackbar = remember { SnackbarHostState() }
    // The context is read here, during composition, because the collector below runs in a
    // coroutine where LocalContext cannot be read.
    val context = LocalContext.current
    // With a null view model no event collector starts, so no snackbars appear.
    if (viewModel != null) {
        // Keyed on the view model, so collection restarts only when a different one is passed;
        // showSnackbar suspends until the bar is dismissed, so events are shown one at a time in
        // order.
        LaunchedEffect(viewModel) { viewModel.uiEventFlow.collect { snackbar.showSnackbar(it.uiText.asString(context)) } }
    }
    // The Scaffold padding comes before verticalScroll so content starts below the top bar; the
    // 16dp after it scrolls with the content.
    Scaffold(
        snackbarHost = { SnackbarHost(snackbar) },
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = content
        )
    }
}

/**
 * The label doubles as the test tag, so UI tests find a field by its visible label; two fields
 * with the same label would share one tag.
 */
@Composable
fun InputField(label: String, value: String, onValueChange: (String) -> Unit, minLines: Int = 1) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        minLines = minLines,
        modifier = Modifier.fillMaxWidth().testTag(label)
    )
}

/**
 * Basic and professional tier chips. The tier goes to onSelect as the tool's
 * TierSelectionHandler takes it: professional opens the paid tool for a subscriber and the
 * payment screen for everyone else.
 */
@Composable
fun TierSelector(selected: AiServiceTier, onSelect: (AiServiceTier) -> Unit) {
    // Neither chip changes its own state: the highlighted chip follows selected, and a click only
    // reports a tier to onSelect.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FilterChip(
            selected = selected == AiServiceTier.BASIC,
            onClick = { onSelect(AiServiceTier.BASIC) },
            label = { Text(stringResource(R.string.ai_tier_basic)) }
        )
        // Clicking professional while selected is BASIC leaves BASIC highlighted unless the caller
        // changes selected, for example after a navigation to payment.
        FilterChip(
            selected = selected == AiServiceTier.PROFESSIONAL,
            onClick = { onSelect(AiServiceTier.PROFESSIONAL) },
            label = { Text(stringResource(R.string.ai_tier_professional)) }
        )
    }
}

/** The tier row of a tool; index is the TierSelectionHandler's tool (0 interview ... 4 SOP). */
@Composable
fun ToolTierRow(navController: NavController, viewModel: AiToolViewModel, selected: AiServiceTier, user: User?, index: Int) {
    // A null user makes the receiver null, and the nullable equals then returns false;
    // "Professional" and "PROFESSIONAL" both count as subscribed.
    val subscribed = user?.subscriptionTier.equals("professional", ignoreCase = true)
    // Rebuilt when any key changes, such as subscribed turning true once the user loads, so a
    // click never uses a stale subscription flag.
    val handler = remember(subscribed, navController, viewModel, index) {
        TierSelectionHandler(subscribed, navController, viewModel, index)
    }
    // A paid route (ProResume, ProSop, ...) opens the tool in the professional tier; the view
    // model's check keeps it for a subscriber only and asks everyone else for the payment.
    val route = navController.currentBackStackEntry?.destination?.route
    // Re-runs when the route or the user changes, and waits for a loaded user so the view model's
    // check has someone to test.
    LaunchedEffect(route, user) {
        // The prefix matches any destination whose route begins with a Pro name in that navigation
        // package.
        if (user != null && route?.startsWith("com.selnenix.app.ui.navigation.Pro") == true) {
            viewModel.selectTier(AiServiceTier.PROFESSIONAL)
        }
    }
    // A click goes straight to the handler; this row never sets the tier itself.
    TierSelector(selected) { tier -> handler.invoke(tier) }
}

/**
 * Preview, open (HTML) and share (Word) of a built document. build makes the HTML; title names
 * the Word file. With a pdfLabel the document is also made a PDF through the print service, as the
 * portfolio's is, and shared (PrintClickHandler 3); pdfEnabled enables that PDF button (the
 * letter's waits for the student's name).
 */
@Composable
fun DocumentActions(viewModel: AiToolViewModel, title: String, pdfLabel: Int? = null, pdfEnabled: Boolean = true, build: suspend () -> String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Null hides the preview dialog; a string shows it.
    var preview by remember { mutableStateOf<String?>(null) }
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The suspend build runs in a scope tied to this composable, so leaving the screen cancels
        // a build still in progress.
        Button(onClick = { scope.launch { preview = build() } }) { Text(stringResource(R.string.ai_preview)) }
        OutlinedButton(onClick = {
            scope.launch {
                // The HTML is rebuilt on each click rather than cached, so an edit made after a
                // preview is still exported.
                val html = build()
                // The callback gets the written file's uri and opens it as HTML.
                viewModel.submit(html) { uri -> AiToolScreen.openOutput(context, uri, "text/html") }
            }
        }) { Text(stringResource(R.string.ai_export_html)) }
        OutlinedButton(onClick = {
            scope.launch {
                val html = build()
                // The same HTML is written under the title and shared with the Word MIME type.
                viewModel.submitWithTitle(html, title) { uri -> AiToolScreen.shareOutput(context, uri, "application/msword") }
            }
        }) { Text(stringResource(R.string.ai_export_doc)) }
    }
    // The PDF row appears only when a label is passed; the SOP screen passes one, the
    // course-description screen does not.
    if (pdfLabel != null) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only this print button takes pdfEnabled.
        Button(onClick = { scope.launch { viewModel.printHtml(context, build(), title) } }, enabled = pdfEnabled) { Text(stringResource(pdfLabel)) }
        OutlinedButton(onClick = { scope.launch { PrintClickHandler(viewModel, context, 3).invoke(build()) } }) {
            Text(stringResource(R.string.share_pdf))
        }
    }
    // Dismissing the dialog sets preview back to null, which removes it on the next recomposition.
    preview?.let { html -> HtmlPreviewDialog(html, title) { preview = null } }
}

/** Sends the form's request to the AI function; the answer lands in onResult (the form's text). */
@Composable
fun GenerateButton(viewModel: AiToolViewModel, request: () -> String, onResult: (String) -> Unit) {
    // Collected for the busy spinner and the error text below.
    val state by viewModel.uiStateFlow.collectAsState()
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // request() is evaluated at click time so the prompt uses the current fields; the prompt
        // is stored before fetchTools is called, and a null result leaves the form text unchanged.
        Button(onClick = {
            viewModel.setPrompt(request())
            viewModel.fetchTools { result -> if (result != null) onResult(result) }
        }) { Text(stringResource(R.string.ai_generate)) }
        // The spinner shows while the state's isSubmitting flag is set.
        if (state.isSubmitting) CircularProgressIndicator()
    }
    // The state's error, if any, is shown under the button in the theme's error colour.
    state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}

/**
 * Locale.US keeps the yyyy-MM-dd digits in ASCII whatever the device language; the date follows
 * the device's default time zone.
 */
internal fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

/** The statement-of-purpose builder: form, AI draft, preview and export. */
@Composable
fun SopScreen(navController: NavController, viewModel: AiToolViewModel?) {
    // The passed view model wins; otherwise Hilt supplies one scoped to the navigation entry.
    val vm = viewModel ?: hiltViewModel<AiToolViewModel>()
    val state by vm.uiStateFlow.collectAsState()
    val context = LocalContext.current
    val user = state.user
    // Name, degree and major are keyed on the user, so when the profile arrives (null to loaded)
    // these fields reset to its values and replace anything typed before.
    var name by rememberSaveable(user) { mutableStateOf(user?.name.orEmpty()) }
    var degree by rememberSaveable(user) { mutableStateOf(user?.degree.orEmpty()) }
    var major by rememberSaveable(user) { mutableStateOf(user?.major.orEmpty()) }
    // Program, university, country and the draft are not keyed, so they survive a user change.
    var program by rememberSaveable { mutableStateOf("") }
    var university by rememberSaveable { mutableStateOf("") }
    var country by rememberSaveable { mutableStateOf("") }
    var body by rememberSaveable { mutableStateOf("") }
    // The major's suggested reasons and goals fill the key points while they are empty.
    val holder = remember { mutableStateOf(state) }
    LaunchedEffect(user) {
        holder.value = vm.uiState.value
        // Suggestions load only once a user is present, and again whenever the user changes.
        if (user != null) AiSuggestionLoader(1, context, vm, holder).load()
    }

    ToolScaffold(stringResource(R.string.sop_builder), navController, vm) {
        ToolTierRow(navController, vm, state.selectedTier, user, 4)
        InputField(stringResource(R.string.ai_field_name), name, { name = it })
        InputField(stringResource(R.string.ai_field_degree), degree, { degree = it })
        InputField(stringResource(R.string.ai_field_major), major, { major = it })
        InputField(stringResource(R.string.ai_field_program), program, { program = it })
        InputField(stringResource(R.string.ai_field_university), university, { university = it })
        InputField(stringResource(R.string.ai_field_country), country, { country = it })
        // Key points live in the view model, not locally, so they are edited through setKeyPoints.
        InputField(stringResource(R.string.ai_field_key_points), state.keyPointsInput, vm::setKeyPoints, 3)
        GenerateButton(vm, {
            // The arguments are the language, the non-blank profile fields joined by ", ", the
            // current draft and the key points; degree "Master", major "Physics" and everything
            // else blank give "Master, Physics".
            context.getString(R.string.ai_prompt_sop_en, state.selectedLanguage,
                listOf(name, degree, major, program, university, country).filter { it.isNotBlank() }.joinToString(", "),
                body, state.keyPointsInput)
        }) { body = it }
        // The draft feeds the next prompt too, so generating again sends the edited text.
        InputField(stringResource(R.string.ai_field_sop_text), body, { body = it }, 6)
        // An empty name gives the title "SOP - ".
        DocumentActions(vm, "SOP - $name", R.string.pro_export_pdf) {
            // The email may be null when no user is loaded.
            buildSopHtml(context, body, name, program, university, country, degree, major, user?.email, today())
        }
    }
}

/** The course-description document: department, its courses, then preview and export. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AiToolScreen(navController: NavController, viewModel: AiToolViewModel?) {
    // The passed view model wins; otherwise Hilt supplies one.
    val vm = viewModel ?: hiltViewModel<AiToolViewModel>()
    val state by vm.uiStateFlow.collectAsState()
    val user = state.user
    // The student name resets to the profile name whenever the user changes.
    var student by rememberSaveable(user) { mutableStateOf(user?.name.orEmpty()) }
    var university by rememberSaveable { mutableStateOf("") }
    // first() throws if the catalog has no departments, so at least one department is required.
    var department by rememberSaveable { mutableStateOf(CourseCatalogs.departmentKeys.first()) }
    // The course list is recomputed only when the department changes.
    val courses = remember(department) { CourseCatalogs.coursesOf(department) }
    // Every course starts ticked, and the set resets to all indices on a department change; five
    // courses give {0, 1, 2, 3, 4}.
    var selected by remember(department) { mutableStateOf(courses.indices.toSet()) }

    ToolScaffold(stringResource(R.string.course_description), navController, vm) {
        InputField(stringResource(R.string.ai_field_name), student, { student = it })
        InputField(stringResource(R.string.ai_field_university), university, { university = it })
        Text(stringResource(R.string.ai_field_program), style = MaterialTheme.typography.titleSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CourseCatalogs.departmentKeys.forEach { key ->
                FilterChip(selected = key == department, onClick = { department = key },
                    label = { Text(CourseCatalogs.displayName(key)) })
            }
        }
        // Courses are tracked by list index, which stays valid because the list is fixed for each
        // department.
        courses.forEachIndexed { i, course ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .toggleable(value = i in selected, onValueChange = { on -> selected = if (on) selected + i else selected - i }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null onCheckedChange leaves clicks to the row, so a tap is not handled twice.
                Checkbox(checked = i in selected, onCheckedChange = null)
                Text(course.nameEn + " (" + course.credits + ")")
            }
        }
        // The chip's display name also titles the document.
        val program = CourseCatalogs.displayName(department)
        DocumentActions(vm, "Course Description - $program") {
            // filterIndexed keeps catalog order whatever order the boxes were ticked in; with
            // nothing ticked, an empty list is passed.
            AiToolScreen.buildCourseDescriptionHtml(student, university, program, courses.filterIndexed { i, _ -> i in selected })
        }
    }
}
