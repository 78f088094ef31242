/*
 * Drives ReminderManager against an in-memory Room database and the WorkManager that
 * initWorkManager returns. After each call it checks both the stored reminder rows and how many
 * jobs with a given tag are still enqueued. Checklist reminders are scheduled, rescheduled and
 * cancelled by item, appointment reminders by appointment, and one reminder by its stored row.
 * Each test gets a fresh database, but WorkManager's state is only ever counted by tag. Tags
 * therefore carry the item or appointment id and the lead time in minutes, which keeps jobs apart.
 */
package app.reminder

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.sync.ReminderRepository
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.services.initWorkManager
import io.appwrite.Client
import io.appwrite.services.Databases
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReminderManagerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the runBlocking calls below read the DAOs on the test thread.
     * The database lives only as long as this instance and is closed in close().
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val workManager: WorkManager = initWorkManager(context)
    /**
     * The manager reaches the reminder DAO through ReminderRepository, built with an Appwrite
     * Databases client on the test context. It also gets the appointment and checklist DAOs it
     * reads.
     */
    private val manager = ReminderManager(
        context, ReminderRepository(db.reminderDao(), Databases(Client(context))), db.appointmentDao(), db.checklistDao()
    )
    /**
     * Dates are relative to the day the test runs, so expected reminder dates are derived from
     * this value rather than written out.
     */
    private val today = LocalDate.now()
    /**
     * The deadline is five days ahead with reminders enabled, and appwriteId c1 is what the
     * CHECKLIST_ITEM_c1 tag is built from.
     */
    private val item = ChecklistItem(
        appwriteId = "c1", userId = "u1", taskName = "Send transcripts",
        deadline = today.plusDays(5).toString(), stageCode = "bachelor", reminderEnabled = true
    )

    @After
    fun close() = db.close()

    /** Work of [tag] still waiting to run (WorkManager's own database outlives a test). */
    private fun enqueued(tag: String) = workManager.getWorkInfosByTag(tag).get().count { it.state == WorkInfo.State.ENQUEUED }

    @Test
    fun schedulesAChecklistReminderADayAheadAndCancelsIt() {
        // 1440 minutes is one day, so the reminder falls one day before the deadline: today+5
        // minus 1 gives today+4, as asserted below.
        runBlocking { manager.scheduleChecklistReminders(item, 1440) }

        assertEquals(1, enqueued("CHECKLIST_ITEM_c1"))
        val saved = runBlocking { db.reminderDao().getAllRemindersList() }.single()
        assertEquals(today.plusDays(4).toString(), saved.reminderDate)
        assertEquals("Checklist task due: Send transcripts", saved.message)
        assertEquals(1, saved.isScheduled)

        // Cancelling by item must remove both the enqueued job and the stored row.
        runBlocking { manager.cancelChecklistReminders(item) }

        assertEquals(0, enqueued("CHECKLIST_ITEM_c1"))
        assertTrue(runBlocking { db.reminderDao().getAllRemindersList() }.isEmpty())
    }

    @Test
    fun reschedulesToTheNewDate() {
        runBlocking { manager.scheduleChecklistReminders(item, 1440) }
        val saved = runBlocking { db.reminderDao().getAllRemindersList() }.single()

        // Moves the stored reminder to today+2. The row keeps its id, which the second,
        // id-suffixed tag is built from.
        runBlocking { manager.rescheduleReminder(saved, today.plusDays(2)) }

        // The old job is gone; the new one keeps the tag that later cancels use.
        assertEquals(1, enqueued("CHECKLIST_ITEM_c1"))
        assertEquals(1, enqueued("CHECKLIST_ITEM_c1_${saved.id}"))
        assertEquals(today.plusDays(2).toString(), runBlocking { db.reminderDao().getReminderById(saved.id) }!!.reminderDate)
    }

    @Test
    fun cancelsEveryReminderOfOneAppointment() {
        fun appointment(id: Int) = Appointment(id = id, localUserId = "u1", appwriteUserId = "u1", embassyId = 1, countryId = 1,
            studentName = "Sara", date = today.plusDays(5).toString())
        runBlocking {
            // Two lead times for appointment 5 give two jobs and two rows. Appointment 55 is the
            // control, because its tag text starts with APPOINTMENT_5 too.
            manager.scheduleAppointmentReminders(appointment(5), 1440)
            manager.scheduleAppointmentReminders(appointment(5), 4320)
            manager.scheduleAppointmentReminders(appointment(55), 1440)
        }
        assertEquals(1, enqueued("APPOINTMENT_5_1440"))
        assertEquals(1, enqueued("APPOINTMENT_5_4320"))

        runBlocking { manager.cancelAppointmentReminders(appointment(5)) }

        assertEquals(0, enqueued("APPOINTMENT_5_1440"))
        assertEquals(0, enqueued("APPOINTMENT_5_4320"))
        // Another appointment whose id starts with the same digit keeps its reminder.
        assertEquals(1, enqueued("APPOINTMENT_55_1440"))
        // Only appointment 55's row survives, and its relatedId is the appointment id and the lead
        // minutes joined by an underscore.
        assertEquals(listOf("55_1440"), runBlocking { db.reminderDao().getAllRemindersList() }.map { it.relatedId })
    }

    @Test
    fun deletingAnAppointmentReminderCancelsItsJob() {
        val appointment = Appointment(id = 7, localUserId = "u1", appwriteUserId = "u1", embassyId = 1, countryId = 1,
            studentName = "Sara", date = today.plusDays(5).toString())
        runBlocking { manager.scheduleAppointmentReminders(appointment, 1440) }
        assertEquals(1, enqueued("APPOINTMENT_7_1440"))
        val saved = runBlocking { db.reminderDao().getAllRemindersList() }.single()

        // cancelAndSyncReminder gets only the saved row, so the job's tag has to be found from
        // that row's fields.
        runBlocking { manager.cancelAndSyncReminder(saved) }

        assertEquals(0, enqueued("APPOINTMENT_7_1440"))
    }
}
