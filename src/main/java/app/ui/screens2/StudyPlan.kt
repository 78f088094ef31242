package app.ui.screens2

/** One planned study session, stored by SessionStore as "id::name::exam::date::time::note::completed". */
data class StudyPlan(
    val id: String,
    val name: String,
    val exam: String,
    val date: String,
    val time: String,
    val isCompleted: Boolean,
    val note: String
)
