/*
 * Compose screens for consultations. ConsultantListScreen picks a country and type and opens a
 * consultant's booking route; ConsultantRoute books and pays; ConsultantScreen lists and cancels
 * the user's appointments; AssistantChatScreen wraps the FAQ chat. Booking choices stay in local
 * remembered state until the pay button stores them in SessionStore and starts PaymentGateway,
 * whose callback becomes a ConfirmBooking or ShowError event for ConsultationViewModel. The
 * appointment list keeps its data in remembered MutableStates that AppointmentLoader fills and
 * AppointmentSaveAction updates.
 */
package app.consult.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import android.app.Activity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import java.util.Locale
import payment.PaymentGateway
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import app.data.queries2.ConsultantListItem
import com.selnenix.app.ui.navigation.ConsultantBooking
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import app.mapper.SessionStore
import com.selnenix.app.R
import com.selnenix.app.data.local.ConsultantDao
import com.selnenix.app.data.local.ConsultationAppointmentDao
import com.selnenix.app.data.model.ConsultationAppointment
import java.time.LocalDate

/**
 * The booking screen of one consultant: the displayed month's days (open ones can be chosen, full
 * ones are marked), the consultation type, the 24-hour reminder and its time, the coordination
 * notes and the pay button, which keeps the pending booking and starts the gateway payment; once
 * the gateway is launched the booking is made.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConsultantRoute(navController: NavController, viewModel: ConsultationViewModel?) {
    // With no view model passed in, Hilt supplies the one owned by the current
    // ViewModelStoreOwner.
    val vm = viewModel ?: hiltViewModel<ConsultationViewModel>()
    val state by vm.uiStateFlow.collectAsState()
    // These choices use remember, so they survive recomposition but not a configuration change or
    // leaving the screen.
    var selectedDate by remember { mutableStateOf<LocalDate?>(null) }
    var type by remember { mutableStateOf("REGULAR") }
    var reminder by remember { mutableStateOf(true) }
    val reminderTime = remember { mutableStateOf("09:00") }
    var notes by remember { mutableStateOf("") }
    // The cast requires an Activity context, or it throws ClassCastException; SessionStore and the
    // payment gateway both receive it.
    val activity = LocalContext.current as Activity
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        state.consultant?.let { Text(it.localizedName, style = MaterialTheme.typography.titleLarge) }
        // The month arrows only send ChangeMonth events. The grid redraws from the state's new
        // currentDisplayMonth, and selectedDate is kept even when it lies in another month.
        val month = state.currentDisplayMonth
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { vm.handleEvent(ChangeMonth(-1)) }) { Text("<") }
            Text("${month.month} ${month.year}", style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { vm.handleEvent(ChangeMonth(1)) }) { Text(">") }
        }
        Text(stringResource(R.string.booking_select_date))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // One button per day of the displayed month, for example 1 to 28 for February in a
            // non-leap year; withDayOfMonth keeps the year and month.
            for (day in 1..month.lengthOfMonth()) {
                val date = month.withDayOfMonth(day)
                val open = date in state.availableDates
                // A full date gets a × after its number, such as 14×. Whether a button is enabled
                // depends only on availableDates.
                val label = if (date in state.fullDates) "$day×" else "$day"
                // The chosen day shows as a filled button with no action; choosing another day
                // replaces it.
                if (date == selectedDate) {
                    Button(onClick = {}) { Text(label) }
                } else {
                    OutlinedButton(onClick = { selectedDate = date }, enabled = open) { Text(label) }
                }
            }
        }
        Text(stringResource(R.string.booking_select_type))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The chip value, not its label, is what ConfirmBooking and the pending booking type
            // receive.
            listOf(
                "REGULAR" to R.string.booking_type_regular,
                "URGENT" to R.string.booking_type_urgent,
                "VIP" to R.string.booking_type_vip
            ).forEach { (value, label) ->
                FilterChip(selected = type == value, onClick = { type = value }, label = { Text(stringResource(label)) })
            }
        }
        Row {
            Checkbox(checked = reminder, onCheckedChange = { reminder = it })
            Text(stringResource(R.string.booking_enable_reminder), Modifier.padding(top = 12.dp))
        }
        // Turning the reminder off hides the time row but keeps reminderTime. The picker flag is
        // remembered inside this branch, so it starts again as false when the row returns.
        if (reminder) {
            var showTimePicker by remember { mutableStateOf(false) }
            Row(
                Modifier.fillMaxWidth().clickable { showTimePicker = true }.padding(start = 48.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Default.Notifications, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                Text(stringResource(R.string.reminder_time_label, reminderTime.value), style = MaterialTheme.typography.bodyMedium)
            }
            if (showTimePicker) {
                // reminderTime always has the HH:mm form, set at the start or by the confirm
                // button, so the split gives two numeric parts for the 24-hour picker.
                val parts = reminderTime.value.split(":")
                val picker = rememberTimePickerState(parts[0].toInt(), parts[1].toInt(), true)
                // Confirm writes the picked time zero-padded with Locale.ROOT; for example, 7 and
                // 5 become 07:05. Dismissing or cancelling keeps the old time.
                AlertDialog(
                    onDismissRequest = { showTimePicker = false },
                    confirmButton = {
                        TextButton(onClick = {
                            reminderTime.value = "%02d:%02d".format(Locale.ROOT, picker.hour, picker.minute)
                            showTimePicker = false
                        }) { Text(stringResource(android.R.string.ok)) }
                    },
                    dismissButton = { TextButton(onClick = { showTimePicker = false }) { Text(stringResource(android.R.string.cancel)) } },
                    title = { Text(stringResource(R.string.reminder_select_time)) },
                    text = { TimePicker(picker) }
                )
            }
        }
        // A single-line field whose text is stored with the pending booking; the pay button stays
        // disabled while it is blank.
        OutlinedTextField(notes, { notes = it }, Modifier.fillMaxWidth(), singleLine = true, label = {
            Text("\u0622\u06cc\u062f\u06cc \u062a\u0644\u06af\u0631\u0627\u0645 \u06cc\u0627 \u0648\u0627\u062a\u0633\u200c\u0627\u067e (\u0628\u0631\u0627\u06cc \u0647\u0645\u0627\u0647\u0646\u06af\u06cc)")
        })
        // With no consultant loaded yet, the description gets an empty name.
        val description = stringResource(R.string.payment_consultation_desc, state.consultant?.enName ?: "")
        Button(
            onClick = {
                val date = selectedDate
                if (date == null) vm.handleEvent(ShowError("Date not selected."))
                else {
                    // The pending booking, notes included, is kept for the verification after the
                    // gateway's return (BookingSubmitAction kind 3).
                    SessionStore(activity).apply {
                        // The keys are written before startPayment is called, so they exist when
                        // the gateway hands control back. An unloaded consultant stores an empty
                        // id.
                        putString("pending_payment_type", "consultation")
                        putString("pending_booking_date", date.toString())
                        putString("pending_booking_type", type)
                        putString("pending_booking_telegram", notes)
                        putString("pending_consultant_id", state.consultant?.id?.toString() ?: "")
                    }
                    // The amount passed is a fixed 50000L. The callback's launched flag alone
                    // picks the event: true sends ConfirmBooking with the date, type, reminder
                    // flag and time, and false shows status as the error.
                    PaymentGateway.startPayment(activity, 50000L, description) { launched, status ->
                        vm.handleEvent(if (launched) ConfirmBooking(date, type, reminder, reminderTime.value) else ShowError(status))
                    }
                }
            },
            // Payment needs both a chosen date and non-blank notes.
            enabled = !state.bookingSuccess && selectedDate != null && notes.isNotBlank()
        ) { Text(stringResource(R.string.booking_confirm_and_pay)) }
        Text(
            stringResource(R.string.booking_coordination_note),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        // Errors from the view model, including the unselected-date message, appear under the
        // button.
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The history link appears only after bookingSuccess, which also disables the pay button,
        // so a second payment cannot be started.
        if (state.bookingSuccess) {
            TextButton(onClick = { navController.navigate("appointment_history") }) {
                Text(stringResource(R.string.view_history))
            }
        }
    }
}

/**
 * The user's consultation bookings with their consultant, date, type, fee and status, loaded by
 * AppointmentLoader; an open one is cancelled through AppointmentSaveAction, which reloads the list.
 */
