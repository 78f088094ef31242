/*
 * Draws one of many small Compose fragments, picked by an integer fixed when the object is built.
 * The fragments include headings, dialog button labels, a loading spinner, a spacer and
 * icon-plus-label rows. Calling the instance like a function, through the operator invoke, emits
 * the chosen fragment into the current composition. Instances share no state. Each call reads
 * string resources and theme values, so it must run inside a composable context.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.interview.AudioIcons
import app.theme.AppDimensions
import app.ui.icons.AppIcons
import com.selnenix.app.R

// Small composable contents shared in one class; contentIndex picks the content to draw.
class SwitchedContentLambda(val contentIndex: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        // The index never changes after construction, so each instance always draws the same
        // fragment. Indices 0 to 28 each have their own branch; 29 or above, or any negative
        // value, falls to the template-button branch at the end.
        when (contentIndex) {
            0 -> Text(text = stringResource(R.string.embassy_appointments), modifier = Modifier.padding(top = AppDimensions.spacingMedium, bottom = AppDimensions.spacingSmall), style = MaterialTheme.typography.headlineMedium)
            // Filling the width and centering the Box puts the spinner in the middle of the row
            // instead of at its start.
            1 -> { Box(modifier = Modifier.fillMaxWidth().padding(AppDimensions.spacingLarge), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
            2 -> Text(text = stringResource(R.string.please_select_a_country_to_see_details), modifier = Modifier.padding(AppDimensions.spacingLarge), style = MaterialTheme.typography.bodyLarge)
            // The error color marks this label as destructive, matching the Delete label at index
            // 5.
            3 -> Text(text = stringResource(R.string.delete_appointment), color = MaterialTheme.colorScheme.error)
            4 -> { Spacer(Modifier.height(AppDimensions.spacingMedium)) }
            5 -> Text(text = stringResource(R.string.delete), color = MaterialTheme.colorScheme.error)
            // Indices 6, 8, 10, 22 and 24 all draw the same Cancel text. Since they are separate
            // branches, restyling one leaves the others unchanged.
            6 -> { Text(text = stringResource(R.string.cancel)) }
            7 -> Text(text = stringResource(R.string.compare_countries), color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp)
            8 -> { Text(text = stringResource(R.string.cancel)) }
            9 -> { Text(text = stringResource(R.string.ok_button)) }
            10 -> { Text(text = stringResource(R.string.cancel)) }
            11 -> { Text(text = stringResource(R.string.save)) }
            12 -> Text(text = stringResource(R.string.view_all_events))
            // The icon, the 8dp spacer and the bold label are emitted as siblings, so the caller's
            // layout decides how they line up.
            13 -> { Icon(AudioIcons.proIcon(), null, Modifier.size(18.dp)); Spacer(Modifier.width(8.dp)); Text(text = stringResource(R.string.upgrade_to_pro), fontWeight = FontWeight.Bold) }
            // The "See All" text is a literal, not a string resource. Indices 14 and 18 differ
            // only in the container color used for the text and the icon tint.
            14 -> { Row(modifier = Modifier.fillMaxWidth().padding(AppDimensions.spacingSmall), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) { Text(text = "See All", color = MaterialTheme.colorScheme.onSecondaryContainer, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleSmall); Icon(AppIcons.seeAll(), "See all", tint = MaterialTheme.colorScheme.onSecondaryContainer) } }
            15 -> { Text(text = stringResource(R.string.apply_action), style = MaterialTheme.typography.labelLarge) }
            // This branch is identical to index 15.
            16 -> { Text(text = stringResource(R.string.apply_action), style = MaterialTheme.typography.labelLarge) }
            17 -> Text(text = stringResource(R.string.view_all), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
            18 -> { Row(modifier = Modifier.fillMaxWidth().padding(AppDimensions.spacingSmall), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) { Text(text = "See All", color = MaterialTheme.colorScheme.onTertiaryContainer, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleSmall); Icon(AppIcons.seeAll(), "See all", tint = MaterialTheme.colorScheme.onTertiaryContainer) } }
            19 -> { Text(text = stringResource(R.string.no_content_found), modifier = Modifier.fillMaxWidth().padding(vertical = AppDimensions.spacingMedium), color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium) }
            // Yes uses the error color to flag the confirming choice, while No at index 21 keeps
            // the default color.
            20 -> { Text(text = stringResource(R.string.yes), color = MaterialTheme.colorScheme.error) }
            21 -> { Text(text = stringResource(R.string.no)) }
            22 -> { Text(text = stringResource(R.string.cancel)) }
            23 -> { Text(text = stringResource(R.string.ok)) }
            24 -> { Text(text = stringResource(R.string.cancel)) }
            // This pairs a 16dp icon with a 4dp gap, smaller than the 18dp and 8dp used at index
            // 13.
            25 -> { Icon(Icons.Filled.Send, null, Modifier.size(16.dp)); Spacer(Modifier.width(4.dp)); Text(text = stringResource(R.string.email_reminder_send)) }
            26 -> { Text(text = stringResource(R.string.email_reminder_mark_sent)) }
            27 -> { Text(text = stringResource(R.string.email_reminder_mark_followed)) }
            // This header uses the muted onSurfaceVariant color so it reads as a label above
            // content, not as an action.
            28 -> Text(text = stringResource(R.string.support_templates_header), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall)
            else -> { Icon(StringResources.templateIcon(), null, Modifier.size(18.dp)); Spacer(Modifier.width(8.dp)); Text(text = stringResource(R.string.support_use_template)) }
        }
    }
}
