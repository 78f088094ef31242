/*
 * Composable screens for the settings menu, the signed-in user's reminder list and the support
 * contact, with a row helper and a heading helper that the settings list is built from. Dialog
 * state lives in remembered Boolean flags or a remembered Reminder, and each dialog is composed
 * only while its flag is true or its Reminder is non-null. Every dismiss or confirm path resets
 * that state, which closes the dialog. Actions leave each screen through the NavHostController,
 * the onLanguage callback, a view model (sign-out, reschedule, delete) or a mailto intent. The
 * JvmName and JvmMultifileClass annotations compile these functions into the ComposeScreens facade
 * class, which JvmMultifileClass lets several source files share.
 */
@file:JvmName("ComposeScreens")
@file:JvmMultifileClass

package app.ui.screens2

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.selnenix.app.R
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.ui.navigation.PaymentScreen
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/** A settings row: icon and label; the whole row is the click target. */
@Composable
fun showIconLabelRow(label: String, icon: ImageVector, highlighted: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area also takes taps and the whole row reacts,
    // not just the icon and text.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is only decoration, so it has no content description; highlighted picks the
        // primary tint instead of onSurfaceVariant.
        Icon(icon, contentDescription = null, tint = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.width(16.dp))
        Text(label, style = MaterialTheme.typography.bodyLarge)
    }
}

/** A section title of the settings list. */
@Composable
fun showSubtitle(text: String) {
    // The top padding of 16dp separates each section from the rows or divider above it.
    Text(
        text,
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp)
    )
}

/**
 * The settings screen: the app entries (notifications, language), the account entries (profile,
 * documents, university accounts, email reminders, purchases, subscription, support, interview
 * with a professional) and sign-out after a confirmation. [onLanguage] switches the app language
 * ("fa" / "en").
 */
@Composable
fun showToggleSettings(navController: NavHostController, viewModel: ReminderViewModel?, onLanguage: (String) -> Unit) {
    // A caller may pass a view model, for example in tests or previews; otherwise Hilt supplies
    // one. It is only used for signOut.
    val vm = viewModel ?: hiltViewModel<ReminderViewModel>()
    // The scope ends when this composable leaves composition. That is why the sign-out launch
    // below adds NonCancellable.
    val scope = rememberCoroutineScope()
    // Both dialog flags are remembered for this composition only. They start false, so no dialog
    // is open when the screen first shows.
    val confirmLogout = remember { mutableStateOf(false) }
    val chooseLanguage = remember { mutableStateOf(false) }
    // Each entry is its own item block, so the list lays out rows lazily; the order of the item
    // calls is the order on screen.
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Text(stringResource(R.string.settings), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp))
        }
        item { showSubtitle(stringResource(R.string.settings_section_app)) }
        // Most entries navigate by string route; the route strings must match destinations
        // registered in the app's navigation graph.
        item { showIconLabelRow(stringResource(R.string.notification_settings), Icons.Filled.Notifications, false) { navController.navigate("notification_settings") } }
        // Language does not navigate; it only raises the flag that opens the language dialog
        // below.
        item { showIconLabelRow(stringResource(R.string.settings_item_language), Icons.Filled.Language, false) { chooseLanguage.value = true } }
        item { HorizontalDivider() }
        item { showSubtitle(stringResource(R.string.settings_section_account)) }
        item { showIconLabelRow(stringResource(R.string.settings_item_profile), Icons.Filled.Person, false) { navController.navigate("profile") } }
        item { showIconLabelRow(stringResource(R.string.settings_item_documents), Icons.Filled.Description, false) { navController.navigate("documents") } }
        item { showIconLabelRow(stringResource(R.string.settings_item_university_accounts), Icons.Filled.AccountBalance, false) { navController.navigate("university_accounts") } }
        item { showIconLabelRow(stringResource(R.string.email_reminder_title), Icons.Filled.Email, false) { navController.navigate("email_reminders") } }
        item { showIconLabelRow(stringResource(R.string.settings_item_purchases), Icons.Filled.ShoppingCart, false) { navController.navigate("purchases") } }
        // This is the only entry that navigates with a route object, PaymentScreen("all"), rather
        // than a string route.
        item { showIconLabelRow(stringResource(R.string.settings_item_subscription), Icons.Filled.Star, false) { navController.navigate(PaymentScreen("all")) } }
        item { showIconLabelRow(stringResource(R.string.settings_item_support), Icons.Filled.SupportAgent, false) { navController.navigate("support") } }
        // This is the only row passed highlighted = true, so its icon takes the primary colour.
        // The route opens the partnership language step with professional=true.
        item { showIconLabelRow(stringResource(R.string.interview_with_professional), Icons.Filled.RecordVoiceOver, true) { navController.navigate("partnership/language?professional=true") } }
        // Sign-out is not started here; the row only opens the confirmation dialog.
        item { showIconLabelRow(stringResource(R.string.settings_item_logout), Icons.AutoMirrored.Filled.Logout, false) { confirmLogout.value = true } }
    }
    // The dialogs are composed after the LazyColumn, outside it, so they overlay the list rather
    // than scroll with it.
    if (chooseLanguage.value) {
        AlertDialog(
            onDismissRequest = { chooseLanguage.value = false },
            title = { Text(stringResource(R.string.settings_item_language)) },
            text = {
                Column {
                    // The flag is cleared before onLanguage runs, so the dialog is gone even if
                    // the callback recreates or restyles the screen.
                    TextButton(onClick = { chooseLanguage.value = false; onLanguage("fa") }) { Text(stringResource(R.string.language_persian)) }
                    TextButton(onClick = { chooseLanguage.value = false; onLanguage("en") }) { Text(stringResource(R.string.language_english)) }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { chooseLanguage.value = false }) { Text(stringResource(R.string.settings_cancel)) } }
        )
    }
    // The confirm button clears the flag, starts signOut and navigates. popUpTo(0) with inclusive
    // removes every back-stack entry, so Back from login cannot return here.
    if (confirmLogout.value) {
        AlertDialog(
            onDismissRequest = { confirmLogout.value = false },
            title = { Text(stringResource(R.string.settings_item_logout)) },
            text = { Text(stringResource(R.string.settings_logout_confirm)) },
            confirmButton = {
                TextButton(onClick = {
                    confirmLogout.value = false
                    // Sign-out runs on after this screen leaves; the login screen opens at once with the back stack cleared.
                    scope.launch(NonCancellable) { vm.signOut() }
                    navController.navigate("login") { popUpTo(0) { inclusive = true } }
                }) { Text(stringResource(R.string.settings_yes)) }
            },
            dismissButton = { TextButton(onClick = { confirmLogout.value = false }) { Text(stringResource(R.string.settings_cancel)) } }
        )
    }
}

