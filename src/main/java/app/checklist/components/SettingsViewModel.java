/*
 * Exposes the three toggle flows of a NotificationSettings as the same flow objects, so values
 * that PreferenceSaveJob writes into settings appear here without any copying.
 */
package app.checklist.components;

import androidx.lifecycle.ViewModel;

import app.mapper.NotificationSettings;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsViewModel extends ViewModel {

    public final MutableStateFlow deadlineFlow;
    public final MutableStateFlow generalInfoFlow;
    public final MutableStateFlow partnerRequestFlow;
    /**
     * PreferenceSaveJob reads this field to reach the preferences and the flows.
     */
    public final NotificationSettings settings;

    public SettingsViewModel(
            final NotificationSettings settings
    ) {
        super();
        this.settings = settings;
        // Each field takes the flow of its own setting.
        this.deadlineFlow = settings.deadlineReminderEnabled;
        this.generalInfoFlow = settings.generalInfoEnabled;
        this.partnerRequestFlow = settings.partnerRequestEnabled;
    }
}
