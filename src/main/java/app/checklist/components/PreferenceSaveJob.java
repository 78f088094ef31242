/*
 * Saves one notification toggle for a SettingsViewModel to SharedPreferences and mirrors it into
 * the matching state flow. The job is a two-argument suspend lambda, and caseIndex picks the
 * setting: 0 writes deadline_reminder_enabled, 1 writes general_info_enabled, and any other value
 * writes partner_request_enabled. invoke builds a fresh copy through create and runs that copy's
 * invokeSuspend once with Unit. No branch suspends.
 */
package app.checklist.components;

import android.content.SharedPreferences;

import app.mapper.NotificationSettings;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PreferenceSaveJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Chooses the preference key and flow; create passes it through unchanged, so the copy takes
     * the same branch.
     */
    public final int caseIndex;
    public final SettingsViewModel owner;
    public final boolean enabled;

    public PreferenceSaveJob(final SettingsViewModel owner, final boolean enabled, final Continuation completion, final int caseIndex) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Every branch yields a new job with the same owner and flag; the incoming value is not
        // kept.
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
                final Continuation continuation = (Continuation) value1;
                // The first argument is cast to CoroutineScope only to fit create; the second
                // becomes the copy's completion.
                final PreferenceSaveJob preferenceSaveJob = (PreferenceSaveJob) create((CoroutineScope) value, continuation);
                final Unit instance = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit is yielded; every branch of
                // invokeSuspend also returns Unit, so the two agree.
                preferenceSaveJob.invokeSuspend(instance);
                yield instance;
            }
            case 1 -> {
                final Continuation continuation = (Continuation) value1;
                final PreferenceSaveJob preferenceSaveJob2 = (PreferenceSaveJob) create((CoroutineScope) value, continuation);
                Unit a;
                a = Unit.INSTANCE;
                preferenceSaveJob2.invokeSuspend(a);
                yield a;
            }
            default -> {
                final Continuation continuation2 = (Continuation) value1;
                final PreferenceSaveJob preferenceSaveJob3 = (PreferenceSaveJob) create((CoroutineScope) value, continuation2);
                Unit a2;
                a2 = Unit.INSTANCE;
                preferenceSaveJob3.invokeSuspend(a2);
                yield a2;
            }
        };
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int caseIndex = this.caseIndex;
        return switch (caseIndex) {
            case 0 -> {
                // Rethrows if the resumed value is a failed Result, before anything is written.
                kotlin.ResultKt.throwOnFailure(o);
                final NotificationSettings settings = this.owner.settings;
                final SharedPreferences.Editor edit = settings.prefs.edit();
                final boolean enabled = this.enabled;
                edit.putBoolean("deadline_reminder_enabled", enabled);
                // apply() updates the in-memory preferences and writes to disk in the background,
                // so the flow below changes before the disk write is certain.
                edit.apply();
                final MutableStateFlow deadlineReminderEnabled = settings.deadlineReminderEnabled;
                final Boolean value = enabled;
                // getClass() only acts as a null check, throwing NullPointerException if the
                // settings field is null.
                deadlineReminderEnabled.getClass();
                // SettingsViewModel exposes these same flow objects, so its observers see the new
                // value at once.
                deadlineReminderEnabled.setValue(value);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                kotlin.ResultKt.throwOnFailure(o);
                final NotificationSettings settings2 = this.owner.settings;
                final SharedPreferences.Editor edit2 = settings2.prefs.edit();
                final boolean enabled2 = this.enabled;
                // Same steps as the branch above, using the general-info key and flow.
                edit2.putBoolean("general_info_enabled", enabled2);
                edit2.apply();
                final MutableStateFlow generalInfoEnabled = settings2.generalInfoEnabled;
                final Boolean value2 = enabled2;
                generalInfoEnabled.getClass();
                generalInfoEnabled.setValue(value2);
                yield Unit.INSTANCE;
            }
            default -> {
                kotlin.ResultKt.throwOnFailure(o);
                final NotificationSettings settings3 = this.owner.settings;
                final SharedPreferences.Editor edit3 = settings3.prefs.edit();
                final boolean enabled3 = this.enabled;
                // Same steps again, using the partner-request key and flow.
                edit3.putBoolean("partner_request_enabled", enabled3);
                edit3.apply();
                final MutableStateFlow partnerRequestEnabled = settings3.partnerRequestEnabled;
                final Boolean value3 = enabled3;
                partnerRequestEnabled.getClass();
                partnerRequestEnabled.setValue(value3);
                yield Unit.INSTANCE;
            }
        };
    }
}
