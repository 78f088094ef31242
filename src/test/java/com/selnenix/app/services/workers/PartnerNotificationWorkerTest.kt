/*
 * PartnerNotificationWorker.doWork is called with hand-built input. The posted notification is
 * read back from the NotificationManager shadow by the id given in the input. One case supplies a
 * title and message. The other supplies only the id and checks the worker's fallback title and
 * text.
 */
package com.selnenix.app.services.workers

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.selnenix.app.services.workerParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PartnerNotificationWorkerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun postsTheMessageOnTheInteractionChannel() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // notificationId 42 becomes the notification's id, so the lookup below uses 42.
        val input = workDataOf("message" to "Sara wants to share a flat", "title" to "Housing", "notificationId" to 42)
        val worker = PartnerNotificationWorker(context, workerParams(input))

        val result = runBlocking { worker.doWork() }

        assertTrue(result is ListenableWorker.Result.Success)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotification returns null when nothing was posted under 42, so the assertions that
        // follow would then fail.
        val posted = shadowOf(manager).getNotification(42)
        assertEquals("interaction_channel", posted.channelId)
        assertEquals("Housing", shadowOf(posted).contentTitle)
        assertEquals("Sara wants to share a flat", shadowOf(posted).contentText)
    }

    @Test
    fun fallsBackToTheDefaultTextWhenInputIsMissing() {
        // Only notificationId 7 is supplied, so the title and text must come from the worker's
        // defaults.
        val worker = PartnerNotificationWorker(context, workerParams(workDataOf("notificationId" to 7)))

        runBlocking { worker.doWork() }

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).getNotification(7)
        // The fallback title is Partner request and the fallback text is You have a new partner
        // request.
        assertEquals("Partner request", shadowOf(posted).contentTitle)
        assertEquals("You have a new partner request.", shadowOf(posted).contentText)
    }
}
