/*
 * UI test of applicationScreen with ApplicationActions. It keeps email reminders in SessionStore
 * and takes a ReminderManager built over an in-memory Room database and a proxy remote source. The
 * single test checks required-field validation, adds a reminder, and sends the email through a
 * mailto intent, which sets the status to "sent". It then marks the reminder replied and reads the
 * status back through a new SessionStore.
 */
package app.ui.screens2

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.academic.state.ComposeHostRule
import app.mapper.SessionStore
import app.reminder.ReminderManager
import com.selnenix.app.data.local.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.ReminderRemoteSource
import java.lang.reflect.Proxy

/** The email_reminders screen: add a professor reminder, send the email (marks it sent), then replied. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EmailRemindersScreenTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun addSendAndMarkReplied() {
        // allowMainThreadQueries lets DAO calls run on the test thread without Room rejecting
        // them.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // A dynamic proxy for ReminderRemoteSource: every method call returns null and does
        // nothing else.
        val backend = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReminderRemoteSource::class.java)) { _, _, _ -> null }
            as ReminderRemoteSource
        val viewModel = ApplicationActions(SessionStore(context), ReminderManager(context, backend, db.appointmentDao(), db.checklistDao()))
        compose.setContent { applicationScreen(rememberNavController(), viewModel) }

        compose.onNodeWithContentDescription("Add reminder").performClick()
        // Saving with empty fields shows "Required" instead of adding a reminder.
        compose.onNodeWithText("Save").performClick()
        compose.onNodeWithText("Required").assertExists()
        compose.onNodeWithText("Professor name").performTextInput("Dr. Weber")
        compose.onNodeWithText("Professor email").performTextInput("weber@uni.de")
        compose.onNodeWithText("Subject").performTextInput("PhD position")
        compose.onNodeWithText("Deadline").performTextInput("2027-01-10")
        compose.onNodeWithText("Save").performClick()
        compose.onNodeWithText("Dr. Weber").assertIsDisplayed()

        compose.onNodeWithText("Send email").performClick()
        // The send button starts an ACTION_SENDTO intent to a mailto: URI. The status is already
        // "sent" when checked, with no waiting.
        val sent = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto:weber@uni.de", sent.dataString)
        assertEquals("sent", viewModel.uiState.value.reminders.single().status)

        compose.onNodeWithText("Replied").performClick()
        // A fresh SessionStore reads the stored list, showing the replied status was saved. The
        // element is cast to EmailReminder before reading status.
        assertEquals("replied", SessionStore(context).emailReminders.let { (it.single() as EmailReminder).status })
        db.close()
    }
}
