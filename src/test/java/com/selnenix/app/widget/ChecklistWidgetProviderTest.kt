/*
 * A ChecklistWidgetProvider widget is created through Robolectric's AppWidgetManager shadow, and
 * the inflated view is read to check which tasks it lists. The signed-in user is set in
 * SessionStore and the user's selected stage in the database before the widget is created. The
 * widget's text is filled in asynchronously, so awaitMain polls until the first task appears.
 */
package com.selnenix.app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import com.selnenix.app.R
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.User
import com.selnenix.app.services.awaitMain
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChecklistWidgetProviderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase

    @Before
    fun openDatabase() {
        // The database is built without allowMainThreadQueries, so the widget's reads must run off
        // the main thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        AppDatabase.INSTANCE = db
    }

    @After
    fun closeDatabase() {
        AppDatabase.INSTANCE = null
        db.close()
    }

    @Test
    fun showsTheThreeNearestOpenTasksOfTheUsersStage() {
        // FakeAndroidKeyStore is installed before SessionStore is created to set the current user.
        FakeAndroidKeyStore.install()
        SessionStore(context).setCurrentUserId("u1")
        val today = LocalDate.now()
        // days gives the deadline as today plus that many days, and null leaves the task without a
        // deadline.
        fun task(name: String, days: Long?, done: Boolean = false, stage: String = "bachelor") =
            ChecklistItem(userId = "u1", taskName = name, deadline = days?.let { today.plusDays(it).toString() }, stageCode = stage, isCompleted = done)
        runBlocking {
            // The user's selectedStage is bachelor, so only bachelor tasks may appear in the
            // widget.
            db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", selectedStage = "bachelor"))
            // Write CV is done, No date has no deadline and Other stage is master, so those three
            // are left out. The rest are ordered by days 0, 1, 3, 5 and 10, and the first three
            // show: Book IELTS, Pay fee and Send transcripts.
            db.checklistDao().upsertAll(
                listOf(
                    task("Send transcripts", 3), task("Book IELTS", 0), task("Pay fee", 1), task("Get visa photo", 5),
                    task("Write CV", 2, done = true), task("Apply for housing", 10), task("No date", null),
                    task("Other stage", 0, stage = "master")
                )
            )
        }
        val manager = AppWidgetManager.getInstance(context)

        // createWidget inflates the checklist_widget layout for the provider and returns the new
        // widget id.
        val id = shadowOf(manager).createWidget(ChecklistWidgetProvider::class.java, R.layout.checklist_widget)

        // Each call fetches the view for the widget id again, so later updates to the widget are
        // seen.
        val text = { viewId: Int -> shadowOf(manager).getViewFor(id).requireViewById<TextView>(viewId).text.toString() }
        // The day labels expected below are Today for 0 days, Tomorrow for 1 day and In 3 days for
        // 3 days.
        awaitMain { text(R.id.widget_checklist_task_1_name) == "Book IELTS" }
        assertEquals("Today", text(R.id.widget_checklist_task_1_days))
        assertEquals("Pay fee", text(R.id.widget_checklist_task_2_name))
        assertEquals("Tomorrow", text(R.id.widget_checklist_task_2_days))
        assertEquals("Send transcripts", text(R.id.widget_checklist_task_3_name))
        assertEquals("In 3 days", text(R.id.widget_checklist_task_3_days))
        val view = shadowOf(manager).getViewFor(id)
        // When at least one task is listed, the empty-state view must be GONE.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.widget_checklist_no_tasks).visibility)
    }
}
