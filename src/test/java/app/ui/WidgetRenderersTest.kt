/*
 * Renders the checklist widget through Robolectric's shadow AppWidgetManager, then reads the
 * inflated views back to check each task row and the empty label. render() binds a fresh widget id
 * for HostProvider with the checklist layout, lets the test's lambda fill a RemoteViews for it and
 * returns the host view. Today is passed in as a fixed date, so the days-left text never depends
 * on the clock.
 */
package app.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.R
import com.selnenix.app.data.model.ChecklistItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetRenderersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = AppWidgetManager.getInstance(context)

    /** A bare provider, so the shadow manager has a bound widget id to render into. */
    class HostProvider : AppWidgetProvider()

    /** Binds a widget, renders into it and returns the view the widget host shows. */
    private fun render(draw: (RemoteViews, Int) -> Unit): View {
        // Each call binds a new widget id to checklist_widget, so each test renders into its own
        // host.
        val widgetId = shadowOf(manager).createWidget(HostProvider::class.java, R.layout.checklist_widget)
        draw(RemoteViews(context.packageName, R.layout.checklist_widget), widgetId)
        // Shows what renderChecklist applied through the manager for this id.
        return shadowOf(manager).getViewFor(widgetId)
    }

    private fun item(name: String, deadline: String?) =
        ChecklistItem(userId = "u1", taskName = name, deadline = deadline, stageCode = "zero")

    @Test
    fun checklistRowsShowDaysLeftInTheirColours() {
        // With today fixed at 2026-03-10, the first deadline is 0 days away and 2026-03-13 is 3
        // days away.
        val today = LocalDate.of(2026, 3, 10)
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
        // Tasks fill the numbered row slots in list order, so tasks 1 to 3 land in rows 1 to 3.
        val tasks = listOf(item("Visa form", "2026-03-10"), item("Send transcript", "2026-03-13"), item("Essay", null))

        val root = render { views, id -> renderChecklist(tasks, views, context, manager, id, formatter, today) }
        fun text(id: Int) = root.requireViewById<TextView>(id)
        assertEquals("Visa form", text(R.id.widget_checklist_task_1_name).text.toString())
        assertEquals("Today", text(R.id.widget_checklist_task_1_days).text.toString())
        // A deadline due today gets its own colour, different from the three-days-away row below.
        assertEquals(0xFFFF4444.toInt(), text(R.id.widget_checklist_task_1_days).currentTextColor)
        assertEquals("In 3 days", text(R.id.widget_checklist_task_2_days).text.toString())
        assertEquals(0xFF44BB44.toInt(), text(R.id.widget_checklist_task_2_days).currentTextColor)
        // No deadline reads as overdue, in grey.
        assertEquals("Overdue", text(R.id.widget_checklist_task_3_days).text.toString())
        assertEquals(0xFF888888.toInt(), text(R.id.widget_checklist_task_3_days).currentTextColor)
        // While any task is shown, the empty label stays hidden.
        assertEquals(View.GONE, root.requireViewById<View>(R.id.widget_checklist_no_tasks).visibility)
    }

    @Test
    fun emptyChecklistShowsOnlyTheEmptyLabel() {
        val root = render { views, id ->
            renderChecklist(emptyList(), views, context, manager, id, DateTimeFormatter.ISO_LOCAL_DATE, LocalDate.of(2026, 3, 10))
        }
        // With no tasks, the first row's container is hidden and only the empty label shows.
        assertEquals(View.GONE, root.requireViewById<View>(R.id.widget_checklist_task_1_container).visibility)
        assertEquals(View.VISIBLE, root.requireViewById<View>(R.id.widget_checklist_no_tasks).visibility)
    }
}
