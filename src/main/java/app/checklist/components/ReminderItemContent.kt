/*
 * Draws one reminder row: a round tinted icon badge, the reminder text over a subtitle with a
 * remaining-days label, and an overflow menu. The single color argument tints the badge, the icon
 * and the days label. The menu's open flag is local and remembered here. expandedState and
 * completedState belong to the caller and are only handed on to the menu items.
 */
package app.checklist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selnenix.app.R
import com.selnenix.app.data.model.Reminder

/** Renders the content of a reminder item. */
@Composable
internal fun ReminderItemContent(
    color: Color,
    icon: ImageVector,
    reminder: Reminder,
    message: String,
    daysLeft: Long,
    expandedState: MutableState<Boolean>,
    completedState: MutableState<Boolean>,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The outer 48dp box fixes the slot size, and the 40dp circle and 22dp icon are centred
        // inside it.
        Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.Center) {
            // The circle uses the same color at 12% alpha, so the full-strength icon stands out
            // against a pale disc.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(color.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                // A null description marks the icon as decorative for accessibility.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = color,
                )
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) lets the text column take the width left after the badge and menu button,
        // keeping the button at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // The main line comes from reminder.message, while the separate message parameter
            // fills the subtitle below it.
            Text(
                text = reminder.message,
                style = MaterialTheme.typography.bodyLarge,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    text = stringResource(R.string.reminder_separator_dot),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                // Checks run in order: any negative count is overdue, 0 is today, 1 is tomorrow,
                // and anything else is formatted with the number, e.g. 5 gives the days-left
                // string with 5.
                val remainingText = when {
                    daysLeft < 0L -> stringResource(R.string.reminder_overdue)
                    daysLeft == 0L -> stringResource(R.string.reminder_today)
                    daysLeft == 1L -> stringResource(R.string.reminder_tomorrow)
                    else -> stringResource(R.string.reminder_days_left, daysLeft)
                }
                // The days label takes the row color and weight W600 to set it apart from the grey
                // subtitle.
                Text(
                    text = remainingText,
                    color = color,
                    fontWeight = FontWeight.W600,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Each row remembers its own menu flag across recompositions, and it starts closed.
        val check = remember { mutableStateOf(false) }
        Box {
            IconButton(onClick = { check.value = true }) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
            }
            // Dismissing the menu, such as by tapping outside it, resets the flag to close it.
            DropdownMenu(
                expanded = check.value,
                onDismissRequest = { check.value = false },
            ) {
                // The items receive the same menu flag together with the caller's two states.
                ReminderMenuItems(reminder, check, expandedState, completedState)
            }
        }
    }
}
