package app.calculator2;

import androidx.lifecycle.ViewModelKt;
import app.coroutine.SuspendActionCoroutine;
import app.coroutines.state.ResumableTask;
import com.selnenix.app.data.model.ChecklistItem;
import coroutines.CoroutineLauncher;
import core.Unit;
import functions.Function0;

/**
 * kind 0 always launches the item action; any other kind launches the task only when the item's id
 * is not already pending.
 */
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
                // Throws NullPointerException for a null item before any coroutine is launched.
                checklistItem.getClass();
                ChecklistViewModel checklistViewModel = this.viewModel;
                // Skip items whose task is already running.
                if (!checklistViewModel.pendingTaskIds.contains(checklistItem.getId())) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(checklistViewModel), null, null, new ResumableTask(checklistViewModel, checklistItem, null, 14), 3);
                }
                return Unit.INSTANCE;
            }
            case 0:
        }
        checklistItem.getClass();
        ChecklistViewModel checklistViewModel = this.viewModel;
        // Branch with no duplicate check: every invoke launches a new coroutine.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(checklistViewModel), null, null, new SuspendActionCoroutine(checklistItem, checklistViewModel, null, 8), 3);
        return Unit.INSTANCE;
    }
}
