/*
 * Stores reports in Room. syncReports reads all stored reports and upserts the fetched ones in one
 * transaction, reusing the local id of any report already held under the same appwriteId.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Report
import kotlinx.coroutines.flow.Flow

@Dao
interface ReportDao {
    
    fun getAllReports(): Flow<List<Report>>

    
    suspend fun getAllReportsList(): List<Report>

    /**
     * Returns the row id Room reports for the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(report: Report): Long

    @Upsert
    suspend fun upsertAll(reports: List<Report>)

    @Delete
    suspend fun deleteReports(reports: List<Report>)

    @Transaction
    suspend fun syncReports(reports: List<Report>) {
        val localIds = getAllReportsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // Reports with a null or unseen appwriteId keep their own id, and nothing is deleted.
        upsertAll(reports.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
