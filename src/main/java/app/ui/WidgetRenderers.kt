/*
 * Fills the three fixed rows of a home-screen widget's RemoteViews from a list, one function per
 * widget, then pushes the views with AppWidgetManager.updateAppWidget. All three follow one path.
 * An empty list hides every row and shows the widget's empty label. Otherwise the label is hidden,
 * items fill rows in list order, rows past the list's end are hidden and items after the third are
 * dropped. renderStudyPlans is called by loadStudyPlans on the main dispatcher and by
 * WorkerContinuation case 27.
 */
package app.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.selnenix.app.R
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.DeadlineWithUniversity
import app.widget.planner.StudyPlanData
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

// The three home-screen widget renderers, moved out of the merged coroutine bodies that held them:
// renderChecklist is task 1 of androidx/lifecycle/q0_2.kt, renderDeadlines is body 15
// (updateDeadlineWidget) of app/ui/PartnerTaskLambda.kt and renderStudyPlans is case 27
// (updateStudyPlannerWidget) of app/ui/WorkerContinuation.kt. None of the bodies ever suspended.

/**
 * Fills the checklist widget's three rows from [tasks] and pushes the views to [appWidgetId].
 */
fun renderChecklist(
    tasks: List<ChecklistItem>,
    views: RemoteViews,
    context: Context,
    manager: AppWidgetManager,
    appWidgetId: Int,
    formatter: DateTimeFormatter,
    today: LocalDate,
) {
    // Visibility 8 and 0 are View.GONE and View.VISIBLE, the names renderStudyPlans uses.
    if (tasks.isEmpty()) {
        views.setViewVisibility(R.id.widget_checklist_task_1_container, 8)
        views.setViewVisibility(R.id.widget_checklist_task_2_container, 8)
        views.setViewVisibility(R.id.widget_checklist_task_3_container, 8)
        views.setViewVisibility(R.id.widget_checklist_no_tasks, 0)
    } else {
        views.setViewVisibility(R.id.widget_checklist_no_tasks, 8)

        // Row i holds the container, name and days view ids of the widget's i-th row, so the loop
        // below can address rows by index.
        val taskViews: Array<Array<Int>> = arrayOf(
            arrayOf( // task 1
                R.id.widget_checklist_task_1_container,
                R.id.widget_checklist_task_1_name,
                R.id.widget_checklist_task_1_days,
            ),
            arrayOf( // task 2
                R.id.widget_checklist_task_2_container,
                R.id.widget_checklist_task_2_name,
                R.id.widget_checklist_task_2_days,
            ),
            arrayOf( // task 3
                R.id.widget_checklist_task_3_container,
                R.id.widget_checklist_task_3_name,
                R.id.widget_checklist_task_3_days,
            ),
        )

        for (i in 0..2) {
            val views2 = taskViews[i]
            val containerId = views2[0]
            val nameId = views2[1]
            val daysId = views2[2]

            // With two tasks, row 3 is hidden by the else branch; a fourth task and any later ones
            // are never shown.
            if (i < tasks.size) {
                val task = tasks[i]
                // daysUntil stays -1 when the deadline is null or fails to parse with formatter,
                // and -1 later reads as overdue.
                var daysUntil = -1L
                val deadline = task.deadline
                if (deadline != null) {
                    try {
                        val deadlineDate = LocalDate.parse(deadline, formatter)
                        // DAYS.between counts whole days from today to the deadline, negative for
                        // a past date: a deadline two days back gives -2.
                        daysUntil = ChronoUnit.DAYS.between(today, deadlineDate)
                    } catch (e: Exception) {
                        // ignore
                    }
                }
                views.setTextViewText(nameId, task.taskName)
                // 0 shows today, 1 tomorrow, and 2 or more in_days with the count, so 5 gives
                // in_days with 5. Any negative, including the -1 default, shows checklist_overdue.
                val daysText: String = if (daysUntil == 0L) context.getString(R.string.today)
                else if (daysUntil == 1L) context.getString(R.string.tomorrow)
                else if (daysUntil >= 2L) context.getString(R.string.in_days, daysUntil)
                else context.getString(R.string.checklist_overdue)
                views.setTextViewText(daysId, daysText)

                // The colour uses the same four cases as the text, so a row's text and colour
                // always agree.
                val color: Int = if (daysUntil == 0L) -48060 // 0xFFFF4444
                else if (daysUntil == 1L) -22016 // 0xFFFFAA00
                else if (daysUntil >= 2L) -12272828 // 0xFF44BB44
                else -7829368 // 0xFF888888
                views.setTextColor(daysId, color)
                views.setViewVisibility(containerId, 0)
            } else {
                views.setViewVisibility(containerId, 8)
            }
        }
    }
    // Runs after either branch, so the empty state is pushed as well.
    manager.updateAppWidget(appWidgetId, views)
}

/**
 * Fills the deadline widget's three rows from [deadlines] and pushes the views to [appWidgetId].
 */
