/*
 * Holds one study-plan entry's text fields and its completion flag.
 */
package app.widget.planner

data class StudyPlanData(
    val task: String,
    val date: String,
    val time: String,
    val priority: String,
    val completed: Boolean
)
