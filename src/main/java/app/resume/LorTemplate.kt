/*
 * One selectable template: id, name, icon and a color held as a Long.
 */
package app.resume

import androidx.compose.ui.graphics.vector.ImageVector

data class LorTemplate(
    val id: String,
    val name: String,
    val icon: ImageVector,
    val color: Long
)
