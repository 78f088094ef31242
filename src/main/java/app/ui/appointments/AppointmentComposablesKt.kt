/*
 * Composable building blocks for an embassy appointment screen: a reminder card, a filtered and
 * sorted appointment list, per-appointment rows, a calendar day cell, a document checklist card, a
 * text section and a map. Appointment dates are stored as strings and parsed with the shared ISO
 * formatter; dates that fail to parse are silently dropped, both from the date filter and from the
 * calendar's highlighted days. CalendarDay and EmbassyAppointmentCard read the same
 * EmbassyAppointmentUiState, so the selected date and appointment list drive both the grid and the
 * card. Most composables only hold local UI state and hand it, with the caller's callbacks, to
 * content composables that do the actual layout.
 */
package app.ui.appointments

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.selnenix.app.R
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.AppointmentStatus
import com.selnenix.app.data.model.AppointmentWithEmbassy
import app.ui.screens.EmbassyAppointmentCardContent
import app.ui.screens.EmbassyAppointmentUiState
import app.ui.screens.EmbassyDocItem
import app.action.DateUtils
import app.navigation.AppNavigator
import app.theme.AppDimensions
import app.template.AppDateFormats
import java.time.LocalDate

@Composable
fun ReminderPicker(
    date: LocalDate?,
    content: (Any?, Any?, Any?) -> Unit,
    enabled: Boolean,
    status: AppointmentStatus?,
    notify: Boolean
) {
    // Keyed on notify, so the expanded flag is recreated and reset to notify whenever the caller
    // passes a different value; otherwise user toggles survive recomposition.
    val expanded = remember(notify) { mutableStateOf(notify) }
    // The default of 1440 minutes matches the 24-hours-before entry in reminderOptions, so that
    // option starts out as the current choice.
    val reminderMinutes = remember { mutableIntStateOf(1440) } // Store the number of minutes before
    val reminderEnabled = remember { mutableStateOf(false) } // Store if reminders are enabled
    // Keyed on status, so a new status from the caller replaces any locally picked one.
    val selectedStatus = remember(status) { mutableStateOf(status) }
    val isLoading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Resolved here because stringResource is a composable call and cannot run inside click
    // callbacks; it is passed down as a plain string.
    val fillRequired = stringResource(R.string.error_fill_required_fields)

    // Define the mapping for reminder options (in minutes)
    val reminderOptions = listOf(
        0 to stringResource(R.string.reminder_at_appointment_time),
        60 to stringResource(R.string.reminder_1_hour_before),
        1440 to stringResource(R.string.reminder_24_hours_before),
        2880 to stringResource(R.string.reminder_48_hours_before),
        4320 to stringResource(R.string.reminder_72_hours_before),
    )

    Card(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The state holders themselves are passed, not their values, so AppointmentSheetContent
        // reads and writes the same state this function remembered.
        AppointmentSheetContent(enabled, date, expanded, fillRequired, content, selectedStatus, isLoading, reminderEnabled, reminderOptions, reminderMinutes, errorMessage)
    }
}

@Composable
fun AppointmentsForDate(
    date: LocalDate?,
    appointments: List<AppointmentWithEmbassy>,
    currentUserId: String?,
    onSave: (Appointment) -> Unit,
    onCancel: (Appointment) -> Unit
) {
    val dateFormatter = AppDateFormats.isoFormatter

    // A null date means no filtering and every appointment is listed; with a date, an appointment
    // whose date string fails to parse is excluded rather than crashing the list.
    val filtered = date?.let { targetLocalDate ->
        appointments.filter {
            try {
                LocalDate.parse(it.appointment.date, dateFormatter) == targetLocalDate
            } catch (_: Exception) {
                false
            }
        }
    } ?: appointments

    // Sorting uses the same formatter as the filter, with the order defined by SortingComparator.
    val sorted = filtered.sortedWith(SortingComparator(dateFormatter))

    // With no matching appointments nothing is emitted at all, not even an empty card.
    if (sorted.isNotEmpty()) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
        ) {
            AppointmentLambda(date, dateFormatter, sorted, currentUserId, onSave, onCancel)
        }
    } else {
        return
    }
}

