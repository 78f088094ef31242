/*
 * Tests how ApplicationActions stores email reminders and moves them through statuses. viewModel()
 * builds a new instance on SessionStore(app) each time it is called. Reading a second instance's
 * state therefore checks that each add, status change and delete was saved, not just held in the
 * first instance.
 */
package app.ui.screens2

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import app.reminder.ReminderManager
import repository.ReminderRemoteSource
import com.selnenix.app.data.local.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class EmailRemindersViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread queries are allowed so the DAOs handed to ReminderManager can be called from the
     * test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun viewModel(): ApplicationActions {
        // Installed before each SessionStore is built.
        FakeAndroidKeyStore.install()
        val backend = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReminderRemoteSource::class.java)) { _, _, _ -> null }
            as ReminderRemoteSource
        return ApplicationActions(SessionStore(app), ReminderManager(app, backend, db.appointmentDao(), db.checklistDao()))
    }

    /**
     * Id "1" is the key used by updateStatus, deleteReminder and the replacement test.
     */
    private val reminder = EmailReminder("1", "Dr. Weber", "weber@uni.de", "TU Munich", "PhD position",
        "2027-01-10", "09:30", "pending", "ask about funding")

    @Test
    fun addMarkSentFollowedUpRepliedAndDelete() {
        val vm = viewModel()
        vm.setVisible(true)
        vm.addReminder(reminder)
        // Adding a reminder leaves showAddSheet false.
        assertFalse(vm.uiState.value.showAddSheet)
        assertEquals(listOf(reminder), viewModel().uiState.value.reminders)

        // Statuses are applied in this order. After each one, a fresh instance must read the new
        // status.
        for (status in listOf("sent", "followed_up", "replied")) {
            vm.updateStatus("1", status)
            assertEquals(status, viewModel().uiState.value.reminders.single().status)
        }
        // Status updates leave the other fields, such as the email, unchanged.
        assertEquals("weber@uni.de", vm.uiState.value.reminders.single().professorEmail)

        vm.deleteReminder("1")
        assertTrue(viewModel().uiState.value.reminders.isEmpty())
    }

    @Test
    fun savingTheSameIdReplacesTheReminder() {
        val vm = viewModel()
        vm.addReminder(reminder)
        // Same id "1" with a new subject: the saved list still holds one reminder, now with the
        // new subject.
        vm.addReminder(reminder.copy(subject = "Master thesis"))
        assertEquals("Master thesis", vm.uiState.value.reminders.single().subject)
    }
}
