/*
 * Persists rows of the important_locations table. syncImportantLocations reads every stored row
 * and upserts the fetched list in one transaction.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.ImportantLocWithDetails
import com.selnenix.app.data.model.ImportantLocation
import kotlinx.coroutines.flow.Flow

@Dao
interface ImportantLocationDao {
    @Query("SELECT * FROM important_locations")
    suspend fun getAllLocationsList(): List<ImportantLocation>

    
    fun getAllLocationsFlow(): Flow<List<ImportantLocWithDetails>>

    /** The locations in the given countries, with their translations. */

    
    fun getRelevantLocations(countryIds: List<Int>): Flow<List<ImportantLocWithDetails>>

    @Upsert
    suspend fun upsertAll(locations: List<ImportantLocation>)

    @Transaction
    suspend fun syncImportantLocations(locations: List<ImportantLocation>) {
        val localIds = getAllLocationsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // Say a fetched location's appwriteId is stored under id 9. It is written as id 9, so that
        // row is updated. Null or new appwriteIds keep their own id.
        upsertAll(locations.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
