/*
 * Turns its stored integer kind into one dialog event and sends it to the held ComposeDialogState
 * each time it is invoked as a no-argument function; ComposableBuilder creates it with kinds 4 and
 * 6.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    public final ComposeDialogState target;
    public final int kind;

    public ActionDispatcher(ComposeDialogState dialogState, int kind) {
        this.kind = kind;
        this.target = dialogState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 each pick one event; any other kind, such as the 6 that ComposableBuilder
        // uses, takes default and sends DismissDialog, the same as kind 5.
        switch (this.kind) {
            case 0:
                this.target.onEvent(ShowDialog.INSTANCE);
                break;
            case 1:
                this.target.onEvent(HideDialog.INSTANCE);
                break;
            case 2:
                this.target.onEvent(ResetDialog.INSTANCE);
                break;
            case 3:
                this.target.onEvent(RefreshDialog.INSTANCE);
                break;
            case 4:
                this.target.onEvent(ConfirmDialog.INSTANCE);
                break;
            case 5:
                this.target.onEvent(DismissDialog.INSTANCE);
                break;
            default:
                this.target.onEvent(DismissDialog.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
