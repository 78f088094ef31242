/*
 * Saves, observes and removes the user's per-course corrections, one row per courseId.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnenix.app.data.local.CourseOverrideEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CourseOverrideDao {
    @Query("SELECT * FROM course_overrides")
    fun getAllOverridesFlow(): Flow<List<CourseOverrideEntity>>

    /**
     * REPLACE on the courseId key swaps in the whole row, so any field left null in the new
     * override clears the value stored before.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOverride(override: CourseOverrideEntity)

    @Query("DELETE FROM course_overrides WHERE courseId = ?")
    suspend fun deleteOverride(courseId: String)
}
