/*
 * Stores student events keyed by their text id and reads them back once or as a stream.
 * syncStudentEvents writes a fetched list in one transaction.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.StudentEventEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StudentEventDao {
    
    suspend fun getAll(): List<StudentEventEntity>

    
    fun getAllEvents(): Flow<List<StudentEventEntity>>

    @Upsert
    suspend fun upsertAll(events: List<StudentEventEntity>)

    /**
     * Nothing is deleted here: events already stored under the same id are overwritten, and stored
     * events missing from the list stay.
     */
    @Transaction
    suspend fun syncStudentEvents(events: List<StudentEventEntity>) {
        upsertAll(events)
    }
}
