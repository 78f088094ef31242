/*
 * Keeps Scholarship rows in Room, read by country or by a set of appwriteIds, along with the
 * distinct scholarship types. syncScholarships merges fetched scholarships into local rows by
 * appwriteId in one transaction.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Scholarship
import com.selnenix.app.data.model.ScholarshipWithDetails
import kotlinx.coroutines.flow.Flow

@Dao
interface ScholarshipDao {
    
    suspend fun getAllScholarshipsList(): List<Scholarship>

    @Query("SELECT * FROM Scholarship WHERE countryId = ?")
    fun getScholarshipsByCountry(countryId: Int): Flow<List<Scholarship>>

    /**
     * Null and empty types are left out, and DISTINCT with ORDER BY gives each type once, sorted.
     */
    @Query("SELECT DISTINCT scholarshipType FROM Scholarship WHERE scholarshipType IS NOT NULL AND scholarshipType != '' ORDER BY scholarshipType ASC")
    suspend fun getScholarshipTypes(): List<String>

    /**
     * An empty appwriteIds list matches nothing, and unknown ids are simply absent from the
     * result.
     */
    @Query("SELECT * FROM Scholarship WHERE appwriteId IN (:appwriteIds)")
    suspend fun getScholarshipsByAppwriteIds(appwriteIds: List<String>): List<Scholarship>

    @Query("SELECT id FROM Scholarship WHERE appwriteId = ? LIMIT 1")
    suspend fun getIdByAppwriteId(appwriteId: String): Int?

    
    fun getAllScholarshipsWithDetails(): Flow<List<ScholarshipWithDetails>>

    
    suspend fun getScholarshipsWithDetailsByIds(ids: List<Int>): List<ScholarshipWithDetails>

    @Upsert
    suspend fun upsertAll(scholarships: List<Scholarship>)

    @Delete
    suspend fun deleteScholarships(scholarships: List<Scholarship>)

    @Transaction
    suspend fun syncScholarships(scholarships: List<Scholarship>) {
        val localIds = getAllScholarshipsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // For example, a stored appwriteId mapped to id 21 makes the fetched scholarship id 21,
        // which updates that row. Local rows not in the list stay.
        upsertAll(scholarships.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
