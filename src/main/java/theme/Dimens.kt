/*
 * Named dp values for padding, spacing and sizes. Several names share one value; for example,
 * screen, content and title padding are all 16.dp.
 */
package theme

import androidx.compose.ui.unit.dp

/** Spacing and size constants shared by the screens. */
object Dimens {
    val screenPadding = 16.dp
    val contentPadding = 16.dp
    val titlePadding = 16.dp
    val sectionTitlePadding = 8.dp
    val titleSpacing = 8.dp
    val sectionSpacing = 24.dp
    val itemSpacing = 12.dp
    val fieldSpacing = 12.dp
    val rowSpacing = 8.dp
    val bottomSpacing = 80.dp
    val spaceXs = 4.dp
    val spaceSm = 8.dp
    val spaceMd = 12.dp
    val spaceLg = 16.dp
    val spaceXl = 24.dp
    val animationSize = 180.dp
    val buttonHeight = 50.dp
    val buttonCornerRadius = 8.dp
}
