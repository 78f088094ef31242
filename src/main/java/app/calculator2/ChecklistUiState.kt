/*
 * Immutable snapshot of checklist screen data in which every field has a default, so an empty
 * instance means no user, no items, no error and nothing loading.
 */
package app.calculator2

import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.User

data class ChecklistUiState(
    val user: User? = null,
    val allChecklist: List<ChecklistItem> = emptyList(),
    val checklist: List<ChecklistItem> = emptyList(),
    val selectedStageFilter: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val showStageCompleteDialog: Boolean = false,
    val nextStageInfo: Pair<String, List<ChecklistItem>>? = null,
)
