/*
 * Tracks a user's notifications in Room: unread lists, a feed joined with sender details, marking
 * as read, deletion and REPLACE writes. Marking notifications read takes them out of both unread
 * queries, so those Flows re-emit.
 */
package com.selnenix.app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.util.getColumnIndexOrThrow
import com.selnenix.app.data.model.Notification
import com.selnenix.app.data.model.NotificationWithSenderInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    /** Unread notifications that also exist remotely. */

    @Query("SELECT * FROM Notification WHERE isRead = 0 AND receiverId = ? AND appwriteId IS NOT NULL")
    suspend fun getUnreadNotificationsForSync(receiverId: String): List<Notification>

    @Query("SELECT * FROM Notification WHERE isRead = 0 AND receiverId = ?")
    fun getUnreadNotifications(receiverId: String): Flow<List<Notification>>

    
    fun getUnreadNotificationCount(receiverId: String): Flow<Int>

    /**
     * The LEFT JOIN keeps a notification whose sender has no User row; its senderName and
     * senderProfileImageUrl are then null. Notifications come newest first by timestamp.
     */
    @Query("SELECT n.*, u.name as senderName, u.profilePictureUrl as senderProfileImageUrl FROM Notification n LEFT JOIN User u ON n.senderId = u.appwriteId WHERE n.receiverId = ? ORDER BY n.timestamp DESC")
    fun getNotificationsForUser(receiverId: String): Flow<List<NotificationWithSenderInfo>>

    @Query("UPDATE Notification SET isRead = 1 WHERE id = ?")
    suspend fun markAsRead(id: Int)

    /**
     * Marks every notification of the receiver, whether read before or not.
     */
    @Query("UPDATE Notification SET isRead = 1 WHERE receiverId = ?")
    suspend fun markAllAsRead(receiverId: String)

    @Query("DELETE FROM Notification WHERE id = ?")
    suspend fun delete(id: Int)

    /**
     * A notification that conflicts with a stored row replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(notification: Notification)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(notifications: List<Notification>)
}
