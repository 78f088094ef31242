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
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * The booking screen of one consultant: the displayed month's days (open ones can be chosen, full
 * ones are marked), the consultation type, the 24-hour reminder and the booking button.
 */
@Composable
fun ConsultantRoute(navController: NavController, viewModel: ConsultationViewModel? = null) {
    val vm = viewModel ?: hiltViewModel<ConsultationViewModel>()
    val state by vm.uiStateFlow.collectAsState()
    var selectedDate by remember { mutableStateOf<LocalDate?>(null) }
    var type by remember { mutableStateOf("REGULAR") }
    var reminder by remember { mutableStateOf(true) }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        state.consultant?.let { Text(it.localizedName, style = MaterialTheme.typography.titleLarge) }
        val month = state.currentDisplayMonth
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { vm.handleEvent(ChangeMonth(-1)) }) { Text("<") }
            Text("${month.month} ${month.year}", style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = { vm.handleEvent(ChangeMonth(1)) }) { Text(">") }
        }
        Text(stringResource(R.string.booking_select_date))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (day in 1..month.lengthOfMonth()) {
                val date = month.withDayOfMonth(day)
                val open = date in state.availableDates
                val label = if (date in state.fullDates) "$day×" else "$day"
                if (date == selectedDate) {
                    Button(onClick = {}) { Text(label) }
                } else {
                    OutlinedButton(onClick = { selectedDate = date }, enabled = open) { Text(label) }
                }
            }
        }
        Text(stringResource(R.string.booking_select_type))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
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
        Button(
            onClick = {
                val date = selectedDate
                if (date == null) vm.handleEvent(ShowError("Date not selected."))
                else vm.handleEvent(ConfirmBooking(date, type, reminder))
            },
            enabled = !state.bookingSuccess
        ) { Text(stringResource(R.string.booking_confirm_and_pay)) }
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (state.bookingSuccess) {
            TextButton(onClick = { navController.navigate("appointment_history") }) {
                Text(stringResource(R.string.view_history))
            }
        }
    }
}

/** The user's consultation bookings with their consultant, date, type, fee and status; open ones can be cancelled. */
@Composable
fun ConsultantScreen(
    navController: NavController,
    sessionStore: SessionStore,
    appointmentDao: ConsultationAppointmentDao,
    consultantDao: ConsultantDao
) {
    val userId = remember { sessionStore.getCurrentUserId() }
    val appointments by remember(userId) {
        if (userId == null) flowOf(emptyList()) else appointmentDao.getAppointmentsForUser(userId)
    }.collectAsState(initial = emptyList())
    var names by remember { mutableStateOf<Map<Int, String>>(emptyMap()) }
    LaunchedEffect(appointments) {
        names = appointments.map { it.consultantId }.distinct()
            .associateWith { id -> consultantDao.getConsultantById(id)?.localizedName ?: "..." }
    }
    val scope = rememberCoroutineScope()
    LazyColumn(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(appointments) { appointment ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(names[appointment.consultantId] ?: "...", style = MaterialTheme.typography.titleMedium)
                    Text("${appointment.date} · ${appointment.type} · ${appointment.cost}")
                    Text(appointment.status)
                    if (appointment.status != "Cancelled") {
                        TextButton(onClick = { scope.launch { appointmentDao.updateStatus(appointment.id, "Cancelled") } }) {
                            Text(stringResource(R.string.cancel_appointment))
                        }
                    }
                }
            }
        }
    }
}
