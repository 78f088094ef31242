/*
 * Room access to Country rows, with every list sorted by name. Flow reads re-emit on table
 * changes, and the rest read or write once. Countries can be looked up by ids, appwriteId or name,
 * and searched by full text. syncCountries reads all local rows and upserts the fetched list in
 * one transaction.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Country
import kotlinx.coroutines.flow.Flow

@Dao
interface CountryDao {
    @Query("SELECT * FROM Country ORDER BY name ASC")
    fun getAllCountries(): Flow<List<Country>>

    @Query("SELECT * FROM Country ORDER BY name ASC")
    suspend fun getAllCountriesList(): List<Country>

    @Query("SELECT * FROM Country ORDER BY name ASC")
    suspend fun getCountriesOnce(): List<Country>

    /** Study destinations: every country but those of the Middle East. */
    @Query("SELECT * FROM Country WHERE name NOT IN ('Iran', 'United Arab Emirates', 'UAE', 'Turkey', 'Qatar', 'Oman', 'Iraq', 'Saudi Arabia', 'Kuwait', 'Bahrain', 'Lebanon', 'Jordan', 'Syria', 'Yemen', 'Palestine', 'Israel', 'Egypt', 'Afghanistan') ORDER BY name ASC")
    fun getDestinationCountries(): Flow<List<Country>>

    /**
     * Room expands :ids into one bound value per element. An empty list matches no country.
     */
    @Query("SELECT * FROM Country WHERE id IN (:ids)")
    fun getCountriesByIds(ids: List<Int>): Flow<List<Country>>

    @Query("SELECT * FROM Country WHERE appwriteId = ? LIMIT 1")
    suspend fun getByAppwriteId(appwriteId: String): Country?

    /** Full-text search on the country name (FTS4 MATCH syntax, e.g. "ger*"). */
    @Query("SELECT c.* FROM Country c JOIN CountryFts fts ON c.rowid = fts.rowid WHERE fts.name MATCH ?")
    suspend fun searchCountries(query: String): List<Country>

    /**
     * The match is on the exact stored name, and LIMIT 1 returns a single id even if names repeat.
     */
    @Query("SELECT id FROM Country WHERE name = ? LIMIT 1")
    suspend fun getCountryIdByName(name: String): Int?

    @Query("SELECT name FROM Country WHERE id = ? LIMIT 1")
    suspend fun getCountryNameById(id: Int): String?

    @Query("SELECT appwriteId FROM Country")
    suspend fun getAllAppwriteIds(): List<String>

    @Upsert
    suspend fun upsertAll(countries: List<Country>)

    @Delete
    suspend fun deleteCountries(countries: List<Country>)

    /** Stores the fetched countries: a country already held keeps its local id and is updated in place. */
    @Transaction
    suspend fun syncCountries(countries: List<Country>) {
        // Unlike the other sync methods, null appwriteIds are not filtered out here. If appwriteId
        // can be null, a fetched country with a null appwriteId takes the id of the last local
        // country whose appwriteId is null.
        val localIds = getAllCountriesList().associate { it.appwriteId to it.id }
        upsertAll(countries.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
