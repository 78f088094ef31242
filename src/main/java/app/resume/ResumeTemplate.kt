/*
 * Immutable value holder of a template id, name, icon and Long color.
 */
package app.resume

import androidx.compose.ui.graphics.vector.ImageVector

data class ResumeTemplate(
    val id: String,
    val name: String,
    val icon: ImageVector,
    val color: Long
)
