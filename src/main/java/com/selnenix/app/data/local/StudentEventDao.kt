package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.StudentEventEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StudentEventDao {
    @Query("SELECT * FROM student_events")
    suspend fun getAll(): List<StudentEventEntity>

    @Query("SELECT * FROM student_events ORDER BY date ASC")
    fun getAllEvents(): Flow<List<StudentEventEntity>>

    @Upsert
    suspend fun upsertAll(events: List<StudentEventEntity>)

    @Transaction
    suspend fun syncStudentEvents(events: List<StudentEventEntity>) {
        upsertAll(events)
    }
}
