package com.selnenix.app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.R
import com.selnenix.app.services.awaitMain
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StudyPlannerWidgetProviderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun showsTodaysOpenPlans() {
        val today = LocalDate.now().toString()
        val tomorrow = LocalDate.now().plusDays(1).toString()
        context.getSharedPreferences("widget_study_plans", Context.MODE_PRIVATE).edit().putString(
            "study_plans",
            "1::IELTS reading::$today::09:00::IELTS::high::false" +
                "|||2::Essay draft::$today::11:00::SOP::low::true" +
                "|||3::Mock test::$tomorrow::10:00::GRE::high::false"
        ).commit()
        val manager = AppWidgetManager.getInstance(context)

        val id = shadowOf(manager).createWidget(StudyPlannerWidgetProvider::class.java, R.layout.study_planner_widget)

        val name = { shadowOf(manager).getViewFor(id).requireViewById<TextView>(R.id.widget_study_planner_task_1_name).text.toString() }
        awaitMain { name() == "IELTS reading" }
        val view = shadowOf(manager).getViewFor(id)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.widget_study_planner_task_2_container).visibility)
        assertEquals(View.GONE, view.requireViewById<View>(R.id.widget_study_planner_no_tasks).visibility)
    }
}
