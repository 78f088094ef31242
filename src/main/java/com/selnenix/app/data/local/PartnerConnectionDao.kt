/*
 * Stores partner connections in Room. Writes use REPLACE, and syncPartnerConnections stores
 * fetched connections with the ids they carry.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.selnenix.app.data.model.PartnerConnection
import kotlinx.coroutines.flow.Flow

@Dao
interface PartnerConnectionDao {
    @Query("SELECT * FROM PartnerConnection")
    suspend fun getAllConnectionsList(): List<PartnerConnection>

    /** The connection between the two users, whichever of them asked. */

    @Query("SELECT * FROM PartnerConnection WHERE (requesterId = ? AND receiverId = ?) OR (requesterId = ? AND receiverId = ?)")
    fun getConnectionBetweenUsers(userId1: String, userId2: String): Flow<PartnerConnection?>

    /**
     * A connection that conflicts with a stored one overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(connection: PartnerConnection)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(connections: List<PartnerConnection>)

    @Query("UPDATE PartnerConnection SET status = ? WHERE (requesterId = ? AND receiverId = ?) OR (requesterId = ? AND receiverId = ?)")
    suspend fun updateStatusBetweenUsers(userId1: String, userId2: String, status: String)

    @Query("DELETE FROM PartnerConnection WHERE (requesterId = ? AND receiverId = ?) OR (requesterId = ? AND receiverId = ?)")
    suspend fun deleteConnectionBetweenUsers(userId1: String, userId2: String)

    @Transaction
    suspend fun syncPartnerConnections(connections: List<PartnerConnection>) {
        // Unlike most other sync methods, ids are not remapped by appwriteId here. Each fetched
        // connection is written with the id it carries and replaces any conflicting row.
        insertAll(connections)
    }
}
