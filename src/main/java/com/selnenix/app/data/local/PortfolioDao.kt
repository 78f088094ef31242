/*
 * Saves a user's portfolio projects and reads them newest first by lastModified. Single projects
 * can be read by id or as the latest.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnenix.app.data.model.PortfolioProject
import kotlinx.coroutines.flow.Flow

@Dao
interface PortfolioDao {
    @Query("SELECT * FROM portfolio_projects WHERE userId = ? ORDER BY lastModified DESC")
    fun getProjects(userId: String): Flow<List<PortfolioProject>>

    /**
     * Uses the same ordering as getProjects, so it returns the head of that list, or null when the
     * user has none.
     */
    @Query("SELECT * FROM portfolio_projects WHERE userId = ? ORDER BY lastModified DESC LIMIT 1")
    suspend fun getLatestProject(userId: String): PortfolioProject?

    @Query("SELECT * FROM portfolio_projects WHERE id = ?")
    suspend fun getProject(projectId: String): PortfolioProject?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(project: PortfolioProject)

    @Delete
    suspend fun delete(project: PortfolioProject)

    /**
     * Deletes by id without loading the project first, unlike delete, which takes the entity.
     */
    @Query("DELETE FROM portfolio_projects WHERE id = ?")
    suspend fun deleteById(projectId: String)
}
