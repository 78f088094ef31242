/*
 * Draws a padded column with a bold title above a centered subtitle, both tinted from one color
 * value.
 */
package app.resume

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun TitleSubtitleContent(title: String, subtitle: String, color: Long) {
    // The 4 dp gap sits only between the two texts, inside the 12 dp padding.
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Color(ULong) takes the raw bits of a Compose Color, so color must hold a Color.value,
        // not a plain ARGB int.
        Text(text = title, color = Color(color.toULong()), fontWeight = FontWeight.W700, style = MaterialTheme.typography.labelLarge)
        // Subtitle is centered, dimmed and limited to two lines
        Text(
            text = subtitle,
            color = Color(color.toULong()).copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
