/*
 * Immutable value holder pairing a template id and name with icon and color.
 */
package app.resume

import androidx.compose.ui.graphics.vector.ImageVector

data class SopTemplate(
    val id: String,
    val name: String,
    val icon: ImageVector,
    val color: Long
)
