/*
 * A no-argument callback that sets the visibility of a held ApplicationActions. Only variant 1
 * shows it; every other value hides it.
 */
package app.ui.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityToggleAction implements Function0 {
    public final int variant;
    public final ApplicationActions sheetState;

    public VisibilityToggleAction(ApplicationActions sheetState, int variant) {
        this.variant = variant;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ApplicationActions sheetState = this.sheetState;
        switch (variant) {
            case 0:
                sheetState.setVisible(false);
                break;
            case 1:
                sheetState.setVisible(true);
                break;
            default:
                sheetState.setVisible(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
