/*
 * Reads and writes the BlockedUser table, which links a blockerId to a blockedId, and joins it to
 * User to list whom a user has blocked. The Flow queries re-emit whenever Room sees the tables
 * change. syncBlockedUsers merges a fetched list into the table by matching appwriteId.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.selnenix.app.data.model.BlockedUser
import com.selnenix.app.data.model.BlockedUserDetails
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.Flow

@Dao
interface BlockedUserDao {
    @Query("SELECT * FROM BlockedUser")
    suspend fun getAllBlockedUsersList(): List<BlockedUser>

    @Query("SELECT * FROM BlockedUser WHERE blockerId = ?")
    fun getBlockedByUser(blockerId: String): Flow<List<BlockedUser>>

    /** The users that blockerId has blocked. */

    @Query("SELECT u.* FROM User u INNER JOIN BlockedUser bu ON u.appwriteId = bu.blockedId WHERE bu.blockerId = ?")
    fun getBlockedUsers(blockerId: String): Flow<List<User>>

    @Transaction
    @Query("SELECT * FROM User WHERE appwriteId = ?")
    fun getBlockedUserDetails(appwriteId: String): Flow<BlockedUserDetails?>

    /**
     * REPLACE deletes a conflicting row and inserts this one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBlockedUser(blockedUser: BlockedUser)

    /**
     * Deletes every row for the pair, and does nothing when no row matches.
     */
    @Query("DELETE FROM BlockedUser WHERE blockerId = ? AND blockedId = ?")
    suspend fun unblock(blockerId: String, blockedId: String)

    @Upsert
    suspend fun upsertAll(blockedUsers: List<BlockedUser>)

    @Delete
    suspend fun deleteBlockedUsers(blockedUsers: List<BlockedUser>)

    /**
     * Rows missing from the fetched list are kept, because nothing here deletes.
     */
    @Transaction
    suspend fun syncBlockedUsers(blockedUsers: List<BlockedUser>) {
        // Only rows with an appwriteId enter the map, so a null key never matches.
        val localIds = getAllBlockedUsersList().filter { it.appwriteId != null }.associate { it.appwriteId to it.id }
        // Example: a stored row with id 7 and appwriteId "b1", and a fetched row with id 0 and
        // appwriteId "b1", give a copy with id 7, so the upsert updates row 7 instead of adding a
        // second one. A fetched row whose appwriteId is unknown or null keeps its own id.
        upsertAll(blockedUsers.map { it.copy(id = localIds[it.appwriteId] ?: it.id) })
    }
}
