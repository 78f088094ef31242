/*
 * A zero-argument callback bound to a deadline view model and a calendar item, whose kind chooses
 * the effect when it is invoked. Kind 0 starts a favorite-toggle coroutine in the view model's
 * scope for the item's university, program and degree. Every other kind toggles the item's
 * selection through toggleItem, and every call returns Unit.
 */
package app.data.query;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import com.selnenix.app.data.model.CalendarableItem;
import com.selnenix.app.data.model.DeadlineWithDetails;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DeadlineAction implements Function0 {
    public final int kind;
    public final DeadlineViewModel viewModel;
    public final CalendarableItem item;

    public DeadlineAction(DeadlineViewModel deadlineViewModel, CalendarableItem calendarableItem, int kind) {
        this.kind = kind;
        this.viewModel = deadlineViewModel;
        this.item = calendarableItem;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DeadlineViewModel deadlineViewModel = this.viewModel;
        CalendarableItem calendarableItem = this.item;
        switch (i) {
            case 0:
                // Kind 0 casts the item to DeadlineWithDetails, so it only works for such items;
                // any other CalendarableItem throws ClassCastException here.
                DeadlineWithDetails deadlineWithDetails = (DeadlineWithDetails) calendarableItem;
                int universityId = deadlineWithDetails.getUniversityId();
                Integer programId = deadlineWithDetails.getProgramId();
                String degree = deadlineWithDetails.getDegree();
                // With no signed-in user (currentUserId null), nothing is launched and the call
                // has no effect.
                if (deadlineViewModel.currentUserId != null) {
                    // A null program id is passed as 0, and the launched job is not kept or
                    // awaited here.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(deadlineViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) FavoriteToggleCoroutineKt.FavoriteToggleCoroutine(deadlineViewModel, universityId, programId != null ? programId.intValue() : 0, degree, null));
                }
                break;
            case 1:
                deadlineViewModel.toggleItem(calendarableItem);
                break;
            case 2:
                deadlineViewModel.toggleItem(calendarableItem);
                break;
            default:
                deadlineViewModel.toggleItem(calendarableItem);
                break;
        }
        return Unit.INSTANCE;
    }
}
