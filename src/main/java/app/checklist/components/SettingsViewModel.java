package app.checklist.components;

import androidx.lifecycle.ViewModel;

import app.mapper.NotificationSettings;

import app.coroutines.state.f1_2;

/**
 * Exposes the three notification toggles from the shared settings object.
 */
public final class SettingsViewModel extends ViewModel {

    public final f1_2 deadlineFlow;
    public final f1_2 generalInfoFlow;
    public final f1_2 partnerRequestFlow;
    public final NotificationSettings settings;

    public SettingsViewModel(
            final NotificationSettings settings
    ) {
        super();
        // PreferenceSaveJob reads settings through owner, so it must be set here.
        this.settings = settings;
        // Each field takes an alias whose name differs from the field's own: deadlineFlow reads
        // partnerRequestEnabledAlias, and the other two are crossed the same way.
        this.deadlineFlow = settings.partnerRequestEnabledAlias;
        this.generalInfoFlow = settings.deadlineReminderEnabledAlias;
        this.partnerRequestFlow = settings.generalInfoEnabledAlias;
    }
}
