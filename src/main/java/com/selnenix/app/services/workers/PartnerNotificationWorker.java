/*
 * Reads optional message and title strings from the work input and substitutes string resources
 * for any that are missing. It then posts one partner-request notification on the interaction
 * channel. The work returns right away with success and empty output.
 */
package com.selnenix.app.services.workers;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.selnenix.app.R;
import com.selnenix.app.data.model.NotificationType;

import companions.WorkerCompanion;

import kotlin.coroutines.Continuation;

import notifications.NotificationHelper;

/**
 * Worker that shows a local notification for a partner interaction.
 * Input: message, title, notificationId (optional).
 */
public final class PartnerNotificationWorker extends CoroutineWorker {
    public static final WorkerCompanion Companion = new WorkerCompanion();
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TITLE = "title";
    public static final String KEY_ID = "notificationId";
    public static final int $stable = 8;

    private final Context appContext;

    public PartnerNotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.appContext = context;
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        String message = getInputData().getString(KEY_MESSAGE);
        if (message == null) {
            message = appContext.getString(R.string.partner_notification_default_message);
        }
        String title = getInputData().getString(KEY_TITLE);
        if (title == null) {
            title = appContext.getString(R.string.partner_notification_title);
        }

        // Falls back to a time-based id when no integer id was passed in.
        Data inputData = getInputData();
        // Truncates the millisecond clock to int, which may give a negative value, and is computed
        // even when an id was passed.
        Object fallbackId = (int) System.currentTimeMillis();
        // Reads the raw map, so a Long or String stored under notificationId is ignored and the
        // time-based fallback is used.
        Object storedId = inputData.getKeyValueMap().get(KEY_ID);
        int id = ((Number) (storedId instanceof Integer ? storedId : fallbackId)).intValue();

        NotificationHelper.showNotification(appContext, id, NotificationHelper.INTERACTION_CHANNEL, title, message,
                NotificationType.PARTNER_REQUEST, null);
        // Success is returned whatever showNotification did, as long as it did not throw.
        return new ListenableWorker.Result.Success(Data.EMPTY);
    }
}
