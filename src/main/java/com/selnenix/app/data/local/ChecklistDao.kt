/*
 * Stores each user's checklist items per stage. Flow queries feed observing screens, and one-shot
 * queries serve single reads. The update queries switch reminders off by local id, by remote id or
 * by task. syncChecklistItems adds fetched items that are not yet stored and leaves stored ones
 * untouched, unlike the sync methods of the other DAOs here, which update matching rows.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.ChecklistItem
import kotlinx.coroutines.flow.Flow

@Dao
interface ChecklistDao {
    @Query("SELECT * FROM ChecklistItem")
    suspend fun getAllChecklistItemsList(): List<ChecklistItem>

    @Query("SELECT * FROM ChecklistItem WHERE userId = ?")
    fun getChecklistForUser(userId: String): Flow<List<ChecklistItem>>

    @Query("SELECT * FROM ChecklistItem WHERE userId = ? AND stageCode = ?")
    fun getChecklistForUserAndStage(userId: String, stageCode: String): Flow<List<ChecklistItem>>

    /**
     * Runs the same query as getChecklistForUserAndStage, but read once instead of observed.
     */
    @Query("SELECT * FROM ChecklistItem WHERE userId = ? AND stageCode = ?")
    suspend fun getChecklistForUserSync(userId: String, stageCode: String): List<ChecklistItem>

    @Upsert
    suspend fun upsert(item: ChecklistItem)

    @Upsert
    suspend fun upsertAll(items: List<ChecklistItem>)

    /** Inserts the items, skipping any that already exist. */

    
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDefaults(items: List<ChecklistItem>)

    @Delete
    suspend fun deleteChecklistItems(items: List<ChecklistItem>)

    /**
     * Removes all of the user's items for that stage at once.
     */
    @Query("DELETE FROM ChecklistItem WHERE userId = ? AND stageCode = ?")
    suspend fun deleteByStage(userId: String, stageCode: String)

    /**
     * Writes reminderEnabled as 0, which Room reads back as false.
     */
    @Query("UPDATE ChecklistItem SET reminderEnabled = 0 WHERE id = ?")
    suspend fun disableReminderById(id: Int)

    @Query("UPDATE ChecklistItem SET reminderEnabled = 0 WHERE appwriteId = ?")
    suspend fun disableReminderByAppwriteId(appwriteId: String)

    /**
     * Matches by task text, so it can switch off several rows that share the name within the same
     * stage and user.
     */
    @Query("UPDATE ChecklistItem SET reminderEnabled = 0 WHERE taskName = ? AND stageCode = ? AND userId = ?")
    suspend fun disableReminderByTask(taskName: String, stageCode: String, userId: String)

    /**
     * Runs the read and the upsert in one transaction, so no write lands between them.
     */
    @Transaction
    suspend fun syncChecklistItems(items: List<ChecklistItem>) {
        val localIds = getAllChecklistItemsList().mapNotNull { it.appwriteId }.toSet()
        // Example: with stored appwriteIds {"c1"} and fetched items "c1" and "c2", only "c2" is
        // written, so remote changes to "c1" are not applied. A fetched item with a null
        // appwriteId always passes the filter.
        upsertAll(items.filter { it.appwriteId !in localIds })
    }
}
