/*
 * Acts as a suspend lambda that takes a CoroutineScope, so it can be passed to a coroutine builder
 * such as launch. When invoked, it reads upcoming deadlines with their university names from the
 * local database. It keeps the first three and renders them on the main thread.
 */
package app.widget.planner

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import app.ui.renderDeadlines
import app.util.DateUtils

import com.selnenix.app.data.local.AppDatabase

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Built with the widget's arguments, it is the deadline widget's launched body (refreshDeadlines).
 */
internal class WidgetActionCoroutine(
    private val context: Context,
    private val views: RemoteViews,
    private val manager: AppWidgetManager,
    private val appWidgetId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the constructor's values are forwarded as they are.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        refreshDeadlines(context, views, manager, appWidgetId)
    }

    suspend fun refreshDeadlines(context: Context, views: RemoteViews, manager: AppWidgetManager, id: Int) {
        val db = AppDatabase.getInstance(context)
        val nowDate = LocalDate.now()
        val df = DateTimeFormatter.ISO_LOCAL_DATE

        // Today is passed as a formatted date string. The first three rows are kept in the order
        // the DAO returns them.
        val upcoming = db.deadlineDao().getUpcomingWithUniversityName(DateUtils.formatDate(nowDate))
            .take(3)

        withContext(Dispatchers.Main) {
            renderDeadlines(upcoming, views, nowDate, manager, id)
        }
    }
}
