/*
 * Stores user documents: a stream per user, a full list, single inserts with replacement, batch
 * upserts and deletes. syncUserDocuments merges fetched documents, giving each one the local id of
 * the stored row with the same appwriteId.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.UserDocument
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDocumentDao {
    @Query("SELECT * FROM UserDocument WHERE userId = ?")
    fun getDocumentsByUserId(userId: String): Flow<List<UserDocument>>

    
    suspend fun getAllDocumentsList(): List<UserDocument>

    /**
     * Returns the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDocument(document: UserDocument): Long

    @Upsert
    suspend fun upsertAll(documents: List<UserDocument>)

    @Delete
    suspend fun deleteDocuments(documents: List<UserDocument>)

    /**
     * Nothing is deleted, so local documents missing from the fetched list stay.
     */
    @Transaction
    suspend fun syncUserDocuments(documents: List<UserDocument>) {
        // A fetched document whose appwriteId is not stored, or is null, keeps its own id and is
        // upserted under it.
        val localIds = getAllDocumentsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        upsertAll(documents.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
