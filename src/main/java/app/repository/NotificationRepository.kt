package app.repository

import com.selnenix.app.data.model.Notification
import com.selnenix.app.data.model.NotificationWithSenderInfo
import kotlinx.coroutines.flow.Flow

/** Remote notifications (app.sync.NotificationRepositoryImpl); the Hilt graph's type. */
interface NotificationRepository {
    suspend fun createRemoteNotification(notification: Notification): Result<Unit>

    suspend fun syncReadStatus(userId: String)

    /**
     * Notifications are identified by an Int, unlike the String user ids.
     */
    suspend fun markAsRead(id: Int)

    /**
     * A Flow, so the list updates as notifications change.
     */
    fun getNotificationsForUser(userId: String): Flow<List<NotificationWithSenderInfo>>
}
