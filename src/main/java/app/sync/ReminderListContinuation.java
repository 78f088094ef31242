/*
 * Keeps the suspended state of ReminderRepository.hasReminders. Here the sign bit is set on the
 * int field value, since there is no field named label; resuming then re-enters hasReminders with
 * two nulls and returns its outcome unwrapped.
 */
package app.sync;

import sc.ContinuationImpl;

public final class ReminderListContinuation extends ContinuationImpl {
    public final ReminderRepository repository;
    public Object resultResult;
    public int value;

    public ReminderListContinuation(final ReminderRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object resultResult) {
        this.resultResult = resultResult;
        this.value |= Integer.MIN_VALUE;
        return this.repository.hasReminders(null, null, this);
    }
}
