/*
 * Serves a receiver's notifications: unread ones as a list for sync or as a Flow, the unread
 * count, and the full feed joined with sender details from User. Every read filters by receiverId.
 * Updates set isRead to 1 for one id or for all of a receiver's notifications, and single and
 * batch saves both use the row's replace writer.
 */
package daos

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import com.selnenix.app.data.local.NotificationDao
import com.selnenix.app.data.model.Notification
import com.selnenix.app.data.model.NotificationWithSenderInfo
import kotlinx.coroutines.flow.Flow

/** Room implementation of NotificationDao. */
@Suppress("UNCHECKED_CAST")
class NotificationDaoImpl(private val __db: RoomDatabase) : NotificationDao {
    /**
     * Returns only unread rows that already carry an appwriteId, so rows without one are left out
     * of sync.
     */
    override suspend fun getUnreadNotificationsForSync(receiverId: String): List<Notification> =
        __db.read { it.queryList("SELECT * FROM Notification WHERE isRead = 0 AND receiverId = ? AND appwriteId IS NOT NULL", receiverId, read = NotificationRow::read) }

    override fun getUnreadNotifications(receiverId: String): Flow<List<Notification>> =
        __db.observe("Notification") { it.queryList("SELECT * FROM Notification WHERE isRead = 0 AND receiverId = ?", receiverId, read = NotificationRow::read) }

    /**
     * Counts unread rows; a receiver with none emits 0.
     */
    override fun getUnreadNotificationCount(receiverId: String): Flow<Int> =
        __db.observe("Notification") { it.queryOne("SELECT COUNT(id) FROM Notification WHERE receiverId = ? AND isRead = 0", receiverId) { s -> s.getLong(0).toInt() } ?: 0 }

    /**
     * The LEFT JOIN keeps notifications whose sender has no User row, leaving senderName and
     * senderProfileImageUrl null. The extra columns are looked up by name, so they stay readable
     * wherever they fall after n.*. The Flow also re-runs when User changes.
     */
    override fun getNotificationsForUser(receiverId: String): Flow<List<NotificationWithSenderInfo>> =
        __db.observe("Notification", "User") { it.queryList("SELECT n.*, u.name as senderName, u.profilePictureUrl as senderProfileImageUrl FROM Notification n LEFT JOIN User u ON n.senderId = u.appwriteId WHERE n.receiverId = ? ORDER BY n.timestamp DESC", receiverId, read = { s -> NotificationWithSenderInfo(NotificationRow.read(s), s.textOrNull(getColumnIndexOrThrow(s, "senderName")), s.textOrNull(getColumnIndexOrThrow(s, "senderProfileImageUrl"))) }) }

    override suspend fun markAsRead(id: Int) =
        __db.write { it.execute("UPDATE Notification SET isRead = 1 WHERE id = ?", id); Unit }

    override suspend fun markAllAsRead(receiverId: String) =
        __db.write { it.execute("UPDATE Notification SET isRead = 1 WHERE receiverId = ?", receiverId); Unit }

    override suspend fun delete(id: Int) =
        __db.write { it.execute("DELETE FROM Notification WHERE id = ?", id); Unit }

    override suspend fun upsert(notification: Notification) =
        __db.write { NotificationRow.replace.insert(it, notification) }

    override suspend fun upsertAll(notifications: List<Notification>) =
        __db.write { NotificationRow.replace.insert(it, notifications) }
}
