package app.data.query;

import ad.Function0;

import androidx.lifecycle.x0;

import com.selnenix.app.data.model.CalendarableItem;
import com.selnenix.app.data.model.DeadlineWithDetails;

import mc.Unit;

import md.c0_2;

/**
 * Click action for an item; kind 0 toggles a favorite, every other kind toggles selection.
 */
public final class DeadlineAction implements Function0 {
    public final int kind;
    public final DeadlineViewModel viewModel;
    public final CalendarableItem item;

    public DeadlineAction(DeadlineViewModel deadlineViewModel, CalendarableItem calendarableItem, int i) {
        this.kind = i;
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
                // Kind 0 assumes the item is a DeadlineWithDetails; other types throw on the cast.
                DeadlineWithDetails deadlineWithDetails = (DeadlineWithDetails) calendarableItem;
                int universityId = deadlineWithDetails.getUniversityId();
                Integer programId = deadlineWithDetails.getProgramId();
                String degree = deadlineWithDetails.getDegree();
                // Favoriting needs a signed-in user; without one the click does nothing.
                if (deadlineViewModel.selectedId != null) {
                    // A missing program id is sent as 0.
                    c0_2.x(x0.g(deadlineViewModel), null, null, new FavoriteToggleCoroutine(deadlineViewModel, universityId, programId != null ? programId.intValue() : 0, degree, null), 3);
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
        return Unit.a;
    }
}
