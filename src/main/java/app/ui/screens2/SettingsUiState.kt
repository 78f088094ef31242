package app.ui.screens2

/** State of the study planner: the stored plans and whether the add dialog shows. */
data class SettingsUiState(
    val plans: List<StudyPlan>,
    val showAddDialog: Boolean
) {
    /**
     * A null plans argument keeps the stored plans whatever the mask holds. For example, mask 3
     * keeps both fields and returns an equal state.
     */
    companion object {
        /** Copy in the compiled form the view model calls: a set bit in mask keeps that field (1 plans, 2 dialog). */
        @JvmStatic
        fun copy(state: SettingsUiState, plans: List<StudyPlan>?, showAddDialog: Boolean, mask: Int): SettingsUiState =
            SettingsUiState(
                if (mask and 1 != 0 || plans == null) state.plans else plans,
                if (mask and 2 != 0) state.showAddDialog else showAddDialog
            )
    }
}
