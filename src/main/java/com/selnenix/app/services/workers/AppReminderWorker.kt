/*
 * Runs one background job that shows a single reminder notification. It reads a reminder id from
 * the job's input data and stops with success when the deadline reminder setting is off. Otherwise
 * it loads the reminder from the injected source and posts it through NotificationHelper. Both a
 * missing id and a reminder that is not found return retry.
 */
package com.selnenix.app.services.workers

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.selnenix.app.R
import com.selnenix.app.data.model.NotificationType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.mapper.NotificationSettings
import notifications.NotificationHelper
import repository.ReminderRemoteSource

/**
 * Assisted injection lets WorkManager supply the context and parameters at run time, while Hilt
 * supplies the reminder source and the settings.
 */
@HiltWorker
class AppReminderWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val reminderRepository: ReminderRemoteSource,
    private val settingsManager: NotificationSettings
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val reminderId = inputData.getInt("reminderId", -1)
        if (reminderId == -1) return Result.retry() 

        // Returning success rather than retry ends the job, so a disabled setting does not keep it
        // rescheduled.
        if (!(settingsManager.deadlineReminderEnabled.value as Boolean)) {
            Log.d("AppReminderWorker", "Deadline reminders disabled in settings, skipping")
            return Result.success()
        }

        val reminder = reminderRepository.getReminderById(reminderId)
        
        if (reminder != null) {
            NotificationHelper.showNotification(
                context = context,
                notificationId = reminder.id,
                channelId = NotificationHelper.REMINDER_CHANNEL,
                title = context.getString(R.string.reminder_notification_title),
                message = reminder.message,
                type = NotificationType.REMINDER,
                relatedId = reminder.relatedId
            )
            return Result.success()
        }

        // This line is reached only when the lookup returns null, and retry asks WorkManager to
        // run the job again later.
        return Result.retry()
    }
}
