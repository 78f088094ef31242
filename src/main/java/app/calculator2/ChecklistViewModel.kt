package app.calculator2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calculator.ChecklistInteractor
import app.mapper.SessionStore
import app.reminder.ReminderManager
import app.repository.UserRepository
import com.selnenix.app.R
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.widget.ChecklistWidgetProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The stage checklist: the signed-in user's items of the current stage, ticking, editing, dates,
 * reminders and the stage-complete prompt. The four interactors are the ones the Hilt wiring
 * passes; all of them write through the checklist repository.
 */
class ChecklistViewModel(
    val application: Application,
    val checklistInteractor: ChecklistInteractor,
    val itemInteractor: ChecklistInteractor,
    val stageInteractor: ChecklistInteractor,
    val reminderInteractor: ChecklistInteractor,
    val userRepository: UserRepository,
    val session: SessionStore,
    val reminderManager: ReminderManager
) : ViewModel() {
    /**
     * The writable state; only this class updates it, and screens read it through uiState.
     */
    val checklistUiState = MutableStateFlow(ChecklistUiState())
    val uiState: StateFlow<ChecklistUiState> = checklistUiState.asStateFlow()

    /** Ids of items whose toggle is being saved; a second tap meanwhile is ignored. */
    @JvmField
    val pendingTaskIds: MutableSet<Int> = java.util.Collections.synchronizedSet(mutableSetOf())

    /**
     * Loading starts as soon as the view model is created, so the first frame already shows the
     * spinner.
     */
    init {
        load()
    }

    /**
     * Follows the user and the user's checklist (from the app's database, as the checklist widget
     * reads it); the shown items are those of the user's stage.
     */
    fun load() {
        // A retry clears the previous error before anything else runs.
        checklistUiState.update { it.copy(isLoading = true, error = null) }
        val userId = session.currentUserId
        // Without a signed-in user no flow is collected, and the screen shows the error instead of
        // loading forever.
        if (userId == null) {
            checklistUiState.update { it.copy(isLoading = false, error = "User not logged in") }
            return
        }
        viewModelScope.launch {
            try {
                // combine emits once both flows have emitted, then again whenever either changes.
                // Each emission recomputes the stage items and can raise the stage prompt again.
                combine(userRepository.observeUserByAppwriteId(userId), AppDatabase.getInstance(application).checklistDao().getChecklistForUser(userId)) { user, items -> user to items }
                    .collect { (user, items) ->
                        val stage = user?.selectedStage ?: "zero"
                        val stageItems = itemsForStage(stage, items)
                        checklistUiState.update {
                            it.copy(user = user, allChecklist = items, checklist = stageItems, selectedStageFilter = stage, isLoading = false)
                        }
                        // An empty stage never counts as complete; the last stage has no successor.
                        val index = STAGES.indexOfFirst { it.first == stage }
                        // For example, on "post_visa" the index is 3, which equals STAGES.size -
                        // 1, so no prompt is raised.
                        if (stageItems.isNotEmpty() && stageItems.all { it.isCompleted } && index != -1 && index < STAGES.size - 1) {
                            val next = STAGES[index + 1].first
                            // The next stage's items come from the full list, not from the shown
                            // stage items.
                            checklistUiState.update { it.copy(showStageCompleteDialog = true, nextStageInfo = next to itemsForStage(next, items)) }
                        }
                    }
            } catch (e: Exception) {
                // An exception from either flow ends the collection; loading stops and the
                // exception's message is shown.
                checklistUiState.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    /** Ticks or unticks the item, unless its previous toggle is still being saved. */
    fun toggleItem(item: ChecklistItem) {
        // The tap is dropped while this item's earlier toggle is still in the set.
        if (item.id in pendingTaskIds) return
        viewModelScope.launch {
            try {
                pendingTaskIds.add(item.id)
                itemInteractor.updateItem(item)
                ChecklistWidgetProvider.refresh(application.applicationContext)
            } finally {
                // The id is removed in finally, so a failed update still lets the item be tapped
                // again.
                pendingTaskIds.remove(item.id)
            }
        }
    }

    /** Saves edited and added items (titles, dates) in one call, and deletes the shown items left out of [items]. */
    fun saveItems(items: List<ChecklistItem>) {
        // Only the shown items of the current stage are candidates, so items of other stages are
        // never deleted. For example, shown ids 1, 2, 3 with items 1, 3, 4 give removed = [2].
        val removed = checklistUiState.value.checklist.filter { shown -> items.none { it.id == shown.id } }
        viewModelScope.launch {
            val result = checklistInteractor.updateItems(items)
            // || short-circuits, so deleteItems runs only after updateItems succeeded. Either
            // failure gives the same message, and the widget is not refreshed.
            if (result.isFailure || checklistInteractor.deleteItems(removed).isFailure) {
                checklistUiState.update { it.copy(error = "Failed to save checklist") }
            } else {
                ChecklistWidgetProvider.refresh(application.applicationContext)
            }
        }
    }

    /** Turns the item's reminder on, the given minutes before its deadline. */
    fun setReminder(item: ChecklistItem, minutesBefore: Int) {
        viewModelScope.launch {
            // The flag is saved first; the reminder is scheduled only if that save succeeded.
            val updated = item.copy(reminderEnabled = true)
            if (reminderInteractor.updateItems(listOf(updated)).isFailure) {
                checklistUiState.update { it.copy(error = "Failed to update reminder status.") }
                return@launch
            }
            reminderManager.scheduleChecklistReminders(updated, minutesBefore)
            ChecklistWidgetProvider.refresh(application.applicationContext)
        }
    }

    /** Turns the item's reminder on (a day before its deadline) or off. */
    fun toggleReminder(item: ChecklistItem) {
        viewModelScope.launch {
            val updated = item.copy(reminderEnabled = !item.reminderEnabled)
            if (reminderInteractor.updateItems(listOf(updated)).isFailure) {
                checklistUiState.update { it.copy(error = "Failed to update reminder status.") }
                return@launch
            }
            if (updated.reminderEnabled) {
                // 1440 minutes is 24 hours before the deadline.
                reminderManager.scheduleChecklistReminders(updated, 1440)
            } else {
                reminderManager.cancelChecklistReminders(updated)
            }
            ChecklistWidgetProvider.refresh(application.applicationContext)
        }
    }

    /** Closes the stage-complete prompt. */
    fun resetState() {
        // The prompt is raised again on the next emission from load if the stage is still
        // complete.
        checklistUiState.update { it.copy(showStageCompleteDialog = false, nextStageInfo = null, error = null) }
    }

    /**
     * The order of STAGES defines which stage follows which.
     */
    companion object {
        /** The stages in order, with their names. */
        val STAGES = listOf(
            "zero" to R.string.stage_zero,
            "apply" to R.string.stage_apply,
            "post_admission" to R.string.stage_post_admission,
            "post_visa" to R.string.stage_post_visa
        )

        /** The items of one stage. */
        @JvmStatic
        fun itemsForStage(stage: String, items: List<ChecklistItem>): List<ChecklistItem> = items.filter { it.stageCode == stage }
    }
}
