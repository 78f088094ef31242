/*
 * Refreshes the checklist widget. It looks up the signed-in user and their stage in the local
 * database, then keeps at most three unfinished checklist items due from today through the
 * widget's end date. It hands them to renderChecklist on the main thread.
 */
package app.widget.planner

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import app.mapper.SessionStore
import app.ui.renderChecklist
import app.util.DateUtils

import com.selnenix.app.data.local.AppDatabase

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChecklistWidgetUpdater(
    private val context: Context,
    private val views: RemoteViews,
    private val manager: AppWidgetManager,
    private val appWidgetId: Int
) {
    suspend fun update() {
        val db = AppDatabase.getInstance(context)
        val nowDate = LocalDate.now()
        val maxDate = DateUtils.widgetEndDate(nowDate)
        val df = DateTimeFormatter.ISO_LOCAL_DATE
        
        val sessionStore = SessionStore(context)
        // With no signed-in user the method returns early, so the widget views are left as they
        // were.
        val userId = sessionStore.getCurrentUserId() ?: return
        val user = db.userDao().getUserByAppwriteIdSync(userId)
        // A missing user row or a null stage both fall back to the "zero" stage.
        val stage = user?.selectedStage ?: "zero"

        // Open items whose deadline falls between today and the widget's end date, earliest first
        val upcomingChecklist = db.checklistDao().getChecklistForUserSync(userId, stage)
            .filter { task -> !task.isCompleted && task.deadline != null }
            .filter { task ->
                try { 
                    // Deadlines that fail to parse are dropped by the catch. The range is
                    // inclusive, so items due today or exactly on maxDate are kept.
                    val d = LocalDate.parse(task.deadline, df)
                    !d.isBefore(nowDate) && !d.isAfter(maxDate)
                } catch (_: Exception) { false }
            }
            .sortedBy { it.deadline }
            .take(3)

        // Only rendering moves to the main thread, while the database reads run on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            renderChecklist(upcomingChecklist, views, context, manager, appWidgetId, df, nowDate)
        }
    }
}