@Composable
fun AppointmentCard(
    appt: AppointmentWithEmbassy,
    currentUserId: String?,
    onSave: (Appointment) -> Unit,
    onCancel: (Appointment) -> Unit
) {
    val myAppointment = appt.appointment
    // Plain equality, so a null currentUserId can only match an owner id that is also null.
    val isOwner: Boolean = myAppointment.appwriteUserId == currentUserId
    val myAppointmentStatus = myAppointment.status

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // Shorten the name to the first name and the initial of the last one
            val displayName = myAppointment.studentName
                .trim()
                .split(Regex("\\s+"))
                .let { arr ->
                    if (arr.size >= 2) {
                        // For example "Maria Ana Lopez" becomes "Maria L." and a single word such
                        // as "Maria" is kept as is; a blank name trims to one empty element, so it
                        // shows as an empty string.
                        val last = arr.last()
                        "${arr[0]} ${last.first()}."
                    } else {
                        arr.firstOrNull() ?: myAppointment.studentName
                    }
                }
            Text(
                stringResource(R.string.appointment_student_name, displayName),
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                stringResource(R.string.appointment_date_label, myAppointment.date),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // Status line combines the status's emoji and label with a space between them.
            val statusText = "${myAppointmentStatus.emoji} ${myAppointmentStatus.label}"
            Text(
                statusText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // Cancel and save buttons appear only for the appointment's owner, cancel first; others
        // see the details without actions.
        if (isOwner) {
            IconButton(onClick = { onCancel(myAppointment) }) {
                CancelActionContent(myAppointment)
            }
            IconButton(onClick = { onSave(myAppointment) }) {
                SaveActionContent()
            }
        }
    }
}

@Composable
fun EmbassyAppointmentCard(
    uiState: EmbassyAppointmentUiState,
    onAction: (Any?, Any?) -> Unit,
    onDismiss: () -> Unit,
    onValueChange: (Any?) -> Unit,
    navigator: AppNavigator
) {
    // The expanded flag is not keyed, so it persists across recompositions until this card leaves
    // the composition.
    val expanded = remember { mutableStateOf(false) }
    val context = LocalContext.current

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        EmbassyAppointmentCardContent(uiState, navigator, onDismiss, expanded, onAction, onValueChange, context)
    }
}

