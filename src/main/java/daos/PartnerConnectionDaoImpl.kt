/*
 * Handles connections between two users where either may be the requester. Lookups, status updates
 * and deletes all match the pair in both directions, so callers can pass the ids in any order.
 * Inserts go through the row's replace writer, and syncPartnerConnections runs the interface's
 * sync logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.PartnerConnectionDao
import com.selnenix.app.data.model.PartnerConnection
import kotlinx.coroutines.flow.Flow

/** Room implementation of PartnerConnectionDao. */
@Suppress("UNCHECKED_CAST")
class PartnerConnectionDaoImpl(private val __db: RoomDatabase) : PartnerConnectionDao {
    override suspend fun getAllConnectionsList(): List<PartnerConnection> =
        __db.read { it.queryList("SELECT * FROM PartnerConnection", read = PartnerConnectionRow::read) }

    /**
     * Binds the ids as (a, b, b, a) to match the pair either way round; if rows exist in both
     * directions, the first one returned is emitted.
     */
    override fun getConnectionBetweenUsers(userId1: String, userId2: String): Flow<PartnerConnection?> =
        __db.observe("PartnerConnection") { it.queryOne("SELECT * FROM PartnerConnection WHERE (requesterId = ? AND receiverId = ?) OR (requesterId = ? AND receiverId = ?)", userId1, userId2, userId2, userId1, read = PartnerConnectionRow::read) }

    override suspend fun insertOrUpdate(connection: PartnerConnection) =
        __db.write { PartnerConnectionRow.replace.insert(it, connection) }

    override suspend fun insertAll(connections: List<PartnerConnection>) =
        __db.write { PartnerConnectionRow.replace.insert(it, connections) }

    /**
     * Changes the status of every row for the pair, in both directions.
     */
    override suspend fun updateStatusBetweenUsers(userId1: String, userId2: String, status: String) =
        __db.write { it.execute("UPDATE PartnerConnection SET status = ? WHERE (requesterId = ? AND receiverId = ?) OR (requesterId = ? AND receiverId = ?)", status, userId1, userId2, userId2, userId1); Unit }

    override suspend fun deleteConnectionBetweenUsers(userId1: String, userId2: String) =
        __db.write { it.execute("DELETE FROM PartnerConnection WHERE (requesterId = ? AND receiverId = ?) OR (requesterId = ? AND receiverId = ?)", userId1, userId2, userId2, userId1); Unit }

    override suspend fun syncPartnerConnections(connections: List<PartnerConnection>) =
        performInTransactionSuspending(__db) { super.syncPartnerConnections(connections) }
}
