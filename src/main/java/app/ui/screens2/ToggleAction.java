/*
 * Controls the add dialog of a SettingsViewModel: kind 0 shows it, while kind 1 and every other
 * value hide it, each by one setAddDialogVisible call before returning Unit.
 */
package app.ui.screens2;

import ad.Function0;

import mc.Unit;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final SettingsViewModel settingsController;

    public ToggleAction(SettingsViewModel settingsViewModel, int n) {
        this.kind = n;
        this.settingsController = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.settingsController.setAddDialogVisible(true);
                break;
            case 1:
                this.settingsController.setAddDialogVisible(false);
                break;
            default:
                this.settingsController.setAddDialogVisible(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