@Composable
fun CalendarDay(
    date: LocalDate,
    uiState: EmbassyAppointmentUiState,
    onDateClick: (LocalDate) -> Unit
) {
    val embassy = uiState.embassy
    val dateFormatter = AppDateFormats.isoFormatter

    // Every day cell rebuilds this set from the full appointment list on each composition;
    // unparseable dates are skipped, so those appointments never highlight a day.
    val datesWithAppointments = uiState.appointments.mapNotNull {
        try {
            LocalDate.parse(it.appointment.date, dateFormatter)
        } catch (_: Exception) {
            null
        }
    }.toSet()

    val isSelected = uiState.selectedDate == date
    val hasAppointment = datesWithAppointments.contains(date)
    val today = LocalDate.now()
    val startDate = today
    val openDate = embassy?.openDateLocalDate
    val closeDate = embassy?.closeDateLocalDate
    // endDate acts as an exclusive upper bound in the enabled check below.
    val endDate = DateUtils.plusYears(today.year + 1)

    // Compute enabled condition
    val enabled: Boolean = !date.isBefore(startDate) && date.isBefore(endDate)
        && (openDate == null || !date.isBefore(openDate))
        && (closeDate == null || !date.isAfter(closeDate))

    // Selection wins over the appointment highlight, so a selected day with appointments shows the
    // primary container colour.
    val bgColor = if (isSelected) {
        MaterialTheme.colorScheme.primaryContainer
    } else if (hasAppointment) {
        MaterialTheme.colorScheme.secondaryContainer
    } else {
        Color.Transparent
    }
    val textColor: Color = if (enabled) {
        MaterialTheme.colorScheme.onSurface
    } else {
        Color.Gray
    }
    val borderColor = if (isSelected) MaterialTheme.colorScheme.primary else Color.LightGray

    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(2.dp)
            .clip(RoundedCornerShape(AppDimensions.cornerRadius))
            .background(bgColor)
            .border(1.dp, borderColor, RoundedCornerShape(AppDimensions.cornerRadius))
            .clickable(enabled = enabled) { onDateClick(date) },
        contentAlignment = Alignment.Center
    ) {
        Text(
            date.dayOfMonth.toString(),
            color = textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun SelectableTag(tag: String, isSelected: Boolean, onClick: (Boolean) -> Unit) {
    // Checked tags are dimmed to 45% alpha.
    val textColor = if (isSelected) {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f)
    } else {
        MaterialTheme.colorScheme.onSurface
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(!isSelected) }
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = isSelected,
            onCheckedChange = onClick,
            colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colorScheme.primary)
        )
        Text(
            text = tag,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            color = textColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun CompletionProgress(
    progress: List<EmbassyDocItem>,
    lang: String?,
    onDocumentChecked: (EmbassyDocItem, Boolean) -> Unit
) {
    // An empty checklist renders nothing.
    if (progress.isEmpty()) return

    val done = progress.count { it.isChecked }
    val total = progress.size
    // Fraction of checked items from 0 to 1; three of four checked gives 0.75.
    val p = if (total > 0) done.toFloat() / total else 0f

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
        )
    ) {
        EmbassyDocumentsLambda(p, progress, done, total, lang, onDocumentChecked)
    }
}

@Composable
fun NotBlankSection(title: String, content: String?) {
    // Null, empty or whitespace-only content hides the whole section.
    if (!content.isNullOrBlank()) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            SectionContent(title, content)
        }
    }
}

@Composable
fun EmbassyMap(coordinates: String?, markerTitle: String) {
    val context = LocalContext.current
    // Created once and remembered for as long as this composable stays in the composition;
    // generateViewId gives the view a unique id.
    val mapView = remember {
        cf.l_2(context).apply { id = View.generateViewId() }
    }
    // One observer per remembered view instance.
    val lifecycleObserver = remember(mapView) { MapLifecycleObserver(mapView) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // The observer is attached on entering composition and removed on disposal or when the
    // lifecycle owner changes, so it only gets lifecycle events while the view is shown.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose { lifecycle.removeObserver(lifecycleObserver) }
    }

    // Expects "latitude,longitude": "48.85, 2.35" gives [48.85, 2.35]; non-numeric parts are
    // dropped, so "48.85,abc" yields one number and "1,2,3" yields three, and both fail the size
    // check below.
    val coords = remember(coordinates) {
        coordinates?.split(",")
            ?.mapNotNull { it.trim().toDoubleOrNull() }
    }

    when {
        // Invalid coordinates show a message instead of the map; the lifecycle observer has
        // already been registered by this point.
        coords == null || coords.size != 2 -> {
            Text(
                text = stringResource(R.string.map_coordinates_not_valid),
                modifier = Modifier.padding(16.dp)
            )
            return
        }

        else -> {}
    }

    val latitude = coords[0]
    val longitude = coords[1]

    // Recomputed only when the parsed coordinates change.
    val location = remember(latitude, longitude) { af.e_2(latitude, longitude) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp)
            .clip(RoundedCornerShape(12.dp))
    ) {
        AndroidView(
            factory = { mapView },
            modifier = Modifier.fillMaxSize(),
            update = remember(location, markerTitle, context) {
                MarkerOverlayInit(location, markerTitle, context)
            }
        )
        FloatingActionButton(
            onClick = remember(latitude, longitude, markerTitle, context) {
                OpenMapsAction(latitude, longitude, markerTitle, context)
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            containerColor = MaterialTheme.colorScheme.secondary
        ) {
            OpenMapsContent()
        }
    }
}
