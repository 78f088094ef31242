/*
 * Reads and writes User rows. The signed-in user is looked up by appwriteId, either as a Flow
 * keyed on the User table or once. Most updates and deletes address rows by appwriteId rather than
 * the numeric id. Writes use UserRow's upsert and delete adapters, and syncUsers runs the
 * interface's default logic with the current user's id in one transaction.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import com.selnenix.app.data.local.UserDao
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.Flow

/**
 * Every method runs its SQL through __db.read, __db.observe or __db.write, and maps rows with
 * UserRow::read.
 */
class UserDaoImpl(private val __db: RoomDatabase) : UserDao {
    /**
     * The Flow emits null while no user has this appwriteId.
     */
    override fun getUserByAppwriteId(appwriteId: String): Flow<User?> = __db.observe("User") {
        it.queryOne("SELECT * FROM User WHERE appwriteId = ? LIMIT 1", appwriteId, read = UserRow::read)
    }

    override suspend fun getUserByAppwriteIdSync(appwriteId: String): User? = __db.read {
        it.queryOne("SELECT * FROM User WHERE appwriteId = ? LIMIT 1", appwriteId, read = UserRow::read)
    }

    override suspend fun getUserById(id: Int): User? = __db.read {
        it.queryOne("SELECT * FROM User WHERE id = ?", id, read = UserRow::read)
    }

    /**
     * The IN list is built for appwriteIds.size arguments and the ids are spread after it, so the
     * two counts match.
     */
    override suspend fun getUsersByAppwriteIds(appwriteIds: List<String>): List<User> = __db.read {
        it.queryList("SELECT * FROM User WHERE appwriteId IN (${placeholders(appwriteIds.size)})", *appwriteIds.toTypedArray(), read = UserRow::read)
    }

    override fun getAllUsers(): Flow<List<User>> = __db.observe("User") { it.queryList("SELECT * FROM User", read = UserRow::read) }

    override suspend fun getAllUsersList(): List<User> = __db.read { it.queryList("SELECT * FROM User", read = UserRow::read) }

    /**
     * Returns the row id that upsertAndReturnId reports, whether the user row was inserted or
     * updated.
     */
    override suspend fun upsert(user: User): Long = __db.write { UserRow.upsert.upsertAndReturnId(it, user) }

    override suspend fun upsertAll(users: List<User>) = __db.write { UserRow.upsert.upsert(it, users) }

    /**
     * Despite the method name, the row is matched by appwriteId.
     */
    override suspend fun deleteUserById(appwriteId: String) = __db.write { it.execute("DELETE FROM User WHERE appwriteId = ?", appwriteId); Unit }

    override suspend fun deleteUsers(users: List<User>) = __db.write { UserRow.delete.handleMultiple(it, users); Unit }

    override suspend fun deleteAll() = __db.write { it.execute("DELETE FROM User"); Unit }

    /**
     * favorite is nullable and is bound as given, so passing null clears the column.
     */
    override suspend fun updateFavorite(favorite: String?, appwriteId: String) = __db.write {
        it.execute("UPDATE User SET favorite = ? WHERE appwriteId = ?", favorite, appwriteId); Unit
    }

    /**
     * Both columns change in one statement, so the date and the monthly count never disagree on
     * disk.
     */
    override suspend fun updatePartnerActionCount(date: String?, count: Int, appwriteId: String) = __db.write {
        it.execute("UPDATE User SET lastPartnerActionDate = ?, partnerActionsThisMonth = ? WHERE appwriteId = ?", date, count, appwriteId); Unit
    }

    /**
     * currentUserId is passed through unchanged to the default syncUsers of UserDao, which runs in
     * one transaction.
     */
    override suspend fun syncUsers(users: List<User>, currentUserId: String?) =
        performInTransactionSuspending(__db) { super.syncUsers(users, currentUserId) }
}
