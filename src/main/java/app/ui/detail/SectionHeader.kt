/*
 * Draws a single row: an icon tinted with the primary colour, a 1dp gap, then the title in the
 * labelMedium style. A long title is cut to one line with an ellipsis.
 */
package app.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.AppDimensions

/**
 * The icon has no content description, so accessibility services announce only the title text.
 */
@Composable
fun SectionHeader(title: String, icon: ImageVector) {
    // The row has no width modifier, so it sizes to its content, offset only by 1dp at the start
    // and top.
    Row(
        modifier = Modifier
            .padding(start = 1.dp, top = 1.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon size comes from AppDimensions.iconSize, and its tint from the theme's primary
        // colour.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(AppDimensions.iconSize),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.width(1.dp))
        // Truncation appears only when the parent constrains the row's width, because the row
        // otherwise grows to fit the title.
        Text(
            text = title,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
