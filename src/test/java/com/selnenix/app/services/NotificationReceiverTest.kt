/*
 * An explicit broadcast goes to NotificationReceiver with sender, receiver, id, title and message
 * extras. Two outputs are checked: a notification posted under the given id on the interaction
 * channel, and an unread row stored for the receiver. Both are awaited with awaitMain because they
 * may appear after sendBroadcast returns.
 */
package com.selnenix.app.services

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.NotificationType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationReceiverTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * The database is assigned to INSTANCE during construction so the receiver writes into this
     * in-memory database. close clears it again.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().also { AppDatabase.INSTANCE = it }

    @After
    fun close() {
        AppDatabase.INSTANCE = null
        db.close()
    }

    @Test
    fun storesAndShowsTheBroadcastNotification() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // The notificationId extra, 11, is the id the posted notification is looked up by below.
        context.sendBroadcast(
            Intent(context, NotificationReceiver::class.java)
                .putExtra("senderId", "sender-1")
                .putExtra("receiverId", "user-1")
                .putExtra("notificationId", 11)
                .putExtra("title", "New request")
                .putExtra("message", "Ali sent you a housing request")
        )

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        awaitMain { notifications.getNotification(11) != null }
        assertEquals("interaction_channel", notifications.getNotification(11).channelId)
        assertEquals("New request", shadowOf(notifications.getNotification(11)).contentTitle)
        // Each call re-queries the unread rows for user-1, so the wait sees the row once it is
        // written.
        val stored = { runBlocking { db.notificationDao().getUnreadNotifications("user-1").first() } }
        awaitMain { stored().isNotEmpty() }
        // No type extra is sent, yet the stored row must be PARTNER_REQUEST and keep the sender id
        // as its related item.
        assertEquals(NotificationType.PARTNER_REQUEST, stored().single().type)
        assertEquals("sender-1", stored().single().relatedItemId)
    }
}
