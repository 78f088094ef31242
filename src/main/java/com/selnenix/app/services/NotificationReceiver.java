/*
 * Turns a broadcast Intent into an in-app notification. It reads the sender, receiver, text, type
 * and related item from extras, filling gaps with defaults. When a receiver is named, it inserts a
 * Notification through Room's DAO on a background coroutine. It shows the system notification
 * whether or not a receiver is named.
 */
package com.selnenix.app.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.coroutines.state.ResumableTask;

import com.selnenix.app.data.local.AppDatabase;
import com.selnenix.app.data.local.NotificationDao;
import com.selnenix.app.data.model.Notification;
import com.selnenix.app.data.model.NotificationType;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import notifications.NotificationHelper;

public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String senderId = intent.getStringExtra("senderId");
        // Without an explicit id, the current time truncated to int is used, so separate
        // broadcasts usually don't overwrite each other's notification.
        int notificationId = intent.getIntExtra("notificationId", (int) System.currentTimeMillis());
        String message = intent.getStringExtra("message");
        if (message == null) {
            message = "New Message";
        }
        String title = intent.getStringExtra("title");
        if (title == null) {
            title = "Apply Notification";
        }
        String receiverId = intent.getStringExtra("receiverId");
        String typeStr = intent.getStringExtra("type");
        // A missing type defaults to PARTNER_REQUEST, while a present but unknown name falls to
        // GENERAL_INFO below.
        if (typeStr == null) {
            typeStr = "PARTNER_REQUEST";
        }
        String relatedId = intent.getStringExtra("relatedItemId");
        // Falls back to the sender id, so a tap can still lead to the sender when no item is
        // named.
        if (relatedId == null) {
            relatedId = senderId;
        }
        NotificationType type;
        try {
            type = NotificationType.valueOf(typeStr);
        } catch (Exception e) {
            type = NotificationType.GENERAL_INFO;
        }
        if (receiverId != null) {
            // id 0 lets Room assign one; there is no backend id yet
            Notification notification = new Notification(0, null, receiverId, senderId, title, message, System.currentTimeMillis(), type, 0, relatedId);
            // The DAO is fetched on the calling thread, and only the insert runs on the IO
            // dispatcher.
            NotificationDao dao = AppDatabase.Companion.getInstance(context).notificationDao();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ResumableTask(dao, notification, null, 10));
        }
        NotificationHelper.showInteractionNotification(context, notificationId, NotificationHelper.INTERACTION_CHANNEL, title, message, type, relatedId);
    }
}
