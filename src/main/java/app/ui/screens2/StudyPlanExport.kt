package app.ui.screens2

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File
import java.util.Locale

/** A stored plan as the export reads it: the exam is its task. */
fun StudyPlan.toStudyTask(): StudyTask = StudyTask(name, date, time, exam, priority, isCompleted)

/**
 * The planner's export: writes the tasks as a printable table to study_plan.html in app storage
 * (each export overwrites it) and opens it through the app's file provider.
 */
fun exportStudyPlan(context: Context, tasks: List<StudyTask>): File {
    // The priority-low, -medium and -high and completed classes defined here are the ones the rows
    // refer to. Any other priority text gets a class with no style. With no tasks, only the header
    // row is written.
    val builder = StringBuilder("\n<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>Study Plan</title>\n<style>\nbody { font-family: Arial, sans-serif; padding: 20mm; font-size: 11pt; }\nh1 { color: #1a5276; border-bottom: 2px solid #1a5276; padding-bottom: 8px; }\ntable { width: 100%; border-collapse: collapse; margin-top: 16px; }\nth { background: #1a5276; color: #fff; padding: 8px; text-align: left; }\ntd { padding: 8px; border-bottom: 1px solid #ddd; }\n.priority-high { color: #dc2626; font-weight: bold; }\n.priority-medium { color: #059669; }\n.priority-low { color: #2563eb; }\n.completed { text-decoration: line-through; color: #999; }\n@media print { body { padding: 0; } }\n</style></head><body>\n<h1>Study Plan</h1>\n<table><tr><th>#</th><th>Title</th><th>Date</th><th>Time</th><th>Task</th><th>Priority</th><th>Status</th></tr>\n")
    // Rows are numbered from 1 in list order, so the third task shows as 3.
    tasks.forEachIndexed { index, task ->
        // Every user-supplied field is HTML-escaped, so task text cannot inject markup.
        builder.append("<tr class='").append(if (task.completed) "completed" else "").append("'><td>").append(index + 1)
            .append("</td><td>").append(TextUtils.htmlEncode(task.title))
            .append("</td><td>").append(TextUtils.htmlEncode(task.date))
            .append("</td><td>").append(TextUtils.htmlEncode(task.time))
            .append("</td><td>").append(TextUtils.htmlEncode(task.task))
            .append("</td><td class='priority-").append(TextUtils.htmlEncode(task.priority)).append("'>")
            .append(TextUtils.htmlEncode(task.priority.uppercase(Locale.ROOT)))
            .append("</td><td>").append(if (task.completed) "\u2705 Done" else "\u23f3 Pending").append("</td></tr>\n")
    }
    val file = File(context.filesDir, "study_plan.html")
    file.writeText(builder.append("</table></body></html>").toString(), Charsets.UTF_8)
    // The authority must match the provider declared as packageName + ".fileprovider", and
    // filesDir must be among its shared paths. Otherwise getUriForFile throws.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    // The read grant lets the viewing app open this content URI without storage access.
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/html")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // With no app that views HTML, startActivity throws. The file is still written and returned.
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        // Opening the exported plan is best effort.
    }
    return file
}
