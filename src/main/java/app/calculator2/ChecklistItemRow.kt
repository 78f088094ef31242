/*
 * Renders one checklist row: a round completion toggle, the title with an optional deadline line,
 * an edit button that opens a menu of reminder options, and a bell button. It keeps no state of
 * its own: completion, deadline and reminder status are read from item, and each user action
 * leaves through onClick, onSave or onTaskSelected. Whether the menu is open lives in the
 * caller-owned showDatePicker flag, which the edit button sets to true and dismissing or choosing
 * an option sets back to false.
 */
package app.calculator2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppDimensions
import com.selnenix.app.R
import com.selnenix.app.data.model.ChecklistItem

/**
 * Composable для отображения одного элемента чек-листа.
 */
@Composable
fun ChecklistItemRow(
    item: ChecklistItem,
    onClick: () -> Unit,
    title: String,
    textColor: Color,
    onSave: () -> Unit,
    showDatePicker: MutableState<Boolean>,
    tasks: List<Pair<Int, String>>,
    onTaskSelected: (Int) -> Unit,
) {
    val typography = MaterialTheme.typography
    val colors = MaterialTheme.colorScheme

    Row(
        modifier = Modifier.padding(AppDimensions.itemPadding),
        horizontalArrangement = Arrangement.spacedBy(AppDimensions.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A completed item gets a solid primary fill, while an open one stays transparent, so only
        // the 2 dp primary border shows as an empty ring.
        val boxColor = if (item.isCompleted) colors.primary else Color.Transparent
        // Clip comes before background and clickable, so both the fill and the press ripple are
        // cut to the circle; a tap only calls onClick.
        Box(
            modifier =
                Modifier
                    .size(AppDimensions.checkboxSize)
                    .clip(CircleShape)
                    .background(boxColor)
                    .border(2.dp, colors.primary, CircleShape)
                    .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // The tick is tinted onPrimary so it contrasts with the primary fill, which is present
            // in exactly this case.
            if (item.isCompleted) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = stringResource(R.string.checklist_task_completed),
                    modifier = Modifier.size(AppDimensions.checkIconSize),
                    tint = colors.onPrimary,
                )
            }
        }
        // Weight 1f gives the text column all the width left over, which pushes the icon buttons
        // to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppDimensions.textSpacing),
        ) {
            Text(
                text = title,
                color = textColor,
                style = typography.titleMedium,
            )
            // A local copy can be smart-cast to non-null inside the if, which a property read
            // cannot always be, and it then fills the deadline string's format argument.
            val displayDeadline = item.deadline
            if (displayDeadline != null) {
                // On a completed item the deadline follows the caller's textColor at 70% opacity;
                // otherwise it uses the theme's onSurfaceVariant.
                Text(
                    text = stringResource(R.string.checklist_deadline, displayDeadline),
                    color = if (item.isCompleted) textColor.copy(alpha = 0.7f) else colors.onSurfaceVariant,
                    style = typography.bodySmall,
                )
            }
        }
        // Кнопка с выпадающим меню только для незавершённых задач с дедлайном
        if (item.deadline != null && !item.isCompleted) {
            // The Box anchors the DropdownMenu so that it opens next to the edit button.
            Box {
                // The click only sets the shared flag to true, which expands the menu below; it
                // never calls onSave.
                IconButton(
                    onClick = remember(item, onSave) {
                        { showDatePicker.value = true }
                    },
                ) {
                    Icon(
                        imageVector = Icons.Default.Edit,
                        contentDescription = null,
                    )
                }
                // Tapping outside sets the flag back to false, and because the flag belongs to the
                // caller, every row given the same state object opens and closes with it.
                DropdownMenu(
                    expanded = showDatePicker.value,
                    onDismissRequest = remember { { showDatePicker.value = false } },
                ) {
                    // Each reminder option becomes one entry with its label; picking it passes the
                    // offset in minutes. The flag is cleared before onTaskSelected is called.
                    tasks.forEach { task ->
                        DropdownMenuItem(
                            text = { Text(text = task.second) },
                            onClick = {
                                showDatePicker.value = false
                                onTaskSelected(task.first)
                            },
                        )
                    }
                }
            }
        }
        // The bell turns the reminder on or off: onSave is the row's reminder toggle.
        IconButton(onClick = onSave) {
            // Both the icon variant and its tint follow reminderEnabled, and the bell is shown for
            // every item, whatever its completion or deadline.
            Icon(
                imageVector = if (item.reminderEnabled) Icons.Filled.NotificationsActive else Icons.Filled.Notifications,
                contentDescription = stringResource(R.string.checklist_set_reminder),
                tint = if (item.reminderEnabled) colors.primary else colors.onSurfaceVariant,
            )
        }
    }
}
