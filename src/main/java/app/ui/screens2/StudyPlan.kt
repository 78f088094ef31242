package app.ui.screens2

/**
 * One planned study session, stored by SessionStore as "id::name::exam::date::time::note::completed::priority";
 * the priority is one of the planner's "low", "medium", "high" and older seven-field plans read as "medium".
 */
data class StudyPlan @JvmOverloads constructor(
    val id: String,
    val name: String,
    val exam: String,
    val date: String,
    val time: String,
    val isCompleted: Boolean,
    val note: String,
    val priority: String = "medium"
)
