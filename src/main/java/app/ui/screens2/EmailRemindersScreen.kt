/*
 * Shows the email reminders as cards with actions and an add dialog, all driven by the
 * ApplicationActions passed in. The screen only reads uiState and calls that object: setVisible
 * toggles the dialog through showAddSheet, updateStatus and deleteReminder act on one reminder by
 * id, and addReminder receives a fully built EmailReminder. The dialog's field values live in
 * composition, not in the view model, so they exist only while the dialog shows.
 */
@file:JvmName("ComposeScreens")
@file:JvmMultifileClass

package app.ui.screens2

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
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
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selnenix.app.R

/** The email_reminders route: professor reminders with their status, the add form and the mail intent. */
@Composable
fun applicationScreen(navController: NavHostController, viewModel: ApplicationActions) {
    // Collecting the flow makes every list change or dialog toggle recompose the screen.
    val state by viewModel.uiState.collectAsState()
    // Read here because the onClick lambdas below are not composable and cannot read LocalContext
    // themselves.
    val context = LocalContext.current
    Scaffold(
        topBar = { AppTopBar(stringResource(R.string.email_reminders)) { navController.popBackStack() } },
        floatingActionButton = {
            FloatingActionButton(onClick = { viewModel.setVisible(true) }) {
                Icon(Icons.Default.Add, contentDescription = stringResource(R.string.add_reminder))
            }
        }
    ) { padding ->
        if (state.reminders.isEmpty()) {
            // With no reminders only this message shows; the floating button still opens the add
            // dialog.
            Text(stringResource(R.string.no_email_reminders), modifier = Modifier.padding(padding).padding(16.dp))
        } else {
            LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
                // Reminders appear in the order uiState holds them; the list does no sorting or
                // filtering of its own.
                items(state.reminders) { reminder ->
                    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text(reminder.professorName, style = MaterialTheme.typography.titleMedium)
                            Text("${reminder.university} · ${reminder.subject}")
                            // The status shows as the raw stored string, such as "pending" or
                            // "sent", not as a localized label.
                            Text("${reminder.deadline} ${reminder.time} · ${reminder.status}")
                            FlowRow {
                                // Opens a mail app at the professor's mailto address with the
                                // subject filled in; no body extra is set.
                                TextButton(onClick = {
                                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + reminder.professorEmail))
                                        .putExtra(Intent.EXTRA_SUBJECT, reminder.subject)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    try {
                                        // A failed start, for example when no app handles mailto,
                                        // is swallowed; updateStatus runs after the try block, so
                                        // the reminder is marked "sent" in either case.
                                        context.startActivity(intent)
                                    } catch (e: Exception) {
                                    }
                                    viewModel.updateStatus(reminder.id, "sent")
                                }) { Text(stringResource(R.string.send_email)) }
                                // These buttons set the status string directly and can be pressed
                                // in any order; nothing here checks the current status first.
                                TextButton(onClick = { viewModel.updateStatus(reminder.id, "followed_up") }) {
                                    Text(stringResource(R.string.mark_followed_up))
                                }
                                TextButton(onClick = { viewModel.updateStatus(reminder.id, "replied") }) {
                                    Text(stringResource(R.string.mark_replied))
                                }
                                TextButton(onClick = { viewModel.deleteReminder(reminder.id) }) {
                                    Text(stringResource(R.string.btn_delete))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // While showAddSheet is false this block leaves composition, so the remembered fields and
    // error flag are dropped and the next open starts blank.
    if (state.showAddSheet) {
        // Seven fields indexed 0 to 6, in the same order as labels and as the constructor
        // arguments built on save: name, email, university, subject, deadline, time, notes.
        val fields = remember { List(7) { mutableStateOf("") } }
        // Set by a save with a blank name or deadline; the warning then stays for as long as the
        // dialog remains open.
        val error = remember { mutableStateOf(false) }
        val labels = listOf(R.string.professor_name, R.string.professor_email, R.string.university,
            R.string.email_subject, R.string.reminder_deadline, R.string.reminder_time, R.string.reminder_notes)
        // Tapping outside or pressing back calls the same setVisible(false) as Cancel, so unsaved
        // input is lost either way.
        AlertDialog(
            onDismissRequest = { viewModel.setVisible(false) },
            title = { Text(stringResource(R.string.add_reminder)) },
            text = {
                Column {
                    fields.forEachIndexed { i, field ->
                        OutlinedTextField(field.value, { field.value = it }, label = { Text(stringResource(labels[i])) })
                    }
                    if (error.value) Text(stringResource(R.string.field_required), color = MaterialTheme.colorScheme.error)
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    // The professor name and the deadline are required; a new reminder starts "pending".
                    if (fields[0].value.isBlank() || fields[4].value.isBlank()) {
                        error.value = true
                    } else {
                        // The id is a decimal string of milliseconds since the epoch; the status
                        // "pending" goes in as the eighth argument, between the time and the
                        // notes.
                        viewModel.addReminder(EmailReminder(System.currentTimeMillis().toString(), fields[0].value,
                            fields[1].value, fields[2].value, fields[3].value, fields[4].value, fields[5].value,
                            "pending", fields[6].value))
                    }
                }) { Text(stringResource(R.string.btn_save)) }
            },
            dismissButton = { TextButton(onClick = { viewModel.setVisible(false) }) { Text(stringResource(R.string.btn_cancel)) } }
        )
    }
}
