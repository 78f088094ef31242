/*
 * Draws the checklist screen body and its edit sheet. ProfileBody shows the stage's sorted items,
 * or a message when there are none, and shows the stage-complete prompt whenever the ui state asks
 * for it. Its edit action copies sortedItems into screenState.tasksToEdit, and ChecklistSheet then
 * works only on that copy: rename, date, delete and add all replace the list in screenState.
 * Nothing reaches the view model until OK passes the blank-name check and hands the whole list to
 * vm.saveItems. The sheet and its date picker share screenState, so the picker acts on the row
 * index that the row's date button stored there.
 */
package app.calculator2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.theme.AppDimensions
import com.selnenix.app.R
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.User
import com.selnenix.app.ui.navigation.StageSelection
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Body of the checklist screen (ComposeScreens.ProfileContent): the stage's items, the edit sheet,
 * and the stage-complete prompt that leads to the stage selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileBody(
    vm: ChecklistViewModel,
    user: User?,
    navController: NavController,
    uiState: State<ChecklistUiState>,
    screenState: MutableState<ChecklistScreenState>,
    sortedItems: List<ChecklistItem>,
    sheetState: SheetState,
    appDateFormats: DateTimeFormatter
) {
    // The edit action copies sortedItems as they are at the moment of the tap, so changes that
    // arrive from the database while the sheet is open do not reach the list being edited.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.checklist_title)) },
                actions = {
                    IconButton(onClick = {
                        screenState.value = screenState.value.copy(showEditDialog = true, tasksToEdit = sortedItems)
                    }) { Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.checklist_edit)) }
                }
            )
        }
    ) { padding ->
        if (sortedItems.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                // A load or save error is shown only here, when there are no items; with items on
                // screen, uiState.error is not displayed by this body.
                Text(uiState.value.error ?: stringResource(R.string.checklist_empty))
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(AppDimensions.page),
                verticalArrangement = Arrangement.spacedBy(AppDimensions.gap)
            ) {
                // Rows are keyed by item.id, and Compose requires keys to be unique, so the list
                // must not hold two items with one id. Click and done both go through
                // ChecklistItemClickAction and differ only by the code passed, while a reminder's
                // minutes go straight to vm.setReminder.
                itemsIndexed(sortedItems, key = { _, item -> item.id }) { _, item ->
                    ComposeScreens.ChecklistRow(
                        item = item,
                        onClick = { ChecklistItemClickAction(vm, item, 0).invoke() },
                        onSave = { minutes -> vm.setReminder(item, minutes) },
                        onDone = { ChecklistItemClickAction(vm, item, 1).invoke() }
                    )
                }
            }
        }
    }

    if (screenState.value.showEditDialog) {
        // The sheet stays composed for as long as showEditDialog is true; both closing paths below
        // go through closeSheet.
        ChecklistSheet(vm, screenState, sheetState, appDateFormats)
    }

    if (uiState.value.showStageCompleteDialog) {
        // The action is remembered per view model, so recompositions while the prompt is open
        // reuse one instance. OK instead clears the prompt with resetState and opens the stage
        // selection for the user's id, or for an empty id when there is no user.
        val closePrompt = remember(vm) { LoadDataAction(vm, 1) }
        AlertDialog(
            onDismissRequest = { closePrompt.invoke() },
            title = { Text(stringResource(R.string.stage_complete_title)) },
            text = { Text(stringResource(R.string.stage_complete_text)) },
            confirmButton = {
                TextButton(onClick = {
                    vm.resetState()
                    navController.navigate(StageSelection(user?.appwriteId ?: ""))
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { closePrompt.invoke() }) { Text(stringResource(android.R.string.cancel)) }
            }
        )
    }
}

