package utils

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import app.widget.planner.ChecklistWidgetUpdater
import com.selnenix.app.R
import com.selnenix.app.widget.ChecklistWidgetProvider
import kotlinx.coroutines.launch

/**
 * Checklist widget entry: builds the widget's views and loads its rows in the provider's scope.
 */
object IconResolver {
    @JvmStatic
    fun updateChecklistWidget(context: Context, manager: AppWidgetManager, appWidgetId: Int) {
        // The views are built on the caller's thread. Loading the rows runs later in the
        // provider's scope, so this returns before the widget is filled.
        val views = RemoteViews(context.packageName, R.layout.checklist_widget)
        ChecklistWidgetProvider.scope.launch {
            ChecklistWidgetUpdater(context, views, manager, appWidgetId).update()
        }
    }
}
