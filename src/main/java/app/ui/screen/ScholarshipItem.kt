/*
 * Builds the content of a ranked scholarship card as a lambda with a ColumnScope receiver, so it
 * can be passed wherever a Column-scoped content slot is expected, such as a card body. The lambda
 * lays out a header row and, below it, an optional deadline line. It reads the theme's colors and
 * typography at composition time.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.selnenix.app.data.model.Scholarship

// Card body for a ranked scholarship: numbered badge, name, optional subtitle, degree chip and deadline.
fun scholarshipItem(
    scholarship: Scholarship,
    position: Int,
    subtitle: String
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this group all the width the degree chip leaves, so a long name
            // wraps and ellipsizes instead of pushing the chip out of the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is a fixed 32dp circular badge. The position is shown exactly as passed, so
                // the caller decides whether ranks start at 0 or 1.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.secondaryContainer),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = position.toString(),
                        fontWeight = FontWeight.W700,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
                Column {
                    // Names longer than two lines are cut with an ellipsis.
                    Text(
                        text = scholarship.name,
                        fontWeight = FontWeight.W700,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // isNotBlank hides both empty and whitespace-only subtitles, so passing "" is
                    // how callers omit it.
                    if (subtitle.isNotBlank()) {
                        Text(
                            text = subtitle,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            // Copying to a local val lets the null check smart-cast. The chip is omitted entirely
            // when there is no degree.
            val degree = scholarship.degree
            if (degree != null) {
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f)
                ) {
                    Text(text = degree)
                }
            }
        }
        val deadline = scholarship.deadline
        // The deadline string is shown unformatted after a fixed label. The whole line is dropped
        // when deadline is null.
        if (deadline != null) {
            Text(
                text = "مهلت تقاضا: $deadline",
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
