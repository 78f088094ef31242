/*
 * Turns a two-argument callback, a deadline and an Integer offset, into a SetReminderWithOffset
 * effect on the HomeViewModel; implementing Kotlin's Function2 lets UI code call it as a lambda.
 */
package app.ui.screen;

import com.selnenix.app.data.model.DeadlineWithDetails;

public final class DeadlineDetailAction implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged handlers runs.
    public final int classId;
    public final HomeViewModel viewModel;

    public DeadlineDetailAction(HomeViewModel homeViewModel, int classId) {
        this.classId = classId;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every classId, listed or not, emits the same effect, e.g. invoke(deadline, 15) posts
        // SetReminderWithOffset(deadline, 15).
        switch (this.classId) {
            case 0:
                DeadlineWithDetails deadline = (DeadlineWithDetails) obj;
                int offset = (Integer) obj2;
                this.viewModel.emitEffect(new SetReminderWithOffset(deadline, offset));
                return kotlin.Unit.INSTANCE;
            default:
                DeadlineWithDetails deadline2 = (DeadlineWithDetails) obj;
                int offset2 = (Integer) obj2;
                this.viewModel.emitEffect(new SetReminderWithOffset(deadline2, offset2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
