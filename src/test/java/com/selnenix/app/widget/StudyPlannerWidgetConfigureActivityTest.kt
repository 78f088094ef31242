/*
 * Tests the study planner widget's configuration activity under Robolectric. One test saves for a
 * widget the shadow host really created and checks three things: the configured flag in the
 * widget_study_planner_prefs preferences, the OK result carrying the widget id, and that the
 * activity finishes. The other test checks that the activity closes at once when no widget id is
 * passed, or when the widget is already flagged.
 */
package com.selnenix.app.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StudyPlannerWidgetConfigureActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * With a null id the extra is left out entirely. setup() moves the activity through create,
     * start and resume.
     */
    private fun launch(widgetId: Int?) = Robolectric.buildActivity(
        StudyPlannerWidgetConfigureActivity::class.java,
        Intent(context, StudyPlannerWidgetConfigureActivity::class.java).apply {
            if (widgetId != null) putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        }
    ).setup().get()

    @Test
    fun saveMarksTheWidgetConfiguredAndReturnsOk() {
        // A widget the host really has: saving refreshes it.
        val id = shadowOf(AppWidgetManager.getInstance(context)).createWidget(StudyPlannerWidgetProvider::class.java, R.layout.study_planner_widget)
        val activity = launch(id)
        assertEquals("Study planner widget", activity.requireViewById<TextView>(R.id.widget_configure_title).text)

        activity.requireViewById<Button>(R.id.widget_configure_save).performClick()

        val prefs = context.getSharedPreferences("widget_study_planner_prefs", Context.MODE_PRIVATE)
        // The flag key has the form widget_<id>_configured and defaults to false when absent.
        assertTrue(prefs.getBoolean("widget_${id}_configured", false))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The default of 0 only shows up if the result intent lacks the extra.
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closesAtOnceWithoutAWidgetIdOrWhenAlreadyConfigured() {
        assertTrue(launch(null).isFinishing)

        // commit() writes synchronously, so the flag for widget 9 is stored before launch(9) runs.
        context.getSharedPreferences("widget_study_planner_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("widget_9_configured", true).commit()
        assertTrue(launch(9).isFinishing)
    }
}
