package app.ui.screens2

/** One study-planner task as the study_plan.html export reads it. */
data class StudyTask(
    val title: String,
    val date: String,
    val time: String,
    val task: String,
    val priority: String,
    val completed: Boolean
)

/**
 * A new state holds no tasks until a list is passed in.
 */
data class StudyPlanUiState(val tasks: List<StudyTask> = emptyList())
