/*
 * Stores generated resumes and lists a user's history newest first by createdAt.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnenix.app.data.model.GeneratedResume
import kotlinx.coroutines.flow.Flow

@Dao
interface GeneratedResumeDao {
    @Query("SELECT * FROM GeneratedResumes WHERE userId = ? ORDER BY createdAt DESC")
    fun getHistory(userId: String): Flow<List<GeneratedResume>>

    /**
     * A resume that conflicts with a stored one replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(resume: GeneratedResume)

    @Query("DELETE FROM GeneratedResumes WHERE id = ?")
    suspend fun deleteById(id: String)
}
