/*
 * A no-argument action that sets visibleState to false and then selectedState to the captured
 * Reminder; both caseIndex branches do the same thing.
 */
package app.checklist.components;

import com.selnenix.app.data.model.Reminder;

import app.db.e1_2;

import mc.z_2;

public final class ReminderSelectAction implements ad.a_2 {

    public final int caseIndex;
    public final Reminder reminder;
    public final e1_2 selectedState;
    public final e1_2 visibleState;

    /**
     * In the parameter list visibleState comes before selectedState, the reverse of the field
     * order.
     */
    public ReminderSelectAction(final Reminder reminder, final e1_2 visibleState, final e1_2 selectedState, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.reminder = reminder;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        return switch (this.caseIndex) {
            case 0 -> {
                this.visibleState.setValue(false);
                this.selectedState.setValue(this.reminder);
                yield z_2.a;
            }
            default -> {
                this.visibleState.setValue(false);
                this.selectedState.setValue(this.reminder);
                yield z_2.a;
            }
        };
    }
}
