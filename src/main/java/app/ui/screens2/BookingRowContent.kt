/*
 * Renders the body of one card inside a Column, choosing between two layouts by kind: 0 gives a
 * user-file row, and any other value gives an email-reminder card. payload and item are untyped,
 * and each branch casts them to its own types, so the caller must pair kind with matching objects.
 * onPrimaryClick and onSecondaryClick change meaning per layout: share and delete for files,
 * delete and edit for reminders. color tints the file icon and the reminder chip's background.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.selnenix.app.R
import com.selnenix.app.data.model.UserFile

/**
 * All inputs are fixed at construction, so a changed payload, kind or callback needs a new
 * instance before the card shows it.
 */
class BookingRowContent(
    private val payload: Any?,
    private val color: Color,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val item: Any?,
    private val kind: Int
) {

    // هر نوع محتوا با kind مشخص می‌شود.
    // payload را بسته به نوع داخل branch cast می‌گیریم.
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only kind 0 selects the file layout; every other value, negatives included, is rendered
        // as a reminder.
        when (kind) {
            // کارت فایل‌های کاربر - item = UserFile, payload = icon (ImageVector)
            0 -> {
                // Both casts throw ClassCastException at composition if the caller passes objects
                // of other types for kind 0.
                val icon = payload as ImageVector
                val file = item as UserFile
                Row(
                    modifier = Modifier.padding(12.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(icon, contentDescription = null, modifier = Modifier.size(40.dp), tint = color)
                    Spacer(Modifier.width(12.dp))
                    // weight(1.0f) gives the text column whatever width the icon, spacer and two
                    // buttons leave, so a long file name is cut with an ellipsis instead of
                    // pushing the buttons out of the row.
                    Column(Modifier.weight(1.0f)) {
                        Text(
                            file.name,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // Size and date are joined with a bullet into a single secondary line.
                        Text(
                            file.formattedSize + " • " + file.formattedDate,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // In this layout the primary callback is share and the secondary is delete.
                    IconButton(onClick = onPrimaryClick) {
                        Icon(Icons.Default.Share, contentDescription = null)
                    }
                    IconButton(onClick = onSecondaryClick) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
            // کارت یادآور — payload = EmailReminder, item = onStatusChange ((String) -> Unit)
            else -> {
                // The roles swap relative to the file layout: payload carries the data, and item
                // carries the status callback.
                val reminder = payload as EmailReminder
                val onStatusChange = item as (String) -> Unit
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1.0f)) {
                            Text(reminder.professorName, style = MaterialTheme.typography.bodyLarge)
                            // The email line is skipped when it is empty or whitespace only, while
                            // university is always shown, even if empty.
                            if (reminder.professorEmail.isNotBlank()) {
                                Text(
                                    reminder.professorEmail,
                                    color = MaterialTheme.colorScheme.primary,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                            Text(
                                reminder.university,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        // The chip is display-only because its onClick does nothing; it looks
                        // selected only for the exact status "sent" and shows the raw status text.
                        FilterChip(
                            selected = reminder.status == "sent",
                            onClick = {},
                            label = { Text(reminder.status) },
                            colors = FilterChipDefaults.filterChipColors(containerColor = color.copy(alpha = 0.1f))
                        )
                        // Here the primary callback deletes the reminder.
                        IconButton(onClick = onPrimaryClick) {
                            Icon(Icons.Default.Delete, contentDescription = null)
                        }
                    }
                    Text(reminder.subject, style = MaterialTheme.typography.bodyMedium)
                    // The deadline line needs a non-blank deadline; time is appended after a space
                    // only when present, so deadline "D" with time "T" shows "D T" and with a
                    // blank time shows "D". A time without a deadline is never shown.
                    if (reminder.deadline.isNotBlank()) {
                        Text(
                            stringResource(
                                R.string.email_reminder_deadline_label,
                                if (reminder.time.isNotBlank()) reminder.deadline + " " + reminder.time else reminder.deadline
                            ),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // Notes are shown only when not blank.
                    if (reminder.notes.isNotBlank()) {
                        Text(
                            reminder.notes,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The secondary callback opens editing and is offered for every status.
                        OutlinedButton(onClick = onSecondaryClick) {
                            Icon(Icons.Default.Edit, contentDescription = null)
                        }
                        // Status advances one step per tap, "pending" to "sent" and "sent" to
                        // "replied". The two checks exclude each other, so at most one advance
                        // button appears, and any other status shows only the edit button.
                        if (reminder.status == "pending") {
                            Button(onClick = { onStatusChange("sent") }) {
                                Icon(Icons.Default.Check, contentDescription = null)
                            }
                        }
                        if (reminder.status == "sent") {
                            Button(onClick = { onStatusChange("replied") }) {
                                Icon(Icons.Default.Done, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }
}
