/*
 * Handles the confirm click on the widget configuration screen. It marks the widget as configured
 * in preferences and refreshes it. It then returns the widget id as a successful result and closes
 * the activity.
 */
package app.widget.planner

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View

import app.widgets.WidgetRefresher

import com.selnenix.app.widget.StudyPlannerWidgetConfigureActivity

internal class ConfigureConfirmListener(private val activity: StudyPlannerWidgetConfigureActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val editor = activity.prefs.edit()
        val pref = editor.putBoolean("widget_" + activity.appWidgetId + "_configured", true)
        pref.apply()

        val manager = AppWidgetManager.getInstance(activity)
        WidgetRefresher.updateWidget(activity, manager, activity.appWidgetId)

        val result = Intent()
        result.putExtra("appWidgetId", activity.appWidgetId)
        // -1 is Activity.RESULT_OK, and the extra key matches AppWidgetManager.EXTRA_APPWIDGET_ID.
        activity.setResult(-1, result)
        activity.finish()
    }
}