fun renderDeadlines(
    deadlines: List<DeadlineWithUniversity>,
    views: RemoteViews,
    today: LocalDate,
    manager: AppWidgetManager,
    appWidgetId: Int,
) {
    // Same empty and filled states as renderChecklist, with the deadline widget's ids.
    if (deadlines.isEmpty()) {
        views.setViewVisibility(R.id.widget_deadline_1_container, 8)
        views.setViewVisibility(R.id.widget_deadline_2_container, 8)
        views.setViewVisibility(R.id.widget_deadline_3_container, 8)
        views.setViewVisibility(R.id.widget_no_deadlines, 0)
    } else {
        views.setViewVisibility(R.id.widget_no_deadlines, 8)
        val slots = listOf(
            Triple(R.id.widget_deadline_1_container, R.id.widget_deadline_1_name, R.id.widget_deadline_1_days),
            Triple(R.id.widget_deadline_2_container, R.id.widget_deadline_2_name, R.id.widget_deadline_2_days),
            Triple(R.id.widget_deadline_3_container, R.id.widget_deadline_3_name, R.id.widget_deadline_3_days),
        )
        for (index in 0 until 3) {
            val (containerId, nameId, daysId) = slots[index]
            if (index < deadlines.size) {
                val deadline = deadlines[index]
                // Each shown deadline needs a cDate; !! throws on null, and then updateAppWidget
                // is not reached. Past dates give negative counts.
                val daysLeft = ChronoUnit.DAYS.between(today, deadline.cDate!!)
                val degree = deadline.degree
                // The name row is universityName, followed by a bullet and the degree only when
                // degree is non-null.
                views.setTextViewText(
                    nameId,
                    deadline.universityName + (if (degree != null) " \u2022 " + degree else ""),
                )
                // Day text is fixed here, not taken from string resources, and has no overdue
                // case: two days back shows "-2d", ten days ahead "10d".
                views.setTextViewText(
                    daysId,
                    if (daysLeft == 0L) "TODAY" else if (daysLeft == 1L) "TOMORROW" else "${daysLeft}d",
                )
                // Colour bands: 3 days or fewer, past ones included, take the first colour, 4 to 7
                // the second, and 8 or more the third. So 5 days left gives the second.
                views.setTextColor(
                    daysId,
                    if (daysLeft <= 3L) -48060 else if (daysLeft <= 7L) -22016 else -12272828,
                )
                views.setViewVisibility(containerId, 0)
            } else {
                views.setViewVisibility(containerId, 8)
            }
        }
    }
    manager.updateAppWidget(appWidgetId, views)
}

/**
 * Fills the study-planner widget's three rows from [widgetTasks] and pushes the views to
 * [appWidgetId].
 */
fun renderStudyPlans(
    widgetTasks: List<StudyPlanData>,
    remoteViews: RemoteViews,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
) {
    // No day count here: rows show the plan's stored date text as it is.
    if (widgetTasks.isEmpty()) {
        // Empty state: hide all task rows and show the no-tasks label
        remoteViews.setViewVisibility(R.id.widget_study_planner_task_1_container, android.view.View.GONE)
        remoteViews.setViewVisibility(R.id.widget_study_planner_task_2_container, android.view.View.GONE)
        remoteViews.setViewVisibility(R.id.widget_study_planner_task_3_container, android.view.View.GONE)
        remoteViews.setViewVisibility(R.id.widget_study_planner_no_tasks, android.view.View.VISIBLE)
    } else {
        // Hide the empty state label
        remoteViews.setViewVisibility(R.id.widget_study_planner_no_tasks, android.view.View.GONE)
        val rows = listOf(
            Triple(
                R.id.widget_study_planner_task_1_container,
                R.id.widget_study_planner_task_1_name,
                R.id.widget_study_planner_task_1_date
            ),
            Triple(
                R.id.widget_study_planner_task_2_container,
                R.id.widget_study_planner_task_2_name,
                R.id.widget_study_planner_task_2_date
            ),
            Triple(
                R.id.widget_study_planner_task_3_container,
                R.id.widget_study_planner_task_3_name,
                R.id.widget_study_planner_task_3_date
            )
        )
        for (i in 0 until 3) {
            val (containerId, nameId, dateId) = rows[i]
            if (i < widgetTasks.size) {
                val task = widgetTasks[i]
                // Row text comes straight from the plan's task, date and time fields, without
                // parsing or checks.
                val name = task.task
                val details = task.time
                remoteViews.setTextViewText(nameId, name)
                // The time is appended after " | " only when not blank, so date D with time T
                // shows "D | T", and with a blank time just "D".
                val suffix = if (!details.isBlank()) " | " + details else ""
                remoteViews.setTextViewText(dateId, task.date + suffix)
                remoteViews.setViewVisibility(containerId, android.view.View.VISIBLE)
            } else {
                remoteViews.setViewVisibility(containerId, android.view.View.GONE)
            }
        }
    }

    // Pushed after either branch, as in the other two renderers.
    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
}
