/*
 * Builds the single material3 Typography that AppTheme.ThemeContent hands to MaterialTheme, so
 * every Text that reads MaterialTheme.typography gets these styles. Every listed style uses the
 * platform default family except labelLarge, which uses SansSerif. labelMedium and labelSmall are
 * not set and keep material3's defaults.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Kotlin form of AppTypography.java (left out of the build): TextStyle and Typography take
 * value-class units, whose constructors Java cannot call. Same sizes, weights and slots.
 */
object AppTypography {
    // One family (the "inter" slot) serves every style except labelLarge.
    private val interFont: FontFamily = FontFamily.Default

    @JvmField
    val typography: Typography = Typography(
        displayLarge = TextStyle(fontSize = 40.sp, fontWeight = FontWeight.Bold, fontFamily = interFont, letterSpacing = (-0.25).sp, lineHeight = 44.sp),
        displayMedium = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.SemiBold, fontFamily = interFont, lineHeight = 36.sp),
        displaySmall = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Medium, fontFamily = interFont, lineHeight = 30.sp),
        headlineLarge = TextStyle(fontSize = 21.sp, fontWeight = FontWeight.Bold, fontFamily = interFont, lineHeight = 28.sp),
        headlineMedium = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = interFont, letterSpacing = 0.15.sp, lineHeight = 24.sp),
        headlineSmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = interFont, letterSpacing = 0.1.sp, lineHeight = 20.sp),
        titleLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = interFont, letterSpacing = 0.5.sp, lineHeight = 24.sp),
        titleMedium = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = interFont, letterSpacing = 0.25.sp, lineHeight = 20.sp),
        titleSmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = interFont, letterSpacing = 0.4.sp, lineHeight = 16.sp),
        bodyLarge = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = interFont, letterSpacing = 0.1.sp, lineHeight = 20.sp),
        bodyMedium = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = interFont, letterSpacing = 0.5.sp, lineHeight = 16.sp),
        bodySmall = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = interFont, letterSpacing = 0.5.sp, lineHeight = 14.sp),
        labelLarge = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.SansSerif, letterSpacing = 0.6.sp, lineHeight = 24.sp),
    )
}
