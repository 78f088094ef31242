/*
 * Stores professional sessions in Room and reads them by local id, appwriteId, user, partner or
 * request. The user and partner lists come newest first by scheduledAt. syncSessions merges
 * fetched sessions into local rows by appwriteId in one transaction.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.ProfessionalSession
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfessionalSessionDao {
    @Query("SELECT * FROM ProfessionalSession")
    suspend fun getAllSessionsList(): List<ProfessionalSession>

    @Query("SELECT * FROM ProfessionalSession WHERE id = ?")
    suspend fun getSessionById(id: Int): ProfessionalSession?

    @Query("SELECT * FROM ProfessionalSession WHERE appwriteId = ?")
    suspend fun getSessionByAppwriteId(appwriteId: String): ProfessionalSession?

    @Query("SELECT * FROM ProfessionalSession WHERE userId = ? ORDER BY scheduledAt DESC")
    fun getSessionsForUser(userId: String): Flow<List<ProfessionalSession>>

    @Query("SELECT * FROM ProfessionalSession WHERE partnerId = ? ORDER BY scheduledAt DESC")
    fun getSessionsForPartner(partnerId: String): Flow<List<ProfessionalSession>>

    /**
     * Only sessions that match both the request and the user are returned.
     */
    @Query("SELECT * FROM ProfessionalSession WHERE partnerRequestId = ? AND userId = ?")
    suspend fun getSessionsForRequest(partnerRequestId: Int, userId: String): List<ProfessionalSession>

    /**
     * Returns the row id Room reports for the inserted row. REPLACE overwrites a conflicting
     * session.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(session: ProfessionalSession): Long

    @Upsert
    suspend fun upsertAll(sessions: List<ProfessionalSession>)

    @Query("DELETE FROM ProfessionalSession WHERE id = ?")
    suspend fun deleteById(id: Int)

    /**
     * Clears the whole table, every user's sessions included.
     */
    @Query("DELETE FROM ProfessionalSession")
    suspend fun deleteAll()

    @Transaction
    suspend fun syncSessions(sessions: List<ProfessionalSession>) {
        val localIds = getAllSessionsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // Say a fetched session's appwriteId is stored under id 15. It is upserted as id 15, so
        // row 15 is updated. Null or unseen appwriteIds keep their own id, and nothing is deleted.
        upsertAll(sessions.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
