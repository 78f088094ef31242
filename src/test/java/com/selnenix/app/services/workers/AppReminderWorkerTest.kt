/*
 * AppReminderWorker.doWork is run directly with a reminder id as input. The worker gets a
 * repository over an in-memory database and the notification settings store. A reminder stored for
 * today must be posted under its own row id. It must be skipped with Success when deadline
 * reminders are off. An unknown id must return Retry.
 */
package com.selnenix.app.services.workers

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import app.mapper.NotificationSettings
import app.sync.ReminderRepository
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.services.workerParams
import io.appwrite.Client
import io.appwrite.services.Databases
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppReminderWorkerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = ReminderRepository(db.reminderDao(), Databases(Client(context)))
    /**
     * The shadow of the real NotificationManager is taken once and holds every notification the
     * worker posts in a test.
     */
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @After
    fun close() = db.close()

    /**
     * This inserts a DEADLINE reminder dated today whose related date is two days later and
     * returns the generated row id. The worker uses that id both to find the reminder and as the
     * notification id.
     */
    private fun storedReminder(): Int = runBlocking {
        db.reminderDao().insert(
            Reminder(
                userId = "u1", relatedId = "7", type = "DEADLINE", reminderDate = LocalDate.now().toString(),
                message = "TU Munich deadline: 2 days left", relatedDate = LocalDate.now().plusDays(2).toString()
            )
        ).toInt()
    }

    /**
     * The id goes in as an Int under reminderId. workerParams supplies direct executors, so doWork
     * runs without a WorkManager instance.
     */
    private fun run(reminderId: Int) = runBlocking {
        AppReminderWorker(context, workerParams(workDataOf("reminderId" to reminderId)), repository, NotificationSettings(context)).doWork()
    }

    @Test
    fun postsTheReminderOnTheReminderChannel() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val id = storedReminder()

        assertTrue(run(id) is ListenableWorker.Result.Success)

        // The lookup uses the reminder's row id, so the notification id must equal the database
        // id.
        val posted = notifications.getNotification(id)
        assertEquals("reminder_channel", posted.channelId)
        assertEquals("Reminder", shadowOf(posted).contentTitle)
        assertEquals("TU Munich deadline: 2 days left", shadowOf(posted).contentText)
    }

    @Test
    fun skipsWhenDeadlineRemindersAreTurnedOff() {
        // deadline_reminder_enabled is set to false in the notification_settings preferences
        // before the worker runs. commit writes it at once.
        context.getSharedPreferences("notification_settings", 0).edit().putBoolean("deadline_reminder_enabled", false).commit()
        val id = storedReminder()

        assertTrue(run(id) is ListenableWorker.Result.Success)
        assertNull(notifications.getNotification(id))
    }

    @Test
    fun retriesWhenTheReminderIsUnknown() {
        // Id 404 was never inserted and -1 cannot be a row id, and both must end in Retry rather
        // than Failure.
        assertTrue(run(404) is ListenableWorker.Result.Retry)
        assertTrue(run(-1) is ListenableWorker.Result.Retry)
    }
}
