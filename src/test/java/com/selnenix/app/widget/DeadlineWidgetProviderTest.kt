/*
 * Checks the deadline widget under Robolectric. The test fills an in-memory Room database with one
 * country, city and university and two deadlines, one upcoming and one past, then creates the
 * widget through the shadow AppWidgetManager. It waits until the first row shows the upcoming
 * deadline and checks that the second row is hidden. Clicking the widget root must start an
 * activity with the deadlines deep link. The database singleton is reset and the database closed
 * at the end.
 */
package com.selnenix.app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.R
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.City
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.University
import com.selnenix.app.services.awaitMain
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeadlineWidgetProviderTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun showsTheUpcomingDeadlinesAndOpensTheDeadlinesTab() {
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // Set before the widget is created, and reset to null at the end so the singleton does not
        // keep pointing at a closed database.
        AppDatabase.INSTANCE = db
        val today = LocalDate.now()
        runBlocking {
            db.countryDao().upsertAll(listOf(Country(id = 1, appwriteId = "de", name = "Germany", continent = "Europe")))
            // The 1 after "muc" is the country id, tying Munich to Germany; the five nulls fill
            // the remaining optional columns.
            db.cityDao().upsertAll(listOf(City(1, "muc", 1, "Munich", null, null, null, null, null)))
            db.universityDao().upsertAll(listOf(University(id = 1, appwriteId = "tum", cityId = 1, countryId = 1, name = "TU Munich")))
            // One deadline is two days ahead and one was yesterday, so the widget is expected to
            // list exactly one row.
            db.deadlineDao().upsertAll(
                listOf(
                    Deadline(id = 1, universityId = 1, countryId = 1, cDate = today.plusDays(2), degree = "MSc"),
                    Deadline(id = 2, universityId = 1, countryId = 1, cDate = today.minusDays(1), degree = "PhD")
                )
            )
        }
        val manager = AppWidgetManager.getInstance(context)

        // Robolectric's createWidget instantiates the provider and runs its update for the new id.
        val id = shadowOf(manager).createWidget(DeadlineWidgetProvider::class.java, R.layout.deadline_widget)

        // Re-reads the host's view on every call, so each call sees the latest RemoteViews applied
        // to the widget.
        val text = { viewId: Int -> shadowOf(manager).getViewFor(id).requireViewById<TextView>(viewId).text.toString() }
        // The expected name is the university name, a bullet and the degree.
        awaitMain { text(R.id.widget_deadline_1_name) == "TU Munich \u2022 MSc" }
        // today.plusDays(2) gives "2d".
        assertEquals("2d", text(R.id.widget_deadline_1_days))
        val view = shadowOf(manager).getViewFor(id)
        // The past deadline is not listed, so the second row's container stays GONE.
        assertEquals(View.GONE, view.requireViewById<View>(R.id.widget_deadline_2_container).visibility)

        view.requireViewById<View>(R.id.widget_root).performClick()
        // The click fires the widget's pending intent, which shows up as the next started activity
        // of the application.
        val opened: Intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals("selnenix://route/Deadline/main", opened.dataString)
        AppDatabase.INSTANCE = null
        db.close()
    }
}
