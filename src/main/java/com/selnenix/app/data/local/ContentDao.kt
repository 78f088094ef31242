/*
 * Keeps Content rows in Room, with observable and one-shot reads and a lookup by appwriteId.
 * syncContents reads every local row and upserts the fetched list in one transaction, so rows
 * already stored keep their local ids.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Content
import com.selnenix.app.data.model.ContentWithDetails
import kotlinx.coroutines.flow.Flow

@Dao
interface ContentDao {
    @Query("SELECT * FROM Content")
    fun getAllContent(): Flow<List<Content>>

    @Query("SELECT * FROM Content")
    suspend fun getAllContentList(): List<Content>

    /**
     * If several rows share the appwriteId, LIMIT 1 still returns a single one.
     */
    @Query("SELECT * FROM Content WHERE appwriteId = ? LIMIT 1")
    suspend fun getByAppwriteId(appwriteId: String): Content?

    
    fun getAllContentWithDetails(): Flow<List<ContentWithDetails>>

    /** Articles of the category for any of the stages. */

    
    fun getContentByCategoryAndStages(category: String, stages: List<String>): Flow<List<ContentWithDetails>>

    /** As getContentByCategoryAndStages, limited to the countries (countryId is text) and to articles for every country. */

    
    fun getContentByCategoryStagesAndCountries(category: String, stages: List<String>, countryIds: List<Int>): Flow<List<ContentWithDetails>>

    @Upsert
    suspend fun upsertAll(contents: List<Content>)

    @Delete
    suspend fun deleteContents(contents: List<Content>)

    @Transaction
    suspend fun syncContents(contents: List<Content>) {
        val localIds = getAllContentList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // For example, a fetched item whose appwriteId is stored under id 12 is written as id 12
        // and updates that row. An item with a null or unseen appwriteId keeps its own id, and
        // rows absent from the list are not removed.
        upsertAll(contents.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
