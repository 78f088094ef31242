package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.selnenix.app.R
import com.selnenix.app.data.model.NotificationType

/**
 * Posts the app's local notifications (the workers, the push service and the notification receiver
 * call it). Reminders go to "reminder_channel", partner and push messages to "interaction_channel";
 * tapping a notification opens the app's screen for its type through the deep-link scheme.
 */
object NotificationHelper {
    /**
     * The system stores channels by id. Renaming an id creates a new channel, and users' settings
     * stay with the old one.
     */
    const val REMINDER_CHANNEL = "reminder_channel"
    const val INTERACTION_CHANNEL = "interaction_channel"

    /**
     * Creates both channels (a no-op when they exist or before API 26) and returns the manager.
     */
    @JvmStatic
    fun createNotificationChannels(context: Context): NotificationManager {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel updates its name and description but not its
            // importance, which the user controls once the channel exists.
            manager.createNotificationChannel(
                NotificationChannel(
                    REMINDER_CHANNEL,
                    context.getString(R.string.reminder_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply { description = context.getString(R.string.reminder_channel_description) }
            )
            manager.createNotificationChannel(
                NotificationChannel(
                    INTERACTION_CHANNEL,
                    context.getString(R.string.interaction_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply { description = context.getString(R.string.interaction_channel_description) }
            )
        }
        return manager
    }

    /**
     * The route a tap opens: partner requests the partner finder, reminders and other messages the
     * notifications list.
     */
    @JvmStatic
    fun routeFor(type: NotificationType): String = when (type) {
        NotificationType.PARTNER_REQUEST -> "partnership/main"
        else -> "notifications"
    }

    /**
     * Posts one notification. If the user has notifications disabled, nothing is posted.
     */
    @JvmStatic
    fun showNotification(
        context: Context,
        notificationId: Int,
        channelId: String,
        title: String,
        message: String,
        type: NotificationType,
        relatedId: String?
    ) {
        // On API 26+ a notification for a channel that does not exist is not shown, so the
        // channels are ensured before each post.
        createNotificationChannels(context)
        val tapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("selnenix://route/" + routeFor(type))).apply {
            // Limits the deep link to this app's own activities.
            setPackage(context.packageName)
            // NEW_TASK is required to start an activity from a non-activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("type", type.name)
            putExtra("relatedItemId", relatedId)
        }
        // Using notificationId as the request code gives each notification its own PendingIntent.
        // UPDATE_CURRENT refreshes the extras when an id is reused. IMMUTABLE is required from API
        // 31.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, tapIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Priority matters only below API 26; from 26 the channel's importance decides.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(
                if (channelId == REMINDER_CHANNEL) NotificationCompat.PRIORITY_HIGH
                else NotificationCompat.PRIORITY_DEFAULT
            )
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        val manager = NotificationManagerCompat.from(context)
        // Without POST_NOTIFICATIONS (API 33+) notifications are disabled and nothing is posted.
        if (manager.areNotificationsEnabled()) {
            // Posting with an id that is already showing replaces that notification.
            manager.notify(notificationId, notification)
        }
    }

    /**
     * Interaction messages (partner requests, push messages) use the same posting path.
     */
    @JvmStatic
    fun showInteractionNotification(
        context: Context,
        notificationId: Int,
        channelId: String,
        title: String,
        message: String,
        type: NotificationType,
        relatedId: String?
    ) = showNotification(context, notificationId, channelId, title, message, type, relatedId)
}
