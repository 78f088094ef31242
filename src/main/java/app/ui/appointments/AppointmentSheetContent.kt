/*
 * Renders the form for booking a new appointment or updating an existing one. It shows a title,
 * the chosen date or a prompt, a time dropdown, a reminder checkbox with optional reminder
 * choices, a save button and an error line. All editable state arrives as MutableState holders
 * from the caller, so this composable both reads and writes them, and the dropdowns' expanded
 * flags live in isBooked and enableReminder. Dropdown contents, the click handler and the button
 * label come from StatusSectionLambda, PartnerListComposable, InterviewChat and ComparisonButton,
 * which receive the same holders. Every control that needs a date is gated on selectedDate being
 * non-null.
 */
package app.ui.appointments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.screens2.TemplateOption
import app.template.AppDateFormats
import com.selnenix.app.R
import java.time.LocalDate

/**
 * The opt-in is needed because ExposedDropdownMenuBox, used twice below, is an experimental
 * Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppointmentSheetContent(
    isUpdate: Boolean,
    selectedDate: LocalDate?,
    remindNotification: MutableState<Boolean>,
    notes: String,
    onSave: (LocalDate, String, Int?) -> Unit,
    selectedTime: MutableState<String?>,
    isBooked: MutableState<Boolean>,
    enableReminder: MutableState<Boolean>,
    reminderOptions: List<TemplateOption>,
    selectedReminder: e1.d1_2,
    errorMessage: MutableState<String?>
)
 {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    )
     {
        // The title switches on isUpdate: true shows the update_appointment string, false shows
        // book_new_appointment.
        Text(
            if (isUpdate) stringResource(R.string.update_appointment) else stringResource(
                R.string.book_new_appointment
            ),
            style = MaterialTheme.typography.h,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        // With no date yet, a prompt is shown in colorScheme.w, the same colour the error line at
        // the bottom uses.
        if (selectedDate == null)
        {
            Text(
                stringResource(R.string.select_day_from_calendar),
                color = MaterialTheme.colorScheme.w
            )
        }
        else
        {
            // The date is formatted with AppDateFormats.isoFormatter and inserted into the
            // selected_date string resource.
            Text(
                stringResource(
                    R.string.selected_date,
                    selectedDate.format(AppDateFormats.isoFormatter)
                )
            )
        }

        // Dropdown for the selected time
        ExposedDropdownMenuBox(
            expanded = isBooked.value,
            onExpandedChange = { newValue -> isBooked.value = newValue },
            content = StatusSectionLambda(
                selectedTime,
                isBooked,
                1
            )
        )

        // Add Reminder Notification Section (Collapsible)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickable { remindNotification.value = !remindNotification.value }
        )
         {
            // Both this checkbox and the surrounding Row's click flip the same remindNotification
            // holder, but the checkbox itself is disabled until a date is chosen.
            Checkbox(
                checked = remindNotification.value,
                onCheckedChange = { newValue -> remindNotification.value = newValue },
                enabled = selectedDate != null
            )
            // Tapping this label reaches the Row's clickable, so it toggles the reminder as well.
            Text(stringResource(R.string.send_reminder_notification))
        }
        // Reminder Options (Only valid if remindNotification is ON and Date exists)
        if (remindNotification.value && selectedDate != null)
        {
            // The reminder dropdown is composed only while the reminder is on and a date exists;
            // its open state is enableReminder, and PartnerListComposable writes the pick into
            // selectedReminder.
            ExposedDropdownMenuBox(
                expanded = enableReminder.value,
                onExpandedChange = { newValue -> enableReminder.value = newValue },
                content = PartnerListComposable(
                    reminderOptions,
                    selectedReminder,
                    enableReminder,
                    1
                )
            )


        }

        // The click handler receives the date, notes, onSave callback, error holder and the
        // reminder and time state, and the button stays disabled while selectedDate is null; its
        // label depends on isUpdate.
        Button(
            onClick = InterviewChat(
                selectedDate,
                notes,
                onSave,
                errorMessage,
                remindNotification,
                selectedReminder,
                selectedTime
            ),
            modifier = Modifier.fillMaxWidth(),
            enabled = selectedDate != null, content = ComparisonButton(
                isUpdate,
                0
            )
        )
        // The error text is composed only when errorMessage holds a non-null value, so clearing it
        // removes the line.
        errorMessage.value?.let { error ->
            Text(error, color = MaterialTheme.colorScheme.w, style = MaterialTheme.typography.l)
        }
    }
}
