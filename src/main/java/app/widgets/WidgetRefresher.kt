/*
 * Redraws the study planner home-screen widgets. update looks up the ids of every placed
 * StudyPlannerWidgetProvider widget and calls updateWidget for each; if none are placed, nothing
 * runs. updateWidget builds fresh RemoteViews and hands the loading to a coroutine on the
 * provider's widgetScope, so it returns before the widget is filled.
 */
package app.widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import app.ui.WidgetRefreshCoroutine
import com.selnenix.app.R
import com.selnenix.app.widget.StudyPlannerWidgetProvider
import kotlinx.coroutines.launch

/**
 * Study planner widget refresh: the provider, its configure screen and the planner call it.
 */
object WidgetRefresher {
    @JvmStatic
    fun updateWidget(context: Context, manager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.study_planner_widget)
        // Runs on the provider's scope rather than the caller's, so the refresh continues after a
        // screen that called it goes away.
        StudyPlannerWidgetProvider.widgetScope.launch {
            WidgetRefreshCoroutine().loadStudyPlans(context, views, manager, appWidgetId)
        }
    }

    /**
     * Refreshes every placed study planner widget.
     */
    @JvmStatic
    fun update(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        val ids = manager.getAppWidgetIds(ComponentName(context, StudyPlannerWidgetProvider::class.java))
        for (id in ids) {
            updateWidget(context, manager, id)
        }
    }
}
