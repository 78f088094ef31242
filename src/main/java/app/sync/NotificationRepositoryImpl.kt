/*
 * Implements the notification repository with a local DAO for reading notifications and tracking
 * read state, plus Appwrite database calls for remote writes. Reads and single marks go straight
 * to the DAO. Remote writes catch their exceptions: creation returns a Result, and syncReadStatus
 * only logs failures.
 */
package app.sync

import android.util.Log
import app.domain.NotificationRepository
import com.selnenix.app.data.local.NotificationDao
import com.selnenix.app.data.local.PartnerConnectionDao
import com.selnenix.app.data.model.Notification
import com.selnenix.app.data.model.toMap
import io.appwrite.ID
import io.appwrite.services.Databases

class NotificationRepositoryImpl(
    private val notificationDao: NotificationDao,
    private val partnerConnectionDao: PartnerConnectionDao,
    private val databases: Databases
) : NotificationRepository {

    override suspend fun createRemoteNotification(notification: Notification): Result<Unit> {
        return try {
            databases.createDocument(
                databaseId = "apply-db",
                collectionId = "notifications",
                documentId = ID.unique(),
                data = notification.toMap()
            )
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("NotificationRepository", "Failed to create remote notification", e)
            Result.failure(e)
        }
    }

    override fun getNotificationsForUser(userId: String) = notificationDao.getNotificationsForUser(userId)

    override suspend fun markAsRead(id: Int) = notificationDao.markAsRead(id)

    override suspend fun syncReadStatus(userId: String) {
        try {
            // The unread list is captured before markAllAsRead changes local state, because the
            // ids to push come from this snapshot.
            val unreadNotifications = notificationDao.getUnreadNotificationsForSync(userId)

            notificationDao.markAllAsRead(userId)

            // Remote updates run one at a time. A failed update is logged and the loop goes on,
            // while the local rows stay marked read whatever the remote result.
            unreadNotifications.forEach { notification ->
                notification.appwriteId?.let { appwriteId ->
                    try {
                        databases.updateDocument(
                            databaseId = "apply-db",
                            collectionId = "notifications",
                            documentId = appwriteId,
                            data = mapOf("isRead" to true)
                        )
                    } catch (e: Exception) {
                        Log.e("NotificationRepo", "Failed to sync read status for $appwriteId", e)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("NotificationRepo", "Failed to mark all as read", e)
        }
    }
}
