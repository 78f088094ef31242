/*
 * No-argument callback on a ChecklistViewModel. Kind 0 calls load, and any other kind, including
 * 1, calls resetState.
 */
package app.calculator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadDataAction implements Function0 {
    public final int kind;
    public final ChecklistViewModel viewModel;

    public LoadDataAction(ChecklistViewModel checklistViewModel, int n) {
        this.kind = n;
        this.viewModel = checklistViewModel;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        ChecklistViewModel checklistViewModel = this.viewModel;
        switch (n) {
            default: {
                checklistViewModel.resetState();
                return Unit.INSTANCE;
            }
            // Case 1 does the same as the default branch. ChecklistScreenContent passes 1 for its
            // secondary button.
            case 1: {
                checklistViewModel.resetState();
                return Unit.INSTANCE;
            }
            // Kind 0 falls out of the switch to the load call.
            case 0:
        }
        checklistViewModel.load();
        return Unit.INSTANCE;
    }
}
