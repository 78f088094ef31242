/*
 * Gathers fixed dp and sp values as plain vals on one object, which any composable reads directly
 * with no setup or theme lookup. Many names share a value, such as 16.dp under paddingMd,
 * contentPadding, screenPadding, padding and standard. Each name is its own property, so changing
 * one leaves its twins unchanged.
 */
package app.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's spacing, size and corner dimensions, shared by every screen. */
object AppDimensions {
    val paddingMd = 16.dp
    val contentPadding = 16.dp
    val cornerRadius = 12.dp
    val itemSpacing = 8.dp
    val spacing = 8.dp
    val sectionSpacing = 16.dp
    val spacingXs = 4.dp
    val spacingMd = 12.dp
    val screenPadding = 16.dp
    val cardElevation = 2.dp
    val spacingMedium = 12.dp
    val gap = 8.dp
    val cardCornerRadius = 12.dp
    val page = 16.dp
    val groupSpacing = 12.dp
    val corner = 8.dp
    val cardPadding = 16.dp
    val spacingSmall = 8.dp
    val spacingLg = 24.dp
    val spacingLarge = 24.dp
    val small = 8.dp
    val screenHorizontal = 16.dp
    val padding = 16.dp
    val medium = 12.dp
    val iconSize = 24.dp
    val horizontalSpacing = 8.dp
    val dividerPadding = 8.dp
    val buttonHeight = 48.dp
    val verticalSpacing = 8.dp
    /**
     * spacingXS and spacingXs differ only in case; Kotlin keeps them as two separate properties,
     * both 4.dp.
     */
    val spacingXS = 4.dp
    val spacingSm = 8.dp
    val smallSpacing = 4.dp
    val progressIndicatorSize = 24.dp
    val paddingSmall = 8.dp
    val paddingMedium = 16.dp
    val extraSmall = 4.dp
    /**
     * cardMaxHeight is a cap, larger than the fixed cardHeight of 150.dp below.
     */
    val cardMaxHeight = 400.dp
    val cardHeight = 150.dp
    val buttonSpacing = 8.dp
    val textSpacing = 4.dp
    val textPadding = 8.dp
    val standard = 16.dp
    val spacingExtraLarge = 32.dp
    val smallProgressSize = 16.dp
    val rowPadding = 8.dp
    val progressSize = 48.dp
    val listVerticalPadding = 8.dp
    val listPadding = 16.dp
    val listItemSpacing = 8.dp
    val listIconSize = 24.dp
    val large = 24.dp
    val itemVerticalPadding = 8.dp
    val itemPadding = 12.dp
    val iconTextSpacing = 8.dp
    val horizontalPadding = 16.dp
    val headerTopPadding = 24.dp
    val dividerSpacing = 8.dp
    val detailCornerRadius = 16.dp
    val dayCellPadding = 4.dp
    val checkboxSize = 24.dp
    val checkIconSize = 16.dp
    val cardRadius = 12.dp
    val buttonProgressSize = 20.dp
    val avatarSize = 96.dp
    /**
     * From here on the values are sp rather than dp, for text sizes, so they scale with the user's
     * font-size setting.
     */
    val labelTextSize = 12.sp
    val googleTextSize = 16.sp
    val fontSize = 14.sp
    val buttonTextSize = 16.sp
    val buttonFontSize = 16.sp
}
