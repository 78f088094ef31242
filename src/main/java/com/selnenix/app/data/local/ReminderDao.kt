/*
 * Keeps a user's reminders in Room: lists newest first by reminderDate, and lookups by id and by
 * scheduling state. It also deletes by relatedId and has a sync that only adds fetched reminders
 * not yet stored.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Reminder
import kotlinx.coroutines.flow.Flow

@Dao
interface ReminderDao {
    
    suspend fun getAllRemindersList(): List<Reminder>

    @Query("SELECT * FROM Reminder WHERE userId = ? ORDER BY reminderDate DESC")
    fun getRemindersForUser(userId: String): Flow<List<Reminder>>

    /**
     * markAsScheduled sets the flag this query tests, so a marked reminder stops coming back here.
     */
    @Query("SELECT * FROM Reminder WHERE userId = ? AND isScheduled = 0")
    suspend fun getUnscheduledRemindersForUser(userId: String): List<Reminder>

    @Query("SELECT * FROM Reminder WHERE id = ?")
    suspend fun getReminderById(id: Int): Reminder?

    
    suspend fun getReminderCountFor(userId: String, relatedId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(reminder: Reminder): Long

    @Upsert
    suspend fun upsertAll(reminders: List<Reminder>)

    /**
     * Deletes all of the user's reminders with that relatedId, however many there are.
     */
    @Query("DELETE FROM Reminder WHERE userId = ? AND relatedId = ?")
    suspend fun deleteRemindersFor(userId: String, relatedId: String)

    @Query("DELETE FROM Reminder WHERE id = ?")
    suspend fun deleteReminderById(id: Int)

    @Query("UPDATE Reminder SET isScheduled = 1 WHERE id = ?")
    suspend fun markAsScheduled(id: Int)

    @Query("UPDATE Reminder SET reminderDate = ? WHERE id = ?")
    suspend fun updateReminderDate(id: Int, reminderDate: String)

    @Transaction
    suspend fun syncReminders(reminders: List<Reminder>) {
        val localIds = getAllRemindersList().mapNotNull { it.appwriteId }.toSet()
        // Unlike the other sync methods, stored reminders are never overwritten. A fetched
        // reminder whose appwriteId is already local is dropped, so local changes stay. Fetched
        // reminders with a null appwriteId always pass the filter.
        upsertAll(reminders.filter { it.appwriteId !in localIds })
    }
}