/**
 * Edit sheet: rename (default items keep their title), set a date or delete each task, add a task,
 * then save the list in one call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChecklistSheet(
    vm: ChecklistViewModel,
    screenState: MutableState<ChecklistScreenState>,
    sheetState: SheetState,
    appDateFormats: DateTimeFormatter
) {
    // Both close actions are remembered per screenState, so every recomposition of the sheet
    // reuses the same two objects.
    val closeSheet = remember(screenState) { ToggleFlagAction(screenState, 12) }
    val closeDatePicker = remember(screenState) { ToggleFlagAction(screenState, 9) }
    // Set to "required" when OK finds a task of the user's own with a blank name.
    val required = remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
    // The task is copied before its title is set, so the item still held by the screen's list
    // keeps its old name. A new list is then written into screenState so that Compose sees a
    // changed value and recomposes.
    val renameTask: (Int, String) -> Unit = { index, title ->
        val tasks = screenState.value.tasksToEdit.toMutableList()
        tasks[index] = tasks[index].copy().also { it.taskName = title }
        screenState.value = screenState.value.copy(tasksToEdit = tasks)
    }

    // Dismissing the sheet by swipe or by an outside tap only closes it; vm.saveItems runs solely
    // from OK, so unsaved edits are dropped.
    ModalBottomSheet(onDismissRequest = { closeSheet.invoke() }, sheetState = sheetState) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(AppDimensions.page),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.gap)
        ) {
            Text(stringResource(R.string.checklist_edit_task_title))
            // weight with fill = false lets the list take only the height it needs, capped at the
            // space that is left, so the add and OK buttons below stay on screen.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f, fill = false)) {
                itemsIndexed(screenState.value.tasksToEdit) { index, task ->
                    val title = task.taskNameResId?.let { stringResource(it) } ?: task.taskName
                    // The typed text is held here so the field shows each keystroke at once; null
                    // means the field shows the title. The value is remembered per task id, so the
                    // buffer resets when a different task comes to this row after a delete.
                    val editingTitle = remember(task.id) { androidx.compose.runtime.mutableStateOf<String?>(null) }
                    // The error shows only after OK has set required, and then only on tasks that
                    // are not defaults and whose stored name is blank; it clears for a row as soon
                    // as that name gets text.
                    val missing = required.value != null && !task.isDefault && task.taskName.isBlank()
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = editingTitle.value ?: title,
                            onValueChange = { text ->
                                editingTitle.value = text
                                ChecklistTitleUpdater(task, { i: Any?, t: Any? -> renameTask(i as Int, t as String) }, index, editingTitle).invoke(text)
                            },
                            enabled = !task.isDefault,
                            label = { task.deadline?.let { Text(stringResource(R.string.checklist_deadline, it)) } },
                            supportingText = if (missing) { { Text(stringResource(R.string.field_required)) } } else null,
                            isError = missing,
                            modifier = Modifier.weight(1f)
                        )
                        // The index stored here is what the date picker below reads to know which
                        // task to update.
                        IconButton(onClick = {
                            screenState.value = screenState.value.copy(showDatePicker = true, taskIndexToSetDate = index)
                        }) { Icon(Icons.Filled.DateRange, contentDescription = stringResource(R.string.checklist_edit_select_date)) }
                        // The task is removed by position only; saveItems later deletes the shown
                        // items whose ids are no longer in the list.
                        IconButton(onClick = {
                            screenState.value = screenState.value.copy(tasksToEdit = screenState.value.tasksToEdit.filterIndexed { i, _ -> i != index })
                        }) { Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.checklist_edit_delete_task)) }
                    }
                }
            }
            // A new task is blank, of the user's current stage.
            TextButton(onClick = {
                vm.uiState.value.user?.let { user ->
                    val task = ChecklistItem(userId = user.appwriteId, taskName = "", deadline = null, stageCode = user.selectedStage ?: "zero")
                    // A new task goes to the end of the list under the user's selected stage, or
                    // "zero" when none is set; with no user loaded the tap does nothing.
                    screenState.value = screenState.value.copy(tasksToEdit = screenState.value.tasksToEdit + task)
                }
            }) {
                Icon(Icons.Filled.Add, contentDescription = null)
                Spacer(Modifier.width(ButtonDefaults.IconSpacing))
                Text(stringResource(R.string.checklist_edit_add_task))
            }
            Button(
                onClick = {
                    // A blank name on a task that is not a default one stops the save; default tasks may keep blank names.
                    if (screenState.value.tasksToEdit.any { !it.isDefault && it.taskName.isBlank() }) {
                        required.value = "required"
                    } else {
                        // saveItems runs asynchronously and the sheet closes at once, so a failed
                        // save shows up only later, as the ui state's error.
                        vm.saveItems(screenState.value.tasksToEdit)
                        closeSheet.invoke()
                    }
                },
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(android.R.string.ok)) }
        }
    }

    val dateIndex = screenState.value.taskIndexToSetDate
    if (screenState.value.showDatePicker && dateIndex != null) {
        // The picker opens with no date chosen; pressing OK without choosing one leaves the task
        // unchanged and just closes the dialog.
        val pickerState = rememberDatePickerState()
        DatePickerDialog(
            onDismissRequest = { closeDatePicker.invoke() },
            confirmButton = {
                TextButton(onClick = {
                    pickerState.selectedDateMillis?.let { millis ->
                        val date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                        // The picker gives the chosen day as a millisecond count at UTC midnight,
                        // so reading it at UTC yields that same day whatever the device's zone;
                        // for example 0 ms gives the first day of 1970. The day is stored as
                        // LocalDate's ISO text.
                        val tasks = screenState.value.tasksToEdit.toMutableList()
                        // The index was stored when the dialog opened; this check keeps an
                        // out-of-range index from throwing if the list has since become shorter.
                        if (dateIndex < tasks.size) {
                            tasks[dateIndex] = tasks[dateIndex].copy().also { it.deadline = date.toString() }
                            screenState.value = screenState.value.copy(tasksToEdit = tasks)
                        }
                    }
                    closeDatePicker.invoke()
                }) { Text(stringResource(android.R.string.ok)) }
            }
        ) { DatePicker(state = pickerState) }
    }
}
