/*
 * Keeps the suspended state of ReminderRepository.deleteReminder, with a Reminder slot and an id
 * slot. Resuming stores the value in resultResult, sets the sign bit of label and returns
 * deleteReminder's outcome unwrapped.
 */
package app.sync;

import com.selnenix.app.data.model.Reminder;
import sc.ContinuationImpl;

public final class ReminderContinuation extends ContinuationImpl {
    public final ReminderRepository repository;
    public int label;
    public Object resultResult;

    public Reminder reminder;

    public ReminderContinuation(final ReminderRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object resultResult) {
        this.resultResult = resultResult;
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteReminder(null, this);
    }

    public String id;
}
