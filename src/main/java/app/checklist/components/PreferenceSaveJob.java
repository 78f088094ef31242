package app.checklist.components;

import android.content.SharedPreferences;

import app.mapper.NotificationSettings;

import md.z_2;

import app.coroutines.state.f1_2;

import qc.c_2;

/**
 * One job class for three preference toggles; caseIndex picks the key: 0 deadline reminder, 1
 * general info, anything else partner request.
 */
public final class PreferenceSaveJob extends sc.i_2 implements ad.p_2 {

    public final int caseIndex;
    public final SettingsViewModel owner;
    public final boolean enabled;

    public PreferenceSaveJob(final SettingsViewModel owner, final boolean enabled, final c_2 completion, final int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final c_2 create(final Object value, final c_2 completion) {
        return switch (this.caseIndex) {
            case 0 -> {
                boolean enabled = this.enabled;
                yield new PreferenceSaveJob(this.owner, enabled, completion, 0);
            }
            case 1 -> {
                boolean enabled = this.enabled;
                yield new PreferenceSaveJob(this.owner, enabled, completion, 1);
            }
            default -> {
                boolean enabled = this.enabled;
                yield new PreferenceSaveJob(this.owner, enabled, completion, 2);
            }
        };
    }

    @Override
    public final Object invoke(final Object value, final Object value1) {
        return switch (this.caseIndex) {
            case 0 -> {
                final c_2 continuation = (c_2) value1;
                final PreferenceSaveJob preferenceSaveJob = (PreferenceSaveJob) create((z_2) value, continuation);
                final mc.z_2 instance = mc.z_2.a;
                preferenceSaveJob.invokeSuspend(instance);
                yield instance;
            }
            case 1 -> {
                final c_2 continuation = (c_2) value1;
                final PreferenceSaveJob preferenceSaveJob2 = (PreferenceSaveJob) create((z_2) value, continuation);
                mc.z_2 a;
                a = mc.z_2.a;
                preferenceSaveJob2.invokeSuspend(a);
                yield a;
            }
            default -> {
                final c_2 continuation2 = (c_2) value1;
                final PreferenceSaveJob preferenceSaveJob3 = (PreferenceSaveJob) create((z_2) value, continuation2);
                mc.z_2 a2;
                a2 = mc.z_2.a;
                preferenceSaveJob3.invokeSuspend(a2);
                yield a2;
            }
        };
    }

    /**
     * Each branch writes the preference first and then pushes the same value into the matching
     * flow, so observers never see a value that is not yet queued for disk.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        final int caseIndex = this.caseIndex;
        return switch (caseIndex) {
            case 0 -> {
                // Rethrows if the previous step delivered a failure, before any preference is
                // written.
                mc.a_2.e(o);
                final NotificationSettings settings = this.owner.settings;
                final SharedPreferences.Editor edit = settings.prefs.edit();
                final boolean enabled = this.enabled;
                edit.putBoolean("deadline_reminder_enabled", enabled);
                // apply() writes to disk asynchronously; the in-memory prefs already hold the new
                // value when the flow is updated.
                edit.apply();
                final f1_2 deadlineReminderEnabled = settings.deadlineReminderEnabled;
                final Boolean value = enabled;
                deadlineReminderEnabled.getClass();
                // The null expected value is passed as given; the new Boolean is then set on the
                // flow.
                deadlineReminderEnabled.n(null, value);
                yield mc.z_2.a;
            }
            case 1 -> {
                mc.a_2.e(o);
                final NotificationSettings settings2 = this.owner.settings;
                final SharedPreferences.Editor edit2 = settings2.prefs.edit();
                final boolean enabled2 = this.enabled;
                edit2.putBoolean("general_info_enabled", enabled2);
                edit2.apply();
                final f1_2 generalInfoEnabled = settings2.generalInfoEnabled;
                final Boolean value2 = enabled2;
                generalInfoEnabled.getClass();
                generalInfoEnabled.n(null, value2);
                yield mc.z_2.a;
            }
            default -> {
                mc.a_2.e(o);
                final NotificationSettings settings3 = this.owner.settings;
                final SharedPreferences.Editor edit3 = settings3.prefs.edit();
                final boolean enabled3 = this.enabled;
                edit3.putBoolean("partner_request_enabled", enabled3);
                edit3.apply();
                final f1_2 partnerRequestEnabled = settings3.partnerRequestEnabled;
                final Boolean value3 = enabled3;
                partnerRequestEnabled.getClass();
                partnerRequestEnabled.n(null, value3);
                yield mc.z_2.a;
            }
        };
    }
}
