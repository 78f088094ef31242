/*
 * Room access to Program rows: observable and one-shot reads and full-text search. Programs can be
 * found by university or country through Deadline, and read in pages ordered by faName.
 * syncPrograms merges fetched programs into local rows by appwriteId in one transaction.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Program
import kotlinx.coroutines.flow.Flow

@Dao
interface ProgramDao {
    @Query("SELECT * FROM Program")
    fun getAllPrograms(): Flow<List<Program>>

    @Query("SELECT * FROM Program")
    suspend fun getAllProgramsList(): List<Program>

    @Query("SELECT * FROM Program")
    suspend fun getProgramsOnce(): List<Program>

    @Query("SELECT * FROM Program WHERE appwriteId = ? LIMIT 1")
    suspend fun getByAppwriteId(appwriteId: String): Program?

    /** LIKE search on the English name when isEnglish, else on the Persian name. */

    @Query("SELECT * FROM Program WHERE (? = 1 AND enName LIKE '%' || ? || '%') OR (? = 0 AND faName LIKE '%' || ? || '%')")
    suspend fun searchProgramsSimple(query: String, isEnglish: Boolean): List<Program>

    /** Full-text search on both names (FTS4 MATCH syntax). */

    @Query("SELECT p.* FROM Program p JOIN ProgramFts fts ON p.rowid = fts.rowid WHERE fts.rowid IN (SELECT docid FROM ProgramFts WHERE ProgramFts MATCH ?)")
    suspend fun searchPrograms(query: String): List<Program>

    /**
     * A program counts when at least one deadline of the university names it, and IN returns each
     * program once.
     */
    @Query("SELECT * FROM Program WHERE id IN (SELECT programId FROM Deadline WHERE universityId = ?)")
    suspend fun getProgramsForUniversity(universityId: Int): List<Program>

    /**
     * DISTINCT is needed because a program with several deadlines in the country would otherwise
     * repeat.
     */
    @Query("SELECT DISTINCT p.* FROM Program p JOIN Deadline d ON p.id = d.programId WHERE d.countryId = ?")
    suspend fun getProgramsByCountry(countryId: Int): List<Program>

    /**
     * offset counts rows: for example, limit 20 and offset 40 give rows 41 to 60 in faName order.
     */
    @Query("SELECT * FROM Program ORDER BY faName LIMIT ? OFFSET ?")
    suspend fun getProgramsPaged(limit: Int, offset: Int): List<Program>

    /**
     * Only faName is returned.
     */
    @Query("SELECT faName FROM Program WHERE id = ? LIMIT 1")
    suspend fun getProgramNameById(id: Int): String?

    @Query("SELECT appwriteId FROM Program")
    suspend fun getAllAppwriteIds(): List<String>

    @Upsert
    suspend fun upsertAll(programs: List<Program>)

    @Delete
    suspend fun deletePrograms(programs: List<Program>)

    @Transaction
    suspend fun syncPrograms(programs: List<Program>) {
        val localIds = getAllProgramsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // Unknown or null appwriteIds keep the fetched id. Known ones reuse the local id, so
        // upsertAll updates the stored program.
        upsertAll(programs.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
