/*
 * A no-argument callback bound to one checklist item and its view model. When invoked, kind 0
 * toggles the item's reminder and any other kind toggles the item itself.
 */
package app.calculator2;

import com.selnenix.app.data.model.ChecklistItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChecklistItemClickAction implements Function0 {
    public final int kind;
    public final ChecklistViewModel viewModel;
    public final ChecklistItem item;

    public ChecklistItemClickAction(ChecklistViewModel checklistViewModel, ChecklistItem checklistItem, int n) {
        this.kind = n;
        this.viewModel = checklistViewModel;
        this.item = checklistItem;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        ChecklistItem checklistItem = this.item;
        switch (n) {
            default: {
                // getClass acts only as a null check, throwing NullPointerException if the item is
                // null.
                checklistItem.getClass();
                ChecklistViewModel checklistViewModel = this.viewModel;
                // Skip items whose task is already running.
                if (!checklistViewModel.pendingTaskIds.contains(checklistItem.getId())) {
                    checklistViewModel.toggleItem(checklistItem);
                }
                return Unit.INSTANCE;
            }
            // Kind 0 falls out of the switch to the reminder toggle below, which skips the
            // pending-task check.
            case 0:
        }
        checklistItem.getClass();
        ChecklistViewModel checklistViewModel = this.viewModel;
        checklistViewModel.toggleReminder(checklistItem);
        return Unit.INSTANCE;
    }
}
