package app.dashboard

import app.repository.NotificationRepository
import com.selnenix.app.data.model.NotificationWithSenderInfo
import kotlinx.coroutines.flow.Flow

/**
 * The notifications screen's two use cases over one repository: kind 0 lists a user's
 * notifications with their senders, kind 1 marks them all, or one, read.
 */
class NotificationUseCase(
    private val repository: NotificationRepository,
    val kind: Int
) {
    fun observe(userId: String): Flow<List<NotificationWithSenderInfo>> =
        repository.getNotificationsForUser(userId)

    /**
     * Marks every notification of the user read through the repository's sync call, whatever this
     * instance's kind.
     */
    suspend fun markAllAsRead(userId: String) = repository.syncReadStatus(userId)

    /**
     * Marks one notification by its id alone; no user id is checked here.
     */
    suspend fun markAsRead(id: Int) = repository.markAsRead(id)
}
