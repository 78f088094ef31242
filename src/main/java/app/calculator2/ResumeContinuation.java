/*
 * Continuation for ChecklistViewModel.addMissingDefaultItems: when resumed, it saves the result
 * and re-enters that method, passing itself so the method can continue from its label.
 */
package app.calculator2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChecklistViewModel owner;

    public ResumeContinuation(ChecklistViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered method that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return ChecklistViewModel.addMissingDefaultItems(this.owner, null, null, this);
    }
}
