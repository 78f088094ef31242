/*
 * Room access to Deadline rows: reads by id or university, upcoming deadlines joined with the
 * university name, and a sync. syncDeadlines merges fetched deadlines into local rows by
 * appwriteId inside one transaction.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Deadline
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.DeadlineWithUniversity
import kotlinx.coroutines.flow.Flow

@Dao
interface DeadlineDao {
    /**
     * syncDeadlines reads the full table through this to map appwriteIds to local ids.
     */
    @Query("SELECT * FROM Deadline")
    suspend fun getAllDeadlinesList(): List<Deadline>

    @Query("SELECT * FROM Deadline WHERE id = ?")
    suspend fun getDeadlineById(id: Int): Deadline?

    @Query("SELECT * FROM Deadline WHERE universityId = ?")
    fun getDeadlinesByUniversity(universityId: Int): Flow<List<Deadline>>

    /**
     * There is no ORDER BY, so which of the university's deadlines comes back is left to SQLite.
     */
    @Query("SELECT * FROM Deadline WHERE universityId = ? LIMIT 1")
    suspend fun getFirstDeadlineForUniversity(universityId: Int): Deadline?

    @Query("SELECT * FROM Deadline WHERE universityId IN (:universityIds)")
    fun getDeadlinesForUniversities(universityIds: List<Int>): Flow<List<Deadline>>

    /** Deadlines closing on or after today (ISO date text), earliest first, with the university name. */

    @Query("SELECT d.id, d.degree, d.cDate, u.name AS universityName FROM Deadline d INNER JOIN University u ON d.universityId = u.id WHERE d.cDate IS NOT NULL AND d.cDate >= ? ORDER BY d.cDate ASC")
    suspend fun getUpcomingWithUniversityName(today: String): List<DeadlineWithUniversity>

    
    fun getAllDeadlinesWithDetails(): Flow<List<DeadlineWithDetails>>

    
    fun getDeadlinesWithDetailsByIdsFlow(ids: List<Int>): Flow<List<DeadlineWithDetails>>

    /** Deadlines matching every given filter (null filters match all); country and city also match through the university. */

    
    fun getFilteredDeadlines(countryId: Int?, cityId: Int?, universityId: Int?, programId: Int?, degree: String?): Flow<List<DeadlineWithDetails>>

    
    suspend fun getFilteredDeadlinesPaged(countryId: Int?, cityId: Int?, universityId: Int?, programId: Int?, degree: String?, limit: Int, offset: Int): List<DeadlineWithDetails>

    @Query("SELECT appwriteId FROM Deadline")
    suspend fun getAllAppwriteIds(): List<String>

    @Upsert
    suspend fun upsertAll(deadlines: List<Deadline>)

    @Transaction
    suspend fun syncDeadlines(deadlines: List<Deadline>) {
        // Rows without an appwriteId are left out of the map, so a fetched deadline with a null
        // appwriteId never reuses a local id.
        val localIds = getAllDeadlinesList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // Say local id 4 is stored for some appwriteId. The fetched deadline with that appwriteId
        // is written as id 4 and updates the row. Other fetched deadlines keep their ids, and
        // local rows not in the list stay.
        upsertAll(deadlines.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
