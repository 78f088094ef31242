package app.theme

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Kotlin form of AppTheme.java (left out of the build): the material3 colour-scheme builders take
 * value-class colours, whose mangled names Java cannot call. Same colours in the same roles.
 */
object AppTheme {
    private fun argb(value: Long) = Color(value.toULong())

    // Roles not given here keep material3's dark defaults, as the positional constructor did.
    @JvmField
    val darkColorScheme: ColorScheme = darkColorScheme(
        primary = argb(ThemeColors.Surface),
        onPrimary = Color.Black,
        secondary = argb(ThemeColors.OnSurface),
        onSecondary = Color.Black,
        tertiary = argb(ThemeColors.OnSecondary),
        background = argb(ThemeColors.Outline),
        onBackground = argb(ThemeColors.OnBackground),
        surface = argb(ThemeColors.Background),
        onSurface = argb(ThemeColors.OnBackground),
        surfaceTint = argb(ThemeColors.Surface),
        error = argb(ThemeColors.Error),
        outline = Color(0xFF374151),
    )

    /**
     * Roles not named here keep material3's light defaults, for example the container colours.
     */
    @JvmField
    val lightColorScheme: ColorScheme = lightColorScheme(
        primary = argb(ThemeColors.Primary),
        onPrimary = Color.White,
        secondary = argb(ThemeColors.OnPrimary),
        onSecondary = argb(ThemeColors.Tertiary),
        tertiary = argb(ThemeColors.OnSecondary),
        background = argb(ThemeColors.PrimaryContainer),
        onBackground = argb(ThemeColors.Tertiary),
        surface = argb(ThemeColors.Secondary),
        onSurface = argb(ThemeColors.Tertiary),
        error = argb(ThemeColors.Error),
        outline = argb(ThemeColors.OnError),
    )

    /**
     * As compiled, the caller's darkTheme is always replaced by the default: the system night
     * mode decides the scheme.
     */
    @JvmStatic
    @Composable
    fun ThemeContent(darkTheme: Boolean, content: @Composable () -> Unit) {
        // Only the night bit of the configuration's uiMode picks the scheme. A night-mode change
        // updates LocalConfiguration and recomposes with the other scheme.
        val dark = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val colorScheme = if (dark) darkColorScheme else lightColorScheme
        val view = LocalView.current
        // Layout previews run in edit mode without an Activity window, so the status-bar update is
        // skipped there.
        if (!view.isInEditMode) {
            // SideEffect runs after every successful composition, so the status-bar icons follow
            // whichever scheme was just applied.
            SideEffect {
                // A context that is not an Activity has no window to adjust, and nothing is
                // changed then.
                val window = (view.context as? Activity)?.window ?: return@SideEffect
                // "Light status bars" means dark icons, so they are asked for only under the light
                // scheme.
                WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !dark
            }
        }
        // Both schemes use the same typography.
        MaterialTheme(colorScheme = colorScheme, typography = AppTypography.typography, content = content)
    }
}