@Composable
fun ConsultantScreen(
    navController: NavController,
    sessionStore: SessionStore,
    appointmentDao: ConsultationAppointmentDao,
    consultantDao: ConsultantDao
) {
    // The user id is read once for the composable's lifetime. No user gives an empty id, which is
    // still passed to the loader.
    val userId = remember { sessionStore.getCurrentUserId() } ?: ""
    val appointments = remember { mutableStateOf<List<ConsultationAppointment>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val names = remember { mutableStateOf<Map<Int, String>>(emptyMap()) }
    val scope = rememberCoroutineScope()
    // Keyed on userId, the load runs once per id in the effect's coroutine scope. It fills the
    // appointments, loading, error and names states passed to it.
    LaunchedEffect(userId) {
        AppointmentLoader(appointmentDao, userId, appointments, loading, error, consultantDao, names, null).invoke(this)
    }
    LazyColumn(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An error appears as the first list item, above any appointments.
        error.value?.let { message -> item { Text(message, color = MaterialTheme.colorScheme.error) } }
        items(appointments.value) { appointment ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    // Names are looked up by consultantId in the loaded map; an id not yet in it
                    // shows ... instead.
                    Text(names.value[appointment.consultantId] ?: "...", style = MaterialTheme.typography.titleMedium)
                    Text("${appointment.date} · ${appointment.type} · ${appointment.cost}")
                    Text(appointment.status)
                    // Only the exact status text Cancelled hides the cancel button.
                    if (appointment.status != "Cancelled") {
                        // A new AppointmentSaveAction for this appointment is built on each
                        // recomposition and launched through the screen's remembered scope. The
                        // button is off while loading is true, so it cannot be pressed during a
                        // load.
                        TextButton(
                            onClick = AppointmentSaveAction(scope, appointmentDao, appointment, userId, appointments, loading,
                                error, consultantDao, names)::invoke,
                            enabled = !loading.value
                        ) {
                            Text(stringResource(R.string.cancel_appointment))
                        }
                    }
                }
            }
        }
    }
}

