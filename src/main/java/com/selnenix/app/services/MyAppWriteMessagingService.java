package com.selnenix.app.services;

import android.content.Context;
import android.content.SharedPreferences;

import app.coroutine.SuspendActionCoroutine;
import app.coroutines.state.ResumableTask;
import app.mapper.SessionStore;
import app.reminder.ReminderSupplier;

import com.selnenix.app.data.model.Notification;
import com.selnenix.app.data.model.NotificationType;
import com.selnenix.app.services.workers.SyncWorker;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import i6.x_2;
import i6.y_2;

import j6.p_2;

import java.util.Map;
import java.util.Objects;

import mc.o_2;

import md.c0_2;

import notifications.BundleListReader;

import rd.d_2;

/**
 * Handles FCM data messages: silent syncs schedule background work, and all other types are stored
 * and shown as notifications.
 */
public final class MyAppWriteMessagingService extends FirebaseMessagingService {
    public static final int NO_FLAGS = 0;
    /**
     * Scope lives as long as this service instance; token-sync coroutines are launched in it.
     */
    public final d_2 scope = c0_2.b(td.d_2.m.plus(c0_2.d()));
    public final o_2 channelHelper = new o_2(new ReminderSupplier(this, 0));
    public final o_2 notificationHelper = new o_2(new ReminderSupplier(this, 1));

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();
        // Notification-only messages with no data payload are ignored entirely.
        if (data.isEmpty()) {
            return;
        }
        Map<String, String> data2 = message.getData();
        String str = data2.get("type");
        if (str == null) {
            str = "";
        }
        NotificationType type;
        try {
            // An empty, missing or unknown type string falls back to GENERAL_INFO instead of
            // failing.
            type = NotificationType.valueOf(str);
        } catch (Exception e) {
            type = NotificationType.GENERAL_INFO;
        }
        if (type != NotificationType.SILENT_SYNC) {
            String title = data2.get("title");
            if (title == null) {
                title = "New Notification";
            }
            String body = data2.get("message");
            if (body == null) {
                body = "You have a new message.";
            }
            String receiverId = data2.get("receiverId");
            String senderId = data2.get("senderId");
            String relatedItemId = data2.get("relatedItemId");
            // A message without receiverId is neither stored nor displayed.
            if (receiverId != null) {
                // 259 is the default-argument mask for the fields left unset
                Notification notification = new Notification(0, null, receiverId, senderId, title, body, System.currentTimeMillis(), type, 0, relatedItemId, 259, null);
                // Persisting runs in a fresh scope, not the service scope, so it is not tied to
                // this service's lifetime.
                c0_2.x(c0_2.b(td.d_2.m), null, null, new ResumableTask(this, notification, null, 9), 3);
                // The current time truncated to int serves as the notification id, so separate
                // messages normally get distinct ids rather than replacing each other.
                BundleListReader.showInteractionNotification(this, (int) System.currentTimeMillis(), "interaction_channel", title, body, type, relatedItemId);
                return;
            }
            return;
        }
        // SILENT_SYNC shows nothing; it only enqueues a one-time SyncWorker run.
        y_2 syncWorkRequest = (y_2) new x_2(SyncWorker.class, 0).b();
        Context applicationContext = getApplicationContext();
        p_2 workManager = p_2.c(applicationContext);
        workManager.b(syncWorkRequest);
    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        SessionStore sessionManager = new SessionStore(Objects.requireNonNull(getApplicationContext()));
        String uid = sessionManager.getCurrentUserId();
        SharedPreferences sp = sessionManager.prefs;
        String targetId = sp.getString("push_target_id", null);
        // The new token is only pushed when a user is signed in and a push target was registered
        // before; otherwise it is dropped.
        if (uid == null || targetId == null) {
            return;
        }
        c0_2.x(this.scope, null, null, new SuspendActionCoroutine(this, targetId, token, null, 3), 3);
    }
}
