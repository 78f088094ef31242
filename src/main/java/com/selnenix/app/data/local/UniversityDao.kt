/*
 * Serves the University table as Flows and one-shot lists, with single lookups by local or remote
 * id, rank-ordered pages, and full-text name search through UniversityFts joined on rowid. In the
 * search, a null cityId or countryId drops that condition, and query follows SQLite MATCH syntax.
 * syncUniversities merges fetched rows into the table by appwriteId.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.University
import kotlinx.coroutines.flow.Flow

@Dao
interface UniversityDao {
    
    /**
     * Emits the whole table again whenever Room sees it change.
     */
    fun getAllUniversities(): Flow<List<University>>

    
    /**
     * The one-shot counterpart of getAllUniversities, also used by syncUniversities.
     */
    suspend fun getAllUniversitiesList(): List<University>

    @Query("SELECT * FROM University WHERE countryId = ?")
    fun getUniversitiesByCountryId(countryId: Int): Flow<List<University>>

    
    /**
     * A one-time read, unlike the Flow lookup by country.
     */
    suspend fun getUniversitiesByCityId(cityId: Int): List<University>

    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM University WHERE id = ? LIMIT 1")
    suspend fun getUniversityById(id: Int): University?

    @Query("SELECT * FROM University WHERE appwriteId = ? LIMIT 1")
    suspend fun getByAppwriteId(appwriteId: String): University?

    @Query("SELECT * FROM University ORDER BY rank ASC LIMIT ? OFFSET ?")
    suspend fun getUniversitiesPaged(limit: Int, offset: Int): List<University>

    /** Full-text search on the name, optionally within a city and/or country. */

    @Query("SELECT u.* FROM University u JOIN UniversityFts fts ON u.rowid = fts.rowid WHERE (:cityId IS NULL OR u.cityId = :cityId) AND (:countryId IS NULL OR u.countryId = :countryId) AND (fts.name MATCH :query)")
    suspend fun searchUniversities(query: String, cityId: Int?, countryId: Int?): List<University>

    /**
     * Returns the remote id of every row, in no set order.
     */
    @Query("SELECT appwriteId FROM University")
    suspend fun getAllAppwriteIds(): List<String>

    @Upsert
    suspend fun upsertAll(universities: List<University>)

    @Delete
    suspend fun deleteUniversities(universities: List<University>)

    @Transaction
    suspend fun syncUniversities(universities: List<University>) {
        // Only rows with an appwriteId enter the map, so a fetched row with a null appwriteId
        // never takes a stored id.
        val localIds = getAllUniversitiesList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // A fetched row with the same appwriteId as a stored one gets that row's local id, so the
        // upsert updates it instead of adding a copy. Stored rows missing from the list are not
        // removed.
        upsertAll(universities.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
