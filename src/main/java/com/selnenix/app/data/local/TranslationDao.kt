/*
 * Stores field translations and looks one value up by document, collection, language and key.
 * syncTranslations merges fetched rows, matching them on appwriteId so each keeps its local id.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.Translation
import kotlinx.coroutines.flow.Flow

@Dao
interface TranslationDao {
    
    suspend fun getAllTranslationsList(): List<Translation>

    /**
     * Returns null when no row matches all four values.
     */
    @Query("SELECT value FROM translations WHERE documentId = ? AND collectionType = ? AND languageCode = ? AND keys = ?")
    suspend fun getTranslation(documentId: String, collectionType: String, languageCode: String, key: String): String?

    @Upsert
    suspend fun upsertAll(translations: List<Translation>)

    @Transaction
    suspend fun syncTranslations(translations: List<Translation>) {
        // Rows without an appwriteId cannot be matched and are left out of the map. If "a1" is
        // stored as id 7, a fetched "a1" row is upserted as id 7, which updates that row instead
        // of adding one.
        val localIds = getAllTranslationsList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        upsertAll(translations.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
