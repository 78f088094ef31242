/*
 * Composable content lambda that draws one bottom-bar button for the checklist screen, chosen by
 * kind. Kind 0 draws the primary button, whose click runs LoadDataAction kind 0 (load). Any other
 * kind draws the secondary button, whose click runs LoadDataAction kind 1 (reset state). Each
 * branch reads the Compose change flags to decide between rendering and skipToGroupEnd, and keeps
 * the click callback in the composer's remembered slot.
 */
package app.calculator2;

import app.db.Composer;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.ui.ActionBottomBar;
import core.Unit;
import functions.Function0;
import functions.Function2;

public final class ChecklistScreenContent
        implements Function2 {
    public final int kind;
    public final ChecklistViewModel viewModel;

    public ChecklistScreenContent(ChecklistViewModel checklistViewModel, int n) {
        this.kind = n;
        this.viewModel = checklistViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer) object;
        int n2 = (Integer) object2;
        switch (n) {
            default: {
                // bl is false only when the low two bits equal 2: n2 = 2 or 6 gives false, while
                // n2 = 3 gives true. shouldExecute uses it together with bit 0 to decide whether
                // to render.
                boolean bl = (n2 & 3) != 2;
                int n3 = n2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(n3, bl)) {
                    ChecklistViewModel checklistViewModel = this.viewModel;
                    boolean bl2 = composerImpl.changedInstance(checklistViewModel);
                    Object v = composerImpl.rememberedValue();
                    // The click handler is rebuilt only when the view model instance changes.
                    if (bl2 || v == ComposerCompanion.EMPTY) {
                        v = new LoadDataAction(checklistViewModel, 1);
                        composerImpl.updateRememberedValue(v);
                    }
                    Function0 function0 = (Function0) v;
                    ActionBottomBar.secondaryButton(function0, null, false, null, null, null, ComposeScreens.secondaryButtonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 0 leaves the switch and runs the primary-button branch below.
            case 0:
        }
        boolean bl = (n2 & 3) != 2;
        int n3 = n2 & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(n3, bl)) {
            ChecklistViewModel checklistViewModel = this.viewModel;
            boolean bl3 = composerImpl.changedInstance(checklistViewModel);
            Object v = composerImpl.rememberedValue();
            // As in the other branch, a new LoadDataAction is stored only on first composition or
            // when the view model instance has changed.
            if (bl3 || v == ComposerCompanion.EMPTY) {
                v = new LoadDataAction(checklistViewModel, 0);
                composerImpl.updateRememberedValue(v);
            }
            Function0 function0 = (Function0) v;
            ActionBottomBar.primaryButton(function0, null, false, null, null, null, null, null, ComposeScreens.primaryButtonContent, composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
