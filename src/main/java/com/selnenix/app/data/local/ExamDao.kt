/*
 * Reads and syncs the Exam table. It offers a filtered Flow for the exam list, a one-shot detail
 * lookup by local ids, and a sync that merges fetched exams by appwriteId.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Exam
import com.selnenix.app.data.model.ExamWithDetails
import kotlinx.coroutines.flow.Flow

@Dao
interface ExamDao {
    @Query("SELECT * FROM Exam")
    suspend fun getAllExamsList(): List<Exam>

    /**
     * A null argument switches its condition off. Example: countryId 3 with cityId and name null
     * returns every exam in country 3. A given name must match exactly.
     */
    @Query("SELECT * FROM Exam WHERE (:countryId IS NULL OR countryId = :countryId) AND (:cityId IS NULL OR cityId = :cityId) AND (:name IS NULL OR name = :name)")
    fun getFilteredExams(countryId: Int?, cityId: Int?, name: String?): Flow<List<Exam>>

    
    /**
     * Returns a list rather than a Flow, so it is a one-time read.
     */
    suspend fun getExamsWithDetailsByIds(ids: List<Int>): List<ExamWithDetails>

    @Upsert
    suspend fun upsertAll(exams: List<Exam>)

    @Delete
    suspend fun deleteExams(exams: List<Exam>)

    @Transaction
    suspend fun syncExams(exams: List<Exam>) {
        val localIds = getAllExamsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // Reuses the local id of the stored row with the same appwriteId, so the upsert updates it
        // rather than adding a copy. Stored exams missing from the list are kept.
        upsertAll(exams.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
