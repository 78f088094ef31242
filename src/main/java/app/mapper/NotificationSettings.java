package app.mapper;

import android.content.Context;
import android.content.SharedPreferences;

import app.coroutines.state.f1_2;
import app.coroutines.state.w0_2;

/**
 * Each setting is exposed twice through the same flow object, once under an underscore name and
 * once without.
 */
public final class NotificationSettings {
    public final f1_2 _deadlineReminderEnabled;
    public final f1_2 _generalInfoEnabled;
    public final f1_2 _partnerRequestEnabled;
    public final f1_2 deadlineReminderEnabled;
    public final f1_2 generalInfoEnabled;
    public final f1_2 partnerRequestEnabled;
    public final SharedPreferences prefs;

    public NotificationSettings(Context context) {
        // The plain, unencrypted "notification_settings" file in MODE_PRIVATE is used, separate
        // from the encrypted session store.
        SharedPreferences sharedPreferences = context.getSharedPreferences("notification_settings", 0);
        this.prefs = sharedPreferences;
        // Every setting defaults to enabled when it has never been stored; the flows are seeded
        // once here and are not refreshed from later preference writes in this class.
        f1_2 partnerRequestFlow = w0_2.c(this.prefs.getBoolean("partner_request_enabled", true));
        this._partnerRequestEnabled = partnerRequestFlow;
        this.partnerRequestEnabled = partnerRequestFlow;
        f1_2 deadlineReminderFlow = w0_2.c(this.prefs.getBoolean("deadline_reminder_enabled", true));
        this._deadlineReminderEnabled = deadlineReminderFlow;
        this.deadlineReminderEnabled = deadlineReminderFlow;
        f1_2 generalInfoFlow = w0_2.c(this.prefs.getBoolean("general_info_enabled", true));
        this._generalInfoEnabled = generalInfoFlow;
        this.generalInfoEnabled = generalInfoFlow;
    }
}
