/*
 * Stores block relations, each a blockerId and a blockedId, and turns them into User profiles by
 * joining on User.appwriteId. The flows observe BlockedUser and, where profiles are read, User as
 * well. Writes insert, upsert, unblock one pair or delete a list, and sync runs the interface's
 * sync logic in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.BlockedUserDao
import com.selnenix.app.data.model.BlockedUser
import com.selnenix.app.data.model.BlockedUserDetails
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.Flow

/** Room implementation of BlockedUserDao. */
@Suppress("UNCHECKED_CAST")
class BlockedUserDaoImpl(private val __db: RoomDatabase) : BlockedUserDao {
    override suspend fun getAllBlockedUsersList(): List<BlockedUser> =
        __db.read { it.queryList("SELECT * FROM BlockedUser", read = BlockedUserRow::read) }

    override fun getBlockedByUser(blockerId: String): Flow<List<BlockedUser>> =
        __db.observe("BlockedUser") { it.queryList("SELECT * FROM BlockedUser WHERE blockerId = ?", blockerId, read = BlockedUserRow::read) }

    /**
     * The inner join drops blocked ids that have no local User row, so this list can be shorter
     * than getBlockedByUser.
     */
    override fun getBlockedUsers(blockerId: String): Flow<List<User>> =
        __db.observe("User", "BlockedUser") { it.queryList("SELECT u.* FROM User u INNER JOIN BlockedUser bu ON u.appwriteId = bu.blockedId WHERE bu.blockerId = ?", blockerId, read = UserRow::read) }

    /**
     * Emits null when no User row has this appwriteId; otherwise it emits that user together with
     * the users they blocked, both read in one pass.
     */
    override fun getBlockedUserDetails(appwriteId: String): Flow<BlockedUserDetails?> =
        __db.observe("User", "BlockedUser") { conn ->
            conn.queryOne("SELECT * FROM User WHERE appwriteId = ? LIMIT 1", appwriteId, read = UserRow::read)?.let { user ->
                BlockedUserDetails(user, conn.queryList("SELECT u.* FROM User u INNER JOIN BlockedUser bu ON u.appwriteId = bu.blockedId WHERE bu.blockerId = ?", appwriteId, read = UserRow::read))
            }
        }

    override suspend fun insertBlockedUser(blockedUser: BlockedUser) =
        __db.write { BlockedUserRow.replace.insert(it, blockedUser) }

    /**
     * Removes only this direction; a block the other user placed stays.
     */
    override suspend fun unblock(blockerId: String, blockedId: String) =
        __db.write { it.execute("DELETE FROM BlockedUser WHERE blockerId = ? AND blockedId = ?", blockerId, blockedId); Unit }

    override suspend fun upsertAll(blockedUsers: List<BlockedUser>) =
        __db.write { BlockedUserRow.upsert.upsert(it, blockedUsers) }

    override suspend fun deleteBlockedUsers(blockedUsers: List<BlockedUser>) =
        __db.write { BlockedUserRow.delete.handleMultiple(it, blockedUsers); Unit }

    override suspend fun syncBlockedUsers(blockedUsers: List<BlockedUser>) =
        performInTransactionSuspending(__db) { super.syncBlockedUsers(blockedUsers) }
}
