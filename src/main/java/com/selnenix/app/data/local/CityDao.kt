/*
 * Reads and writes City rows through Room. Flow methods re-emit whenever the table changes, and
 * suspend methods act once. syncCities reads every local row with getAllCitiesList and writes
 * through upsertAll inside one transaction, so no other write lands between the two.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.City
import kotlinx.coroutines.flow.Flow

@Dao
interface CityDao {
    @Query("SELECT * FROM City")
    fun getAllCities(): Flow<List<City>>

    @Query("SELECT * FROM City")
    suspend fun getAllCitiesList(): List<City>

    @Query("SELECT * FROM City WHERE countryId = ?")
    fun getCitiesByCountryId(countryId: Int): Flow<List<City>>

    @Query("SELECT * FROM City WHERE id = ?")
    suspend fun getCityById(id: Int): City?

    @Query("SELECT * FROM City WHERE appwriteId = ? LIMIT 1")
    suspend fun getByAppwriteId(appwriteId: String): City?

    @Query("SELECT id FROM City WHERE name = ? LIMIT 1")
    suspend fun getCityIdByName(name: String): Int?

    /** Full-text search on the city name, optionally within a country. */

    @Query("SELECT c.* FROM City c JOIN CityFts fts ON c.rowid = fts.rowid WHERE (? IS NULL OR c.countryId = ?) AND (fts.name MATCH ?)")
    suspend fun searchCities(query: String, countryId: Int?): List<City>

    @Query("UPDATE City SET latitude = ?, longitude = ? WHERE appwriteId = ?")
    suspend fun updateCoordinates(appwriteId: String, latitude: Double?, longitude: Double?)

    @Query("SELECT appwriteId FROM City")
    suspend fun getAllAppwriteIds(): List<String>

    @Upsert
    suspend fun upsertAll(cities: List<City>)

    @Delete
    suspend fun deleteCities(cities: List<City>)

    @Transaction
    suspend fun syncCities(cities: List<City>) {
        // The map runs from appwriteId to local id and skips rows without an appwriteId. If two
        // local rows share an appwriteId, associate keeps the later one.
        val localIds = getAllCitiesList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // Say a fetched city's appwriteId is stored locally under id 7. It is written with id 7,
        // so the upsert updates that row. A city with an unknown or null appwriteId keeps its own
        // id, and nothing is deleted.
        upsertAll(cities.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
