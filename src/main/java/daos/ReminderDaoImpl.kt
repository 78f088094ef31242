/*
 * Reads and updates Reminder rows for a user. Reminders whose isScheduled is 0 are fetched by
 * getUnscheduledRemindersForUser, and once handled they are flagged by markAsScheduled, so they
 * drop out of that query. Single inserts use ReminderRow's replace adapter and batches its upsert
 * adapter. Deletes and updates are plain statements run inside __db.write.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.ReminderDao
import com.selnenix.app.data.model.Reminder
import kotlinx.coroutines.flow.Flow
import app.data.queries2.EntityQueryTask

/** Room implementation of ReminderDao. */
@Suppress("UNCHECKED_CAST")
class ReminderDaoImpl(private val __db: RoomDatabase) : ReminderDao {
    override suspend fun getAllRemindersList(): List<Reminder> =
        __db.read(EntityQueryTask(3)) as List<Reminder>

    /**
     * Newest reminderDate first, as a Flow keyed on the Reminder table.
     */
    override fun getRemindersForUser(userId: String): Flow<List<Reminder>> =
        __db.observe("Reminder") { it.queryList("SELECT * FROM Reminder WHERE userId = ? ORDER BY reminderDate DESC", userId, read = ReminderRow::read) }

    /**
     * Pairs with markAsScheduled: a reminder leaves this list once that call sets its flag to 1.
     */
    override suspend fun getUnscheduledRemindersForUser(userId: String): List<Reminder> =
        __db.read { it.queryList("SELECT * FROM Reminder WHERE userId = ? AND isScheduled = 0", userId, read = ReminderRow::read) }

    override suspend fun getReminderById(id: Int): Reminder? =
        __db.read { it.queryOne("SELECT * FROM Reminder WHERE id = ?", id, read = ReminderRow::read) }

    /**
     * COUNT always yields one row. The ?: 0 only covers queryOne returning null, so callers never
     * see null.
     */
    override suspend fun getReminderCountFor(userId: String, relatedId: String): Int =
        __db.read { it.queryOne("SELECT COUNT(id) FROM Reminder WHERE userId = ? AND relatedId = ?", userId, relatedId) { s -> s.getLong(0).toInt() } ?: 0 }

    override suspend fun insert(reminder: Reminder): Long =
        __db.write { ReminderRow.replace.insertAndReturnId(it, reminder) }

    override suspend fun upsertAll(reminders: List<Reminder>) =
        __db.write { ReminderRow.upsert.upsert(it, reminders) }

    override suspend fun deleteRemindersFor(userId: String, relatedId: String) =
        __db.write { it.execute("DELETE FROM Reminder WHERE userId = ? AND relatedId = ?", userId, relatedId); Unit }

    override suspend fun deleteReminderById(id: Int) =
        __db.write { it.execute("DELETE FROM Reminder WHERE id = ?", id); Unit }

    /**
     * Only flips the flag. reminderDate and every other column stay as they are.
     */
    override suspend fun markAsScheduled(id: Int) =
        __db.write { it.execute("UPDATE Reminder SET isScheduled = 1 WHERE id = ?", id); Unit }

    override suspend fun updateReminderDate(id: Int, reminderDate: String) =
        __db.write { it.execute("UPDATE Reminder SET reminderDate = ? WHERE id = ?", reminderDate, id); Unit }

    /**
     * The default syncReminders of ReminderDao runs inside one transaction, so its changes commit
     * together or not at all.
     */
    override suspend fun syncReminders(reminders: List<Reminder>) =
        performInTransactionSuspending(__db) { super.syncReminders(reminders) }
}
