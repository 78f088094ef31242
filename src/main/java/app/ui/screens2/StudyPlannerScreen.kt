/*
 * Draws the study planner: a list of stored plans with a share action in the top bar, plus a
 * dialog for adding a plan. The list and the dialog's visibility both come from the view model's
 * uiState. Taps, long presses and the floating button report to the view model, and the screen
 * redraws from the new state it publishes. A confirmed dialog writes the plan through the view
 * model's planDao, refreshes the planner widgets, reloads the list and hides itself.
 */
@file:JvmName("ComposeScreens")
@file:JvmMultifileClass

package app.ui.screens2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.widgets.PlannerWidgets
import com.selnenix.app.R

/** The study_planner route: stored plans (tap completes, long press deletes) and the add dialog. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun settingsScreen(navController: NavHostController, viewModel: SettingsViewModel) {
    // Collecting the flow as state makes each new uiState value recompose the whole screen, the
    // dialog included.
    val state by viewModel.uiState.collectAsState()
    // The top bar's share button turns each current plan into a StudyTask with toStudyTask before
    // exporting the list; its back arrow pops the back stack.
    Scaffold(
        topBar = {
            val context = LocalContext.current
            AppTopBar(stringResource(R.string.study_planner), actions = {
                IconButton(onClick = { exportStudyPlan(context, state.plans.map { it.toStudyTask() }) }) {
                    Icon(Icons.Default.Share, contentDescription = stringResource(R.string.study_planner_export))
                }
            }) { navController.popBackStack() }
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { viewModel.setAddDialogVisible(true) }) {
                // The button only flips the view model's dialog flag; the dialog itself is drawn
                // after the Scaffold, once that flag reads true.
                Icon(Icons.Default.Add, contentDescription = stringResource(R.string.add_plan))
            }
        }
    ) { padding ->
        if (state.plans.isEmpty()) {
            // The Scaffold's insets are applied first, then a fixed 16dp margin.
            Text(stringResource(R.string.no_study_plans), modifier = Modifier.padding(padding).padding(16.dp))
        } else {
            LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
                items(state.plans) { plan ->
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                            .combinedClickable(
                                onClick = StudyPlanAction(viewModel, plan, 0),
                                onLongClick = StudyPlanAction(viewModel, plan, 1)
                            )
                    ) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            // A completed plan keeps its place in the list and its title is drawn
                            // struck through.
                            Text(
                                plan.name, style = MaterialTheme.typography.titleMedium,
                                textDecoration = if (plan.isCompleted) TextDecoration.LineThrough else null
                            )
                            // Exam, date and time are shown exactly as they were typed, with no
                            // parsing or formatting.
                            Text("${plan.exam} · ${plan.date} ${plan.time}")
                            // The stored key is looked up in PRIORITY_OPTIONS to find its label; a
                            // key with no match, such as "urgent", is shown as it is.
                            Text(stringResource(R.string.study_planner_priority) + ": " +
                                (PRIORITY_OPTIONS.find { it.first == plan.priority }?.let { stringResource(it.second) } ?: plan.priority))
                            // A note that is empty or only whitespace adds no line to the card.
                            if (plan.note.isNotBlank()) Text(plan.note)
                        }
                    }
                }
            }
        }
    }
    if (state.showAddDialog) {
        // Remembered inside the if, so the values are dropped whenever the dialog closes, and
        // every opening starts with five empty fields.
        val fields = remember { List(5) { mutableStateOf("") } }
        // A new plan starts at "medium" unless a chip is picked.
        val priority = remember { mutableStateOf("medium") }
        // Labels pair with fields by index: 0 name, 1 exam, 2 date, 3 time, 4 note, which is the
        // order the save step reads them in.
        val labels = listOf(R.string.plan_name, R.string.exam_name, R.string.plan_date, R.string.reminder_time,
            R.string.reminder_notes)
        AlertDialog(
            onDismissRequest = { viewModel.setAddDialogVisible(false) },
            title = { Text(stringResource(R.string.add_plan)) },
            text = {
                // Scrolls so the priority row stays reachable below the five fields on short screens.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    fields.forEachIndexed { i, field ->
                        OutlinedTextField(field.value, { field.value = it }, label = { Text(stringResource(labels[i])) })
                    }
                    Text(stringResource(R.string.study_planner_priority))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The stored key, not the shown label, is compared and written back on select.
                        for ((key, label) in PRIORITY_OPTIONS) {
                            FilterChip(priority.value == key, { priority.value = key }, { Text(stringResource(label)) })
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    // Nothing is saved unless both the plan name and the exam name are filled in.
                    if (fields[0].value.isNotBlank() && fields[1].value.isNotBlank()) {
                        // The id is the current time in milliseconds as text. Arguments go in this
                        // order: id, name, exam, date, time, completed set to false, note,
                        // priority.
                        viewModel.planDao.insert(StudyPlan(System.currentTimeMillis().toString(), fields[0].value,
                            fields[1].value, fields[2].value, fields[3].value, false, fields[4].value, priority.value))
                        // Runs after the insert, so the widgets read a table that already holds
                        // the new plan.
                        PlannerWidgets.update(viewModel.context)
                        // Reloading is what makes the new plan appear in the list; the insert
                        // alone does not change uiState.
                        viewModel.loadPlans()
                        // Hiding the dialog last also clears the remembered field values for its
                        // next opening.
                        viewModel.setAddDialogVisible(false)
                    }
                }) { Text(stringResource(R.string.btn_save)) }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.setAddDialogVisible(false) }) { Text(stringResource(R.string.btn_cancel)) }
            }
        )
    }
}

/** The planner's priority choices: the stored key and its label. */
private val PRIORITY_OPTIONS = listOf(
    "low" to R.string.study_planner_priority_low,
    "medium" to R.string.study_planner_priority_medium,
    "high" to R.string.study_planner_priority_high
)
