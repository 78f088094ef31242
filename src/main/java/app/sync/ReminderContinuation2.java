/*
 * Re-enters ReminderRepository.scheduleReminder with null and itself, after saving the incoming
 * value in result and setting label's sign bit; reminder is its only other field.
 */
package app.sync;

import com.selnenix.app.data.model.Reminder;

public final class ReminderContinuation2 extends sc.c_2 {
    public final ReminderRepository owner;
    public Reminder reminder;
    public Object result;
    public int label;

    public ReminderContinuation2(ReminderRepository reminderRepository, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = reminderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        // Returned unwrapped, suspended or not.
        return this.owner.scheduleReminder(null, this);
    }
}
