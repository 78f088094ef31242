/*
 * ReplaceWriter is the UserDocumentDao implementation. It serves a user's documents as a Flow
 * keyed on the UserDocument table and reads the full list through an EntityQueryTask. Writes go
 * through UserDocumentRow's replace, upsert and delete adapters. syncUserDocuments runs the
 * interface's default logic inside one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.UserDocumentDao
import com.selnenix.app.data.model.UserDocument
import kotlinx.coroutines.flow.Flow
import app.data.queries2.EntityQueryTask

/** Room implementation of UserDocumentDao. */
@Suppress("UNCHECKED_CAST")
class ReplaceWriter(private val __db: RoomDatabase) : UserDocumentDao {
    override fun getDocumentsByUserId(userId: String): Flow<List<UserDocument>> =
        __db.observe("UserDocument") { it.queryList("SELECT * FROM UserDocument WHERE userId = ?", userId, read = UserDocumentRow::read) }

    /**
     * The task's untyped result is cast to a list of documents.
     */
    override suspend fun getAllDocumentsList(): List<UserDocument> =
        __db.read(EntityQueryTask(99)) as List<UserDocument>

    /**
     * Returns the row id that the replace adapter reports for the inserted document.
     */
    override suspend fun insertDocument(document: UserDocument): Long =
        __db.write { UserDocumentRow.replace.insertAndReturnId(it, document) }

    override suspend fun upsertAll(documents: List<UserDocument>) =
        __db.write { UserDocumentRow.upsert.upsert(it, documents) }

    override suspend fun deleteDocuments(documents: List<UserDocument>) =
        __db.write { UserDocumentRow.delete.handleMultiple(it, documents); Unit }

    override suspend fun syncUserDocuments(documents: List<UserDocument>) =
        performInTransactionSuspending(__db) { super.syncUserDocuments(documents) }
}
