package app.ui.screens2

import app.widgets.PlannerWidgets

/** Planner row callbacks: kind 0 (press) flips the plan's completed flag, kind 1 (long press) deletes it. */
class StudyPlanAction(
    private val viewModel: SettingsViewModel,
    private val plan: StudyPlan,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // insert replaces the stored plan with the same id, so this flips the flag in place.
            0 -> viewModel.planDao.insert(plan.copy(isCompleted = !plan.isCompleted))
            else -> viewModel.planDao.delete(plan)
        }
        // Both action kinds refresh the widgets first and then reload the list.
        PlannerWidgets.update(viewModel.context)
        viewModel.loadPlans()
    }
}
