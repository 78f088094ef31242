/*
 * Stores per-user checklist items tagged with a stage code. Items are read for a user, or for a
 * user and stage either as a flow or once. They are written by upsert, by an ignore-on-conflict
 * insert for defaults, by deletion and by turning reminders off; sync runs the interface's sync
 * logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.ChecklistDao
import com.selnenix.app.data.model.ChecklistItem
import kotlinx.coroutines.flow.Flow

/** Room implementation of ChecklistDao. */
@Suppress("UNCHECKED_CAST")
class ChecklistItemDaoImpl(private val __db: RoomDatabase) : ChecklistDao {
    override suspend fun getAllChecklistItemsList(): List<ChecklistItem> =
        __db.read { it.queryList("SELECT * FROM ChecklistItem", read = ChecklistItemRow::read) }

    override fun getChecklistForUser(userId: String): Flow<List<ChecklistItem>> =
        __db.observe("ChecklistItem") { it.queryList("SELECT * FROM ChecklistItem WHERE userId = ?", userId, read = ChecklistItemRow::read) }

    override fun getChecklistForUserAndStage(userId: String, stageCode: String): Flow<List<ChecklistItem>> =
        __db.observe("ChecklistItem") { it.queryList("SELECT * FROM ChecklistItem WHERE userId = ? AND stageCode = ?", userId, stageCode, read = ChecklistItemRow::read) }

    /**
     * Same query as getChecklistForUserAndStage, read once instead of observed.
     */
    override suspend fun getChecklistForUserSync(userId: String, stageCode: String): List<ChecklistItem> =
        __db.read { it.queryList("SELECT * FROM ChecklistItem WHERE userId = ? AND stageCode = ?", userId, stageCode, read = ChecklistItemRow::read) }

    override suspend fun upsert(item: ChecklistItem) =
        __db.write { ChecklistItemRow.upsert.upsert(it, item) }

    override suspend fun upsertAll(items: List<ChecklistItem>) =
        __db.write { ChecklistItemRow.upsert.upsert(it, items) }

    /**
     * Goes through the ignore adapter, so an item that clashes with a stored row leaves that row
     * as it is, whereas upsert would overwrite it.
     */
    override suspend fun insertDefaults(items: List<ChecklistItem>) =
        __db.write { ChecklistItemRow.ignore.insert(it, items) }

    override suspend fun deleteChecklistItems(items: List<ChecklistItem>) =
        __db.write { ChecklistItemRow.delete.handleMultiple(it, items); Unit }

    /**
     * Removes all of the user's items for that stage.
     */
    override suspend fun deleteByStage(userId: String, stageCode: String) =
        __db.write { it.execute("DELETE FROM ChecklistItem WHERE userId = ? AND stageCode = ?", userId, stageCode); Unit }

    /**
     * This one matches by local id; the next two match by remote id or by task name.
     */
    override suspend fun disableReminderById(id: Int) =
        __db.write { it.execute("UPDATE ChecklistItem SET reminderEnabled = 0 WHERE id = ?", id); Unit }

    override suspend fun disableReminderByAppwriteId(appwriteId: String) =
        __db.write { it.execute("UPDATE ChecklistItem SET reminderEnabled = 0 WHERE appwriteId = ?", appwriteId); Unit }

    /**
     * Matches by task name within one user's stage, so every item sharing that name there is
     * turned off.
     */
    override suspend fun disableReminderByTask(taskName: String, stageCode: String, userId: String) =
        __db.write { it.execute("UPDATE ChecklistItem SET reminderEnabled = 0 WHERE taskName = ? AND stageCode = ? AND userId = ?", taskName, stageCode, userId); Unit }

    override suspend fun syncChecklistItems(items: List<ChecklistItem>) =
        performInTransactionSuspending(__db) { super.syncChecklistItems(items) }
}
