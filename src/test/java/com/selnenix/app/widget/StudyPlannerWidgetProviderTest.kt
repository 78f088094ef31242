/*
 * Checks that the study planner widget lists today's unfinished plans. The widget first shows its
 * empty state. Three plans are then inserted through the SettingsViewModel's planDao and
 * PlannerWidgets.update refreshes the widget. The first task row must show the one plan that is
 * for today and not done, and both the second row and the empty-state view must be hidden.
 */
package com.selnenix.app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ui.screens2.SettingsViewModel
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import app.ui.screens2.StudyPlan
import app.ui.screens2.planDao
import app.widgets.PlannerWidgets
import com.selnenix.app.R
import com.selnenix.app.services.awaitMain
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The study planner widget shows today's open plans as the planner saves them (SessionStore). */
@RunWith(RobolectricTestRunner::class)
class StudyPlannerWidgetProviderTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun showsTodaysOpenPlansSavedInThePlanner() {
        FakeAndroidKeyStore.install()
        val today = LocalDate.now().toString()
        val manager = AppWidgetManager.getInstance(context)
        val id = shadowOf(manager).createWidget(StudyPlannerWidgetProvider::class.java, R.layout.study_planner_widget)
        // A lambda, so each call reads the view the host currently holds rather than the one from
        // widget creation.
        val view = { shadowOf(manager).getViewFor(id) }
        // With no plans saved yet, the no-tasks view is the expected first state.
        awaitMain { view().requireViewById<View>(R.id.widget_study_planner_no_tasks).visibility == View.VISIBLE }

        // The planner's save (StudyPlannerScreen's confirm button): the plan goes to planDao, then the widgets refresh.
        val planner = SettingsViewModel(context, SessionStore(context))
        // Of the three plans only this one is dated today and has false as its sixth argument.
        // Plan 2 is today but true, and plan 3 is tomorrow.
        planner.planDao.insert(StudyPlan("1", "IELTS reading", "IELTS", today, "09:00", false, "room 2"))
        planner.planDao.insert(StudyPlan("2", "Essay draft", "SOP", today, "11:00", true, ""))
        planner.planDao.insert(StudyPlan("3", "Mock test", "GRE", LocalDate.now().plusDays(1).toString(), "10:00", false, ""))
        // The widget is refreshed explicitly after the inserts; the test does not wait for it to
        // notice the new plans on its own.
        PlannerWidgets.update(context)

        val text = { res: Int -> view().requireViewById<TextView>(res).text.toString() }
        awaitMain { text(R.id.widget_study_planner_task_1_name) == "IELTS reading" }
        // The date row is the plan's date, " | " and its time.
        assertEquals("$today | 09:00", text(R.id.widget_study_planner_task_1_date))
        assertEquals(View.GONE, view().requireViewById<View>(R.id.widget_study_planner_task_2_container).visibility)
        assertEquals(View.GONE, view().requireViewById<View>(R.id.widget_study_planner_no_tasks).visibility)
    }
}
