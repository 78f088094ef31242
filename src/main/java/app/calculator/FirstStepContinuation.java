/*
 * A coroutine continuation that re-enters ChecklistInteractor.updateItems with itself as the
 * continuation, so the interactor can read the stored result and label on resumption.
 */
package app.calculator;

import mc.m_2;

public final class FirstStepContinuation extends sc.c_2 {
    public final /* synthetic */ ChecklistInteractor step;
    public Object result;
    public int label;

    public FirstStepContinuation(ChecklistInteractor step, sc.c_2 continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call for the interactor's state
        // machine.
        this.label |= Integer.MIN_VALUE;
        Object updateItems = step.updateItems(null, this);
        // The suspended marker is passed up unchanged. Any other value is wrapped in m_2.
        if (updateItems == rc.a_2.COROUTINE_SUSPENDED) {
            return updateItems;
        }
        return new m_2(updateItems);
    }
}
