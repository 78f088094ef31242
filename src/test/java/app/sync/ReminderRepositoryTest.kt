/*
 * Covers two reminder rules: inserting again for the same user and related item replaces the
 * earlier reminder, and deleting removes both the Room row and the server document. Each test has
 * its own server project and in-memory database.
 */
package app.sync

import com.selnenix.app.data.model.Reminder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReminderRepositoryTest {
    private val f = BackendFixture()
    private val repo = ReminderRepository(f.db.reminderDao(), f.databases)

    @After
    fun tearDown() = f.close()

    /**
     * Every reminder here has user u1 and related id deadline_7, so any two count as the same
     * item; only the dates vary.
     */
    private fun reminder(date: String) = Reminder(
        userId = "u1", relatedId = "deadline_7", type = "DEADLINE", reminderDate = date, message = "Apply", relatedDate = date
    )

    @Test
    fun aNewReminderReplacesTheOldOneForTheSameItem() = runBlocking {
        repo.insertReminder(reminder("2027-01-01"))
        // The second insert for the same item leaves one stored row, which holds the later date
        // 2027-01-02.
        repo.insertReminder(reminder("2027-01-02"))

        assertTrue(repo.hasReminders("u1", "deadline_7"))
        val stored = f.db.reminderDao().getAllRemindersList().single()
        assertEquals("2027-01-02", repo.getReminderById(stored.id)!!.reminderDate)
    }

    @Test
    fun deletingRemovesTheLocalRowAndTheServerCopy() = runBlocking {
        // The server copy is created first so the local reminder can carry its id; deletion
        // reaches the server through that appwriteId.
        val doc = f.databases.createDocument("apply-db", "reminders", "r1", mapOf("userId" to "u1"))
        repo.insertReminder(reminder("2027-01-01").copy(appwriteId = doc.id))
        val stored = f.db.reminderDao().getAllRemindersList().single()

        repo.deleteReminder(stored)

        assertNull(repo.getReminderById(stored.id))
        assertFalse(repo.hasReminders("u1", "deadline_7"))
        // A total of 0 shows the server copy went as well, not only the local row.
        assertEquals(0L, f.databases.listDocuments("apply-db", "reminders").total)
    }
}
