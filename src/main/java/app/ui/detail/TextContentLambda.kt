/*
 * Renders a single string inside Compose content slots, and the style value selects font, padding
 * and container. Styles 0 and 5 fit a row, style 1 fits a lazy list item, and styles 7 and 8 fit a
 * column. Every other value, including 2, 3, 4 and 6, falls back to a plain Text in a row. Each
 * branch casts its scope, composer and change flags from the three arguments, and skips its group
 * when the flags report no change and skipping is allowed.
 */
package app.ui.detail

import app.theme.AppDimensions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selnenix.app.R
import app.ui.screens2.ComposeScreens

// Compose lambda helper
class TextContentLambda(
    val text: String,
    val style: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The cast scope is never used, but the cast still throws ClassCastException when the caller
     * passes a scope of a different type than the branch expects.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (style) {
            0 -> {
                val p1Cast = p1 as RowScope
                val c = p2 as Composer
                val bitmask = p3 as Int
                if (!c.shouldExecute((bitmask and 0x11) != 16, bitmask and 1)) {
                    c.skipToGroupEnd()
                } else {
                    // maxLines = 1 keeps the label to one line, so longer text is cut off at the
                    // row width.
                    Text(text, maxLines = 1, style = (c.consume(LocalTypography) as Typography).labelSmall, composer = c)
                }
            }
            1 -> {
                val p1Cast = p1 as LazyItemScope
                val c = p2 as Composer
                val bitmask = p3 as Int
                if (!c.shouldExecute((bitmask and 0x11) != 16, bitmask and 1)) {
                    c.skipToGroupEnd()
                } else {
                    ComposeScreens.showLabelWithIcon(text, c, 0)
                }
            }
            5 -> {
                val p1Cast = p1 as RowScope
                val c = p2 as Composer
                val bitmask = p3 as Int
                if (!c.shouldExecute((bitmask and 0x11) != 16, bitmask and 1)) {
                    c.skipToGroupEnd()
                } else {
                    // Only the font size is set here; every other text style value comes from the
                    // surrounding defaults.
                    Text(text, fontSize = AppDimensions.labelTextSize, composer = c)
                }
            }
            7 -> {
                val p1Cast = p1 as ColumnScope
                val c = p2 as Composer
                val bitmask = p3 as Int
                if (!c.shouldExecute((bitmask and 0x11) != 16, bitmask and 1)) {
                    c.skipToGroupEnd()
                } else {
                    val t = (c.consume(LocalTypography) as Typography).bodyLarge
                    Text(text, modifier = Modifier.padding(16.dp), style = t, composer = c)
                }
            }
            8 -> {
                val p1Cast = p1 as ColumnScope
                val c = p2 as Composer
                val bitmask = p3 as Int
                if (!c.shouldExecute((bitmask and 0x11) != 16, bitmask and 1)) {
                    c.skipToGroupEnd()
                } else {
                    // Places a fixed sample-answer caption above the text with 6 dp between them,
                    // and draws both in the onTertiaryContainer colour.
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        val label = ComposeHelpers.stringResource(R.string.interview_sample_answer, composer = c)
                        val typography = c.consume(LocalTypography) as Typography
                        val colors = c.consume(LocalColorScheme) as ColorScheme
                        Text(label, color = colors.onTertiaryContainer, style = typography.labelLarge, composer = c)
                        Text(text, color = colors.onTertiaryContainer, style = typography.titleMedium, composer = c)
                    }
                }
            }
            else -> {
                val p1Cast = p1 as RowScope
                val c = p2 as Composer
                val bitmask = p3 as Int
                if (!c.shouldExecute((bitmask and 0x11) != 16, bitmask and 1)) {
                    c.skipToGroupEnd()
                } else {
                    // This is the fallback for every style not listed above, drawn with default
                    // text settings.
                    Text(text, composer = c)
                }
            }
        }
    }
}
