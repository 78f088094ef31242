package app.reminder

import android.content.Context
import notifications.NotificationHelper

/**
 * Lazy initialisers of the push service's helpers: kind 0 creates the notification channels and
 * gives the NotificationManager, kind 1 gives the notification helper.
 */
class ReminderSupplier(private val context: Context, private val kind: Int) : () -> Any {
    /**
     * Any kind other than 0 gives the helper, not only kind 1.
     */
    override fun invoke(): Any = when (kind) {
        0 -> NotificationHelper.createNotificationChannels(context)
        else -> NotificationHelper
    }
}
