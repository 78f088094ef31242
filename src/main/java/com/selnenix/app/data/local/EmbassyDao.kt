/*
 * Keeps Embassy rows in Room, with observable reads for all embassies or by country. syncEmbassies
 * upserts fetched embassies in one transaction and reuses the local id of each embassy already
 * stored under the same appwriteId.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Embassy
import com.selnenix.app.data.model.EmbassyWithTranslations
import kotlinx.coroutines.flow.Flow

@Dao
interface EmbassyDao {
    @Query("SELECT * FROM Embassy")
    fun getAllEmbassies(): Flow<List<Embassy>>

    @Query("SELECT * FROM Embassy")
    suspend fun getAllEmbassiesList(): List<Embassy>

    @Query("SELECT * FROM Embassy WHERE countryId = ?")
    fun getEmbassiesByCountryId(countryId: Int): Flow<List<Embassy>>

    
    fun getEmbassyWithTranslationsByCountryId(countryId: Int): Flow<EmbassyWithTranslations?>

    @Query("SELECT appwriteId FROM Embassy")
    suspend fun getAllAppwriteIds(): List<String>

    @Upsert
    suspend fun upsertAll(embassies: List<Embassy>)

    @Delete
    suspend fun deleteEmbassies(embassies: List<Embassy>)

    @Transaction
    suspend fun syncEmbassies(embassies: List<Embassy>) {
        val localIds = getAllEmbassiesList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // A fetched embassy with a null or new appwriteId keeps its own id, and nothing is
        // deleted.
        upsertAll(embassies.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
