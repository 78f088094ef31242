/*
 * Runs each home-screen event for a signed-in user against HomeViewModel: it opens university,
 * deadline and scholarship dialogs, sets and cancels reminders, toggles favourites and scholarship
 * bookmarks, closes the dialog and refreshes. HomeActionHandler carries one event and the user id
 * into handleAction. Each branch writes its result into uiState through update, and outcomes reach
 * the user as snackbar effects on effectChannel.
 */
package app.ui.screen

import android.util.Log
import app.template.ResourceString
import app.template.ShowSnackbarAction
import com.selnenix.app.R
import app.holder.ValueHolder
import app.profile.info.UserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@Suppress("UNCHECKED_CAST")
private suspend fun HomeViewModel.handleAction(action: HomeEvent, userId: String) {
    when (action) {
        is UniversityClicked -> {
            // Clicking a university opens its first deadline
            val firstDeadline = deadlineDao.getFirstDeadlineForUniversity(action.university.id) ?: return
            // Reminders are keyed by the deadline id as a string.
            val hasReminder = reminderSource.hasReminders(userId, firstDeadline.id.toString())
            // Takes only the current user from the flow, and a null user means not a favourite.
            val user = userRepository.observeUserByAppwriteId(userId).first()
            val isFavorite = user != null && userUseCase.isFavorite(
                user,
                action.university.id,
                firstDeadline.program?.id ?: 0,
                firstDeadline.deadline.degree
            )
            uiState.update { it.copy(dialogContent = University(firstDeadline, hasReminder, isFavorite)) }
        }
        is DeadlineClicked -> {
            // This is the same lookup as a university click, but it uses the clicked deadline and
            // so needs no database fetch.
            val hasReminder = reminderSource.hasReminders(userId, action.deadline.id.toString())
            val user = userRepository.observeUserByAppwriteId(userId).first()
            val isFavorite = user != null && userUseCase.isFavorite(
                user,
                action.deadline.university.id,
                action.deadline.program?.id ?: 0,
                action.deadline.deadline.degree
            )
            uiState.update { it.copy(dialogContent = University(action.deadline, hasReminder, isFavorite)) }
        }
        is ScholarshipClicked -> {
            uiState.update { it.copy(dialogContent = Scholarship(action.scholarship)) }
        }
        is SetReminder -> {
            // The default offset is 10080 minutes, that is seven days.
            setReminderUseCase.setReminder(action.deadline, userId, 10080)
            // Only an open University dialog gets the flag, and any other state is returned
            // unchanged. The snackbar is sent either way.
            uiState.update { state ->
                val content = state.dialogContent as? University
                if (content != null) state.copy(dialogContent = content.copy(isReminderSet = true)) else state
            }
            effectChannel.send(ShowSnackbarAction(ResourceString(R.string.reminder_set_success)))
        }
        is SetReminderWithOffset -> {
            setReminderUseCase.setReminder(action.deadline, userId, action.offsetMinutes)
            uiState.update { state ->
                val content = state.dialogContent as? University
                if (content != null) state.copy(dialogContent = content.copy(isReminderSet = true)) else state
            }
            effectChannel.send(ShowSnackbarAction(ResourceString(R.string.reminder_set_success)))
        }
        is CancelReminder -> {
            // After cancelling, an open University dialog shows no reminder.
            cancelReminderUseCase.cancelReminder(action.deadline, userId)
            uiState.update { state ->
                val content = state.dialogContent as? University
                if (content != null) state.copy(dialogContent = content.copy(isReminderSet = false)) else state
            }
            effectChannel.send(ShowSnackbarAction(ResourceString(R.string.reminder_cancelled_success)))
        }
        is StageChanged -> {
            stageUseCase.updateStage(userId, action.stage)
        }
        is ToggleFavorite -> {
            // A failed result changes nothing and shows nothing.
            val result = userUseCase.toggleFavorite(
                userId,
                action.deadline.university.id,
                action.deadline.program?.id ?: 0,
                action.deadline.deadline.degree
            )
            if (result.isSuccess) {
                val current = uiState.value.dialogContent as? University
                // The new favourite state is the opposite of what the open dialog showed
                val nowFavorite = current != null && !current.isFavorite
                uiState.update { state ->
                    val content = state.dialogContent as? University
                    if (content != null) state.copy(dialogContent = content.copy(isFavorite = nowFavorite)) else state
                }
                effectChannel.send(
                    ShowSnackbarAction(
                        ResourceString(if (nowFavorite) R.string.added_to_timeline else R.string.removed_from_timeline)
                    )
                )
            }
        }
        is ToggleScholarshipBookmark -> {
            val current = (preferencesStore.getBookmarkedScholarships() as Set<String>).toMutableSet()
            // Removing works at the cap. Adding a sixth id leaves the set unchanged, yet it is
            // still saved and reloaded.
            if (current.contains(action.scholarshipId)) {
                current.remove(action.scholarshipId)
            } else if (current.size < 5) {
                // At most 5 bookmarked scholarships
                current.add(action.scholarshipId)
            }
            val editor = preferencesStore.prefs.edit()
            // The ids are stored as one comma-joined string, so ids a and b become "a,b".
            editor.putString("bookmarked_scholarships", current.joinToString(","))
            editor.apply()
            val bookmarked = if (current.isNotEmpty()) {
                // Maps the ids to local scholarship ids and then loads their details. An empty set
                // skips both queries.
                scholarshipDao.getScholarshipsWithDetailsByIds(scholarshipDao.getScholarshipsByAppwriteIds(current.toList()).map { it.id })
            } else emptyList()
            uiState.update { it.copy(bookmarkedScholarshipIds = current, bookmarkedScholarships = bookmarked) }
        }
        HomeNavTarget.primary -> {
            uiState.update { it.copy(dialogContent = null) }
        }
        HomeNavTarget.secondary -> {
            // Because isLoading is cleared in finally, the spinner stops on success or failure.
            uiState.update { it.copy(isLoading = true) }
            try {
                // The first call fetches all public data. If it fails, the user-data sync is
                // skipped and the error snackbar is shown.
                syncRunner.syncAll(userId, since = 0L)
                syncRunner.syncUserData(userId)
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Refresh failed", e)
                effectChannel.send(ShowSnackbarAction(ResourceString(R.string.error_sync_failed)))
            } finally {
                uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}

/**
 * The coroutine HomeViewModel.emitEffect launches: runs one home event for the signed-in user.
 */
class HomeActionHandler(
    private val action: HomeEvent,
    private val viewModel: HomeViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.handleAction(action, userId)
}

/**
 * Lets the handler call the static isFavorite through an instance.
 */
private fun UserUseCase.isFavorite(user: com.selnenix.app.data.model.User, universityId: Int, programId: Int, degree: String?) =
    UserUseCase.isFavorite(user, universityId, programId, degree)

/**
 * A stage change is saved through updateCountryOrStage.
 */
private suspend fun UserUseCase.updateStage(userId: String, stage: String) = updateCountryOrStage(userId, stage)

/**
 * Asks the held value about the user's reminders.
 */
private suspend fun ValueHolder.hasReminders(userId: String, relatedId: String) = value.hasReminders(userId, relatedId)

// The deadlines live in the repository behind the interactors (ChecklistRepositoryImpl).
private val HomeViewModel.deadlineDao
    get() = HomeDeadlines((deadlinesSource.source as app.sync.ChecklistRepositoryImpl).deadlineDao)

/** The deadline lookups the handler makes, with their university, program and country. */
private class HomeDeadlines(private val dao: com.selnenix.app.data.local.DeadlineDao) {
    // Reloads the first deadline by id with its details from the flow's first emission. It returns
    // null when there is no deadline or no details.
    suspend fun getFirstDeadlineForUniversity(universityId: Int): com.selnenix.app.data.model.DeadlineWithDetails? {
        val first = dao.getFirstDeadlineForUniversity(universityId) ?: return null
        return dao.getDeadlinesWithDetailsByIdsFlow(listOf(first.id)).first().firstOrNull()
    }
}

// A full refresh is the public-data sync from time 0.
private suspend fun app.repository.RemoteSyncSource.syncAll(userId: String, since: Long) = syncPublicData(userId, since)
