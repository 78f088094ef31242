/*
 * Toggles one university/program/degree favourite for the view model's current user and reports
 * the outcome as snackbar events. FavoriteToggleCoroutine only returns a lambda that calls the
 * internal suspend function and ignores its continuation argument. The favourite state is read
 * from the cached user before the repository call, so the message describes the change relative to
 * that snapshot.
 */
package app.data.query

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import app.template.ResourceString
import app.template.ShowSnackbarAction
import com.selnenix.app.R
import com.selnenix.app.data.model.User

@PublishedApi
internal suspend fun toggleFavoriteCoroutine(
    viewModel: DeadlineViewModel,
    uniId: Int,
    progId: Int,
    degree: String?
) {
    val currentUser: User? = viewModel.currentUser.value
    val oldFav: String? = currentUser?.favorite
    Log.w("TRACE_FAV", "toggle uni=$uniId prog=$progId degree=$degree fav='$oldFav'")
    // favorite holds comma-separated uni:prog[:degree] entries, so "3:7:MSc, 4:2" matches
    // (3,7,"MSc") and (4,2,null); malformed or non-numeric entries never match.
    val currentlyFavourite = run {
        val fav = currentUser?.favorite ?: return@run false
        fav.split(",").any { entry ->
            val parts = entry.trim().split(":")
            if (parts.size < 2) return@any false
            val universityId = parts[0].toIntOrNull() ?: return@any false
            val programId = parts[1].toIntOrNull() ?: return@any false
            // A blank degree part counts as null, so "4:2:" still matches a call with degree null.
            val entryDegree = if (parts.size >= 3) parts[2].takeIf { it.isNotBlank() } else null
            universityId == uniId && programId == progId && entryDegree == degree
        }
    }
    
    val result = viewModel.deadlineRepository.toggleFavorite(
        viewModel.currentUserId, uniId, progId, degree
    )
    
    // Emit UI feedback
    if (result.isSuccess) {
        val msgRes = if (currentlyFavourite) R.string.removed_from_timeline else R.string.added_to_timeline
        viewModel.eventChannel.send(ShowSnackbarAction(ResourceString(msgRes)))
    }
    
    val ex = result.exceptionOrNull()
    // A failure shows a snackbar only when its message is exactly FAVORITE_LIMIT_REACHED; any
    // other failure emits nothing.
    if (ex != null && ex.message == "FAVORITE_LIMIT_REACHED") {
        viewModel.eventChannel.send(ShowSnackbarAction(ResourceString(R.string.favorite_limit_description, 5)))
    }
}

/** The coroutine body DeadlineAction launches to toggle one favourite. */
fun FavoriteToggleCoroutine(
    viewModel: DeadlineViewModel,
    uniId: Int,
    progId: Int,
    degree: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
): suspend CoroutineScope.() -> Unit = { toggleFavoriteCoroutine(viewModel, uniId, progId, degree) }
