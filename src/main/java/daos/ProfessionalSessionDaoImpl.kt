/*
 * Reads and writes ProfessionalSession rows through three RoomDatabase helpers. One-shot queries
 * run inside __db.read, and changing lists are Flows from __db.observe, tied to the
 * ProfessionalSession table. Every write runs inside __db.write. ProfessionalSessionRow::read
 * turns each result row into a model. A single insert goes through the row's replace adapter and a
 * batch through its upsert adapter. syncSessions runs the interface's own default logic inside one
 * transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.ProfessionalSessionDao
import com.selnenix.app.data.model.ProfessionalSession
import kotlinx.coroutines.flow.Flow

/** Room implementation of ProfessionalSessionDao. */
@Suppress("UNCHECKED_CAST")
class ProfessionalSessionDaoImpl(private val __db: RoomDatabase) : ProfessionalSessionDao {
    override suspend fun getAllSessionsList(): List<ProfessionalSession> =
        __db.read { it.queryList("SELECT * FROM ProfessionalSession", read = ProfessionalSessionRow::read) }

    override suspend fun getSessionById(id: Int): ProfessionalSession? =
        __db.read { it.queryOne("SELECT * FROM ProfessionalSession WHERE id = ?", id, read = ProfessionalSessionRow::read) }

    override suspend fun getSessionByAppwriteId(appwriteId: String): ProfessionalSession? =
        __db.read { it.queryOne("SELECT * FROM ProfessionalSession WHERE appwriteId = ?", appwriteId, read = ProfessionalSessionRow::read) }

    /**
     * Sessions come newest scheduledAt first. The Flow is keyed on ProfessionalSession because
     * that is the only table this query reads.
     */
    override fun getSessionsForUser(userId: String): Flow<List<ProfessionalSession>> =
        __db.observe("ProfessionalSession") { it.queryList("SELECT * FROM ProfessionalSession WHERE userId = ? ORDER BY scheduledAt DESC", userId, read = ProfessionalSessionRow::read) }

    override fun getSessionsForPartner(partnerId: String): Flow<List<ProfessionalSession>> =
        __db.observe("ProfessionalSession") { it.queryList("SELECT * FROM ProfessionalSession WHERE partnerId = ? ORDER BY scheduledAt DESC", partnerId, read = ProfessionalSessionRow::read) }

    /**
     * Both conditions must hold, so sessions of the same request that belong to another user are
     * left out.
     */
    override suspend fun getSessionsForRequest(partnerRequestId: Int, userId: String): List<ProfessionalSession> =
        __db.read { it.queryList("SELECT * FROM ProfessionalSession WHERE partnerRequestId = ? AND userId = ?", partnerRequestId, userId, read = ProfessionalSessionRow::read) }

    /**
     * Returns the row id that the replace adapter reports for the written row.
     */
    override suspend fun insert(session: ProfessionalSession): Long =
        __db.write { ProfessionalSessionRow.replace.insertAndReturnId(it, session) }

    override suspend fun upsertAll(sessions: List<ProfessionalSession>) =
        __db.write { ProfessionalSessionRow.upsert.upsert(it, sessions) }

    /**
     * The trailing Unit makes the block, and so this expression-bodied override, return Unit
     * whatever execute itself yields.
     */
    override suspend fun deleteById(id: Int) =
        __db.write { it.execute("DELETE FROM ProfessionalSession WHERE id = ?", id); Unit }

    override suspend fun deleteAll() =
        __db.write { it.execute("DELETE FROM ProfessionalSession"); Unit }

    /**
     * super resolves to the default syncSessions of ProfessionalSessionDao. Running it in one
     * transaction means a failure partway rolls back every statement it issued.
     */
    override suspend fun syncSessions(sessions: List<ProfessionalSession>) =
        performInTransactionSuspending(__db) { super.syncSessions(sessions) }
}
