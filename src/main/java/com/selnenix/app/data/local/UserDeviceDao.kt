/*
 * Keeps the devices of each user. It reads them once or as a stream, counts them, writes with
 * replacement and deletes one device or all of a user's.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnenix.app.data.model.UserDevice
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDeviceDao {
    @Query("SELECT * FROM UserDevice WHERE userId = ?")
    fun getDevicesByUserIdFlow(userId: String): Flow<List<UserDevice>>

    @Query("SELECT * FROM UserDevice WHERE userId = ?")
    suspend fun getDevicesByUserId(userId: String): List<UserDevice>

    /**
     * COUNT(*) always yields one row, so a user with no devices gives 0.
     */
    @Query("SELECT COUNT(*) FROM UserDevice WHERE userId = ?")
    suspend fun getDeviceCount(userId: String): Int?

    
    suspend fun insertDevice(device: UserDevice)

    /**
     * With REPLACE, a row that clashes on the primary key or a unique index is deleted and the new
     * one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(device: UserDevice)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(devices: List<UserDevice>)

    /**
     * Both ids must match, so a deviceId given with another userId removes nothing.
     */
    @Query("DELETE FROM UserDevice WHERE userId = ? AND deviceId = ?")
    suspend fun deleteDevice(userId: String, deviceId: String)

    /**
     * Deletes every device row of this user and leaves other users' rows alone.
     */
    @Query("DELETE FROM UserDevice WHERE userId = ?")
    suspend fun clearForUser(userId: String)
}
