package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * Emits null while no row has this appwriteId, and again if that row is deleted.
     */
    @Query("SELECT * FROM User WHERE appwriteId = ? LIMIT 1")
    fun getUserByAppwriteId(appwriteId: String): Flow<User?>

    @Query("SELECT * FROM User WHERE appwriteId = ? LIMIT 1")
    suspend fun getUserByAppwriteIdSync(appwriteId: String): User?

    @Query("SELECT * FROM User WHERE id = ?")
    suspend fun getUserById(id: Int): User?

    @Query("SELECT * FROM User WHERE appwriteId IN (:appwriteIds)")
    suspend fun getUsersByAppwriteIds(appwriteIds: List<String>): List<User>

    @Query("SELECT * FROM User")
    fun getAllUsers(): Flow<List<User>>

    @Query("SELECT * FROM User")
    suspend fun getAllUsersList(): List<User>

    /** Inserts or updates the user; returns the row id (-1 when an existing row was updated). */
    @Upsert
    suspend fun upsert(user: User): Long

    @Upsert
    suspend fun upsertAll(users: List<User>)

    @Query("DELETE FROM User WHERE appwriteId = ?")
    suspend fun deleteUserById(appwriteId: String)

    @Delete
    suspend fun deleteUsers(users: List<User>)

    @Query("DELETE FROM User")
    suspend fun deleteAll()

    @Query("UPDATE User SET favorite = ? WHERE appwriteId = ?")
    suspend fun updateFavorite(favorite: String?, appwriteId: String)

    /**
     * Sets the date and the monthly count in one statement so they change together.
     */
    @Query("UPDATE User SET lastPartnerActionDate = ?, partnerActionsThisMonth = ? WHERE appwriteId = ?")
    suspend fun updatePartnerActionCount(date: String?, count: Int, appwriteId: String)

    /**
     * Stores the fetched users, each keeping its local id. The signed-in user (currentUserId) is
     * left as it is when the local row was updated later than the fetched one.
     */
    @Transaction
    suspend fun syncUsers(users: List<User>, currentUserId: String?) {
        // Keyed by appwriteId; on duplicates the last stored row wins.
        val local = getAllUsersList().associateBy { it.appwriteId }
        // Only the signed-in user's row can be skipped, and only when the local copy is strictly
        // newer. E.g. local updatedAt 200 and remote 150 keeps local; equal times or no local row
        // let the remote win.
        val fresh = users.filterNot { remote ->
            remote.appwriteId == currentUserId && (local[remote.appwriteId]?.updatedAt ?: Long.MIN_VALUE) > remote.updatedAt
        }
        // Reuses the local id so the upsert updates the stored user instead of adding a second
        // row.
        upsertAll(fresh.map { it.copy(id = local[it.appwriteId]?.id ?: it.id) })
    }
}
