package app.calculator2

import com.selnenix.app.data.model.ChecklistItem

/**
 * Состояние экрана чек-листа.
 */
data class ChecklistScreenState(
    val showEditDialog: Boolean,
    val showDatePicker: Boolean,
    val tasksToEdit: List<ChecklistItem>,
    val taskIndexToSetDate: Int?,
)
