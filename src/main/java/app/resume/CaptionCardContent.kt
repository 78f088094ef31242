/*
 * Returns the card body as a lambda with a BoxScope receiver instead of being composable itself,
 * so it can be built outside composition and run later inside a Box. Theme colours and typography
 * are read only when that lambda runs. The lambda stacks a colour strip over a padded text column,
 * and highlighted switches both texts to onPrimaryContainer-based colours.
 */
package app.resume

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Card body: a 4dp strip in the colour that [styles] holds for [key] (primary if none),
 * then the title and a subtitle of at most two lines.
 */
internal fun CaptionCardContent(
    styles: Map<String, Color>,
    key: String,
    highlighted: Boolean,
    title: String,
    subtitle: String,
): @Composable BoxScope.() -> Unit = {
    Column(Modifier.fillMaxSize()) {
        // The key is looked up in styles each time this composes, and a key missing from the map
        // falls back to the theme's primary colour.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(styles[key] ?: MaterialTheme.colorScheme.primary),
        )
        // The padding belongs to this inner column only, so the strip stays edge to edge across
        // the card.
        Column(
            Modifier.fillMaxSize().padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                title,
                style = MaterialTheme.typography.titleMedium,
                color = if (highlighted) {
                    MaterialTheme.colorScheme.onPrimaryContainer
                } else {
                    // Without highlighting, the title and subtitle use onSurface and
                    // onSurfaceVariant, which gives two contrast levels.
                    MaterialTheme.colorScheme.onSurface
                },
            )
            Text(
                subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = if (highlighted) {
                    // This is the highlighted title's colour at 0.8 alpha, so the subtitle stays
                    // lighter than the title.
                    MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f)
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
