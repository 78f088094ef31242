package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's named button colours. */
object AppColors {
    /** Dark blue of the profile screen's buttons (white text stays readable on it). */
    @Composable
    fun ButtonDarkBlue(): Color = Color(0xFF1A3A6B)
}