/**
 * The consultation tab: the destination countries, the consultant type (academic or real estate)
 * and the selected country's consultants of that type; a consultant opens its booking screen.
 */
@Composable
fun ConsultantListScreen(navController: NavController, viewModel: ConsultationFormViewModel?) {
    val vm = viewModel ?: hiltViewModel<ConsultationFormViewModel>()
    // state carries the selected type and country, the countries and consultants, and any load
    // error.
    val state by vm.items.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The chips light from state.selectedType, so a tap shows as selected only once the
            // view model publishes the new type.
            FilterChip(selected = state.selectedType == "Academic", onClick = SelectConsultationTypeAction(vm, 0)::invoke,
                label = { Text(stringResource(R.string.consultation_type_academic)) })
            FilterChip(selected = state.selectedType == "RealEstate", onClick = SelectConsultationTypeAction(vm, 1)::invoke,
                label = { Text(stringResource(R.string.consultation_type_real_estate)) })
            TextButton(onClick = NavigateAction(navController, 1)::invoke) { Text(stringResource(R.string.view_history)) }
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // A chip writes the country id straight into selectedCountryId; its highlight follows
            // state.selectedCountryId.
            state.content.countries.forEach { country ->
                FilterChip(selected = country.id == state.selectedCountryId, onClick = { vm.selectedCountryId.value = country.id },
                    label = { Text(country.name) })
            }
        }
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // filterIsInstance keeps only ConsultantListItem entries; anything else in the list is
            // skipped without notice.
            items(state.content.consultants.filterIsInstance<ConsultantListItem>()) { consultant ->
                Card(Modifier.fillMaxWidth().clickable { navController.navigate(ConsultantBooking(consultant.id)) }) {
                    Column(Modifier.padding(12.dp)) {
                        Text(consultant.faName, style = MaterialTheme.typography.titleMedium)
                        Text(consultant.enName)
                        Text("${consultant.agencyName} · ${consultant.cityName} · ${consultant.rating}")
                        // The bio line is left out when bio is null.
                        consultant.bio?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}

/** The assistant chat: its title bar with the back button over the FAQ chat. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssistantChatScreen(onBack: () -> Unit) {
    // The back button only calls onBack, and FaqChat fills the area below the title bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.assistant_chat_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                }
            )
        }
    ) { padding -> FaqChat(Modifier.fillMaxSize().padding(padding)) }
}
