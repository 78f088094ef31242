/*
 * Handles Firebase Cloud Messaging traffic for the app. Data messages carry a type string that
 * maps onto `NotificationType`. A SILENT_SYNC message only enqueues a one-time `SyncWorker`. Any
 * other type is saved as a local Notification and shown to the user, provided it names a receiver.
 * When Firebase issues a new token and a user with a stored push target is signed in, the target
 * id and token are handed to work launched on the service's own coroutine scope.
 */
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

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import io.appwrite.Client;
import io.appwrite.services.Account;

import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import notifications.NotificationHelper;

public final class MyAppWriteMessagingService extends FirebaseMessagingService {
    public static final int NO_FLAGS = 0;
    /**
     * The SupervisorJob keeps one failed launch in this scope from cancelling the others, and IO
     * dispatching keeps network work off the main thread.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    public final Lazy channelHelper = LazyKt.lazy(new ReminderSupplier(this, 0));
    public final Lazy notificationHelper = LazyKt.lazy(new ReminderSupplier(this, 1));
    private Account account;

    /**
     * The Appwrite account service the push target is updated through, on the client the app's
     * component builds (its endpoint and project), made on first use.
     */
    public final Account getAccount() {
        // Built on first call and then reused for the life of this service instance.
        if (account == null) {
            Client client = new Client(getApplicationContext()).setEndpoint("https://appwrite.portal.example/v1")
                    .setProject("YOUR_PROJECT_ID").setSelfSigned(false);
            account = new Account(client);
        }
        return account;
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();
        // Messages with no data payload, such as notification-only messages, are ignored here.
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
            // valueOf needs the exact constant name, so a missing type (turned into "") or an
            // unknown or differently cased one throws and falls back to GENERAL_INFO.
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
            // Without a receiver id nothing is stored or shown, unlike `NotificationReceiver`,
            // which still shows the notification.
            if (receiverId != null) {
                // id 0 lets Room assign one; there is no backend id yet and the message is unread
                Notification notification = new Notification(0, null, receiverId, senderId, title, body, System.currentTimeMillis(), type, 0, relatedItemId);
                // Runs on a new IO scope rather than the service's own scope.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ResumableTask(this, notification, null, 9));
                // The id is the current time truncated to int, so notifications posted in
                // different milliseconds get different ids and don't replace each other.
                NotificationHelper.showInteractionNotification(this, (int) System.currentTimeMillis(), NotificationHelper.INTERACTION_CHANNEL, title, body, type, relatedItemId);
                return;
            }
            return;
        }
        // SILENT_SYNC shows nothing. The sync is handed to WorkManager, so it runs outside this
        // short-lived callback.
        OneTimeWorkRequest syncWorkRequest = new OneTimeWorkRequest.Builder(SyncWorker.class).build();
        Context applicationContext = getApplicationContext();
        WorkManager workManager = WorkManager.getInstance(applicationContext);
        workManager.enqueue(syncWorkRequest);
    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        SessionStore sessionManager = new SessionStore(Objects.requireNonNull(getApplicationContext()));
        String uid = sessionManager.getCurrentUserId();
        SharedPreferences sp = sessionManager.prefs;
        String targetId = sp.getString("push_target_id", null);
        // Both a signed-in user and a push target id saved from an earlier registration are
        // needed, otherwise the new token is dropped.
        if (uid == null || targetId == null) {
            return;
        }
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionCoroutine(this, targetId, token, null, 3));
    }
}
