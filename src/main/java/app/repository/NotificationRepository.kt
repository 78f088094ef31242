package app.repository

import com.selnenix.app.data.model.Notification

/** Remote notifications (app.sync.NotificationRepositoryImpl); the Hilt graph's type. */
interface NotificationRepository {
    suspend fun createRemoteNotification(notification: Notification): Result<Unit>

    suspend fun syncReadStatus(userId: String)
}