/** The reminders list of the signed-in user: each can be moved to another day or deleted. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sessionScreen(navController: NavHostController, viewModel: SessionViewModel) {
    // The list is read from the view model's StateFlow. Each new list it emits recomposes the
    // screen, including after a reschedule or delete.
    val reminders by viewModel.uiState.collectAsState()
    val rescheduling = remember { mutableStateOf<Reminder?>(null) }
    val deleting = remember { mutableStateOf<Reminder?>(null) }
    Column(Modifier.fillMaxSize()) {
        Text(stringResource(R.string.reminders_title), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp))
        // With no reminders, the message is shown above a LazyColumn that has no items.
        if (reminders.isEmpty()) {
            Text(stringResource(R.string.no_reminders), modifier = Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keying by id keeps each card's identity when the list is replaced, so an update
            // redraws the cards instead of recreating all of them.
            items(reminders, key = { it.id }) { reminder ->
                Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    Column(Modifier.padding(12.dp)) {
                        Text(reminder.message, style = MaterialTheme.typography.titleMedium)
                        Text(reminder.reminderDate, style = MaterialTheme.typography.bodySmall)
                        Row {
                            // Both buttons only store the tapped reminder; the dialogs below read
                            // that value to know which reminder to act on.
                            TextButton(onClick = { rescheduling.value = reminder }) { Text(stringResource(R.string.reminder_reschedule)) }
                            TextButton(onClick = { deleting.value = reminder }) { Text(stringResource(R.string.reminder_delete)) }
                        }
                    }
                }
            }
        }
    }
    // The reschedule dialog exists only while a reminder is stored. Setting the value to null
    // removes this block, and the remembered picker state is dropped with it.
    rescheduling.value?.let { reminder ->
        val initial = runCatching { LocalDate.parse(reminder.reminderDate) }.getOrNull() ?: LocalDate.now()
        // The picker works in UTC epoch millis. The start of the chosen day is taken at UTC here,
        // and the save button below converts back at UTC, so the day does not shift with the
        // device's time zone. If reminderDate is not an ISO yyyy-MM-dd date, parsing fails and
        // today is preselected.
        val pickerState = rememberDatePickerState(initialSelectedDateMillis = initial.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
        // On save with no date selected, selectedDateMillis is null: reschedule is skipped, but
        // the dialog still closes.
        DatePickerDialog(
            onDismissRequest = { rescheduling.value = null },
            confirmButton = {
                TextButton(onClick = {
                    pickerState.selectedDateMillis?.let { millis ->
                        viewModel.reschedule(reminder, Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate())
                    }
                    rescheduling.value = null
                }) { Text(stringResource(R.string.settings_save)) }
            },
            dismissButton = { TextButton(onClick = { rescheduling.value = null }) { Text(stringResource(R.string.settings_cancel)) } }
        ) { DatePicker(pickerState) }
    }
    // Deleting always asks first. Only the confirm button calls viewModel.delete, and it clears
    // the stored reminder afterwards.
    deleting.value?.let { reminder ->
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            title = { Text(stringResource(R.string.reminder_delete_confirm)) },
            text = { Text(reminder.message) },
            confirmButton = { TextButton(onClick = { viewModel.delete(reminder); deleting.value = null }) { Text(stringResource(R.string.reminder_delete)) } },
            dismissButton = { TextButton(onClick = { deleting.value = null }) { Text(stringResource(R.string.settings_cancel)) } }
        )
    }
}

/** The reminders list with the view model Hilt provides. */
@Composable
fun defaultStateScreen(navController: NavHostController, viewModel: SessionViewModel?) {
    // Passing null makes Hilt supply the view model; navController is handed on unchanged.
    sessionScreen(navController, viewModel ?: hiltViewModel<SessionViewModel>())
}

/** The support screen: writes to support by email. */
@Composable
fun plainScreen(navController: NavHostController) {
    // The context is read during composition because LocalContext cannot be read inside the
    // onClick lambda.
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.settings_item_support), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.support_description))
        // stringResource is a composable call, so the subject is resolved here and captured by the
        // click lambda, which cannot call it.
        val subject = stringResource(R.string.support_email_subject)
        Button(onClick = {
            val intent = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
            try {
                // ACTION_SENDTO with a bare mailto: URI lets only email apps answer. If none is
                // installed, startActivity throws, the catch takes it and the screen stays as it
                // is.
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }) { Text(stringResource(R.string.support_write_email)) }
    }
}
