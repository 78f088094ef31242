/*
 * Loads three notification toggles (partner requests, deadline reminders and general info) from
 * the "notification_settings" preferences into state flows. Each toggle defaults to true when its
 * key was never stored. Each underscored field and its plain twin hold the same flow object, so a
 * value set through either one reaches collectors of both.
 */
package app.mapper;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NotificationSettings {
    public final MutableStateFlow _deadlineReminderEnabled;
    public final MutableStateFlow _generalInfoEnabled;
    public final MutableStateFlow _partnerRequestEnabled;
    public final MutableStateFlow deadlineReminderEnabled;
    public final MutableStateFlow generalInfoEnabled;
    public final MutableStateFlow partnerRequestEnabled;
    public final SharedPreferences prefs;

    public NotificationSettings(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("notification_settings", 0);
        this.prefs = sharedPreferences;
        // The flow starts from the value read here; the class registers no listener, so later
        // writes to the file do not update it.
        MutableStateFlow partnerRequestFlow = StateFlowKt.MutableStateFlow(this.prefs.getBoolean("partner_request_enabled", true));
        this._partnerRequestEnabled = partnerRequestFlow;
        this.partnerRequestEnabled = partnerRequestFlow;
        MutableStateFlow deadlineReminderFlow = StateFlowKt.MutableStateFlow(this.prefs.getBoolean("deadline_reminder_enabled", true));
        this._deadlineReminderEnabled = deadlineReminderFlow;
        this.deadlineReminderEnabled = deadlineReminderFlow;
        MutableStateFlow generalInfoFlow = StateFlowKt.MutableStateFlow(this.prefs.getBoolean("general_info_enabled", true));
        this._generalInfoEnabled = generalInfoFlow;
        this.generalInfoEnabled = generalInfoFlow;
    }
}
