package app.checklist.components

import com.selnenix.app.data.model.NotificationWithSenderInfo

/** State of the notifications screen: notifications grouped under a day label. */
data class NotificationsUiState(
    val isLoading: Boolean = true,
    val groupedNotifications: Map<String, List<NotificationWithSenderInfo>> = emptyMap(),
    val error: String? = null
) {
    /** The order LoginViewModel builds its first state in. */
    constructor(error: String?, groupedNotifications: Map<String, List<NotificationWithSenderInfo>>, isLoading: Boolean) :
        this(isLoading, groupedNotifications, error)

    /**
     * Example: copy(s, false, null, "x", 2) keeps s.groupedNotifications and gives isLoading
     * false, error "x". With bit 1 clear, a null list becomes an empty map.
     */
    companion object {
        /** copy for Java callers: a set bit in [mask] keeps that field of [state] (bit 0 loading, 1 list, 2 error). */
        @JvmStatic
        fun copy(
            state: NotificationsUiState,
            isLoading: Boolean,
            groupedNotifications: Map<String, List<NotificationWithSenderInfo>>?,
            error: String?,
            mask: Int
        ): NotificationsUiState = NotificationsUiState(
            if (mask and 1 != 0) state.isLoading else isLoading,
            if (mask and 2 != 0) state.groupedNotifications else groupedNotifications ?: emptyMap(),
            if (mask and 4 != 0) state.error else error
        )
    }
}
