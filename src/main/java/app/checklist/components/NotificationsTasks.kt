/*
 * Coroutine helpers for the notification list on LoginViewModel. One collects the user's
 * notifications, grouped by local day, into uiState; the others pass read marks to the read-status
 * use case.
 */
package app.checklist.components

import androidx.lifecycle.viewModelScope
import com.selnenix.app.data.model.NotificationWithSenderInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Day label a notification is grouped under, newest day first as the DAO orders them. */
internal fun dayLabel(timestamp: Long): String =
    SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(timestamp))

/** Collects the signed-in user's notifications into [LoginViewModel.uiState]. */
fun loadNotifications(viewModel: LoginViewModel): Job = viewModel.viewModelScope.launch {
    // Without a signed-in user the job ends at once and uiState stays as it was.
    val userId = viewModel.currentUserId ?: return@launch
    viewModel.notificationsUseCase.observe(userId)
        .catch { e ->
            viewModel.uiState.update {
                // After a failure, catch completes the flow, so no later list arrives until
                // loadNotifications runs again.
                NotificationsUiState.copy(it as NotificationsUiState, false, null, e.message ?: "Failed to load notifications.", 2)
            }
        }
        .collect { list: List<NotificationWithSenderInfo> ->
            val grouped = list.groupBy { dayLabel(it.notification.timestamp) }
            // Each emission replaces the whole state and drops any earlier error. groupBy keeps
            // first-seen key order, so items from the same day share one label.
            viewModel.uiState.update { NotificationsUiState(false, grouped, null) }
        }
}

/** Marks every notification of the signed-in user read, locally and on the server. */
fun markAllAsRead(viewModel: LoginViewModel): Job = viewModel.viewModelScope.launch {
    val userId = viewModel.currentUserId ?: return@launch
    viewModel.readStatusUseCase.markAllAsRead(userId)
}

/** Marks one notification read on this device. */
fun markAsRead(viewModel: LoginViewModel, id: Int): Job = viewModel.viewModelScope.launch {
    viewModel.readStatusUseCase.markAsRead(id)
}
