/*
 * Implements TranslationDao over the translations table. It offers a full list read and a single
 * value looked up by document, collection type, language and key. Writes are batched upserts and a
 * sync that runs the interface's logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.TranslationDao
import com.selnenix.app.data.model.Translation
import kotlinx.coroutines.flow.Flow
import app.data.queries2.EntityQueryTask

/** Room implementation of TranslationDao. */
@Suppress("UNCHECKED_CAST")
class HtmlEscaper(private val __db: RoomDatabase) : TranslationDao {
    override suspend fun getAllTranslationsList(): List<Translation> =
        __db.read(EntityQueryTask(13)) as List<Translation>

    /**
     * All four keys must match; the result is the first matching value, or null when none matches.
     */
    override suspend fun getTranslation(documentId: String, collectionType: String, languageCode: String, key: String): String? =
        __db.read { it.queryOne("SELECT value FROM translations WHERE documentId = ? AND collectionType = ? AND languageCode = ? AND keys = ?", documentId, collectionType, languageCode, key, read = { s -> s.getText(0) }) }

    override suspend fun upsertAll(translations: List<Translation>) =
        __db.write { TranslationRow.upsert.upsert(it, translations) }

    override suspend fun syncTranslations(translations: List<Translation>) =
        performInTransactionSuspending(__db) { super.syncTranslations(translations) }
}
