/*
 * Holds one student event for display, with like and dislike counts; dislikes and the user's vote
 * default to zero.
 */
package app.feedback

import androidx.compose.ui.graphics.vector.ImageVector

data class StudentEvent(
    val id: String,
    val title: String,
    val description: String,
    val date: String,
    val location: String,
    val category: String,
    val icon: ImageVector,
    val likes: Int,
    val dislikes: Int = 0,
    val userVote: Int = 0,
)
