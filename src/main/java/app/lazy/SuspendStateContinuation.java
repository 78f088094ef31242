/*
 * Acts as the continuation frame for scrollState.runSuspend. On resume it stores the result, sets
 * the top bit of label, and re-enters runSuspend with itself, keeping the state between steps in
 * its fields.
 */
package app.lazy;

import app.coroutines.ContinuationFrame;
import app.coroutines.SuspendFrame;
import app.db.queries.DefaultAction;

public final class SuspendStateContinuation extends ContinuationFrame {
    public DefaultAction flow;
    public final ScrollState scrollState;
    public int label;
    public SuspendFrame stateMachine;
    public Object result;

    public SuspendStateContinuation(ScrollState scrollState, ContinuationFrame completion) {
        super(completion);
        this.scrollState = scrollState;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the top bit is set; the lower bits of label are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.scrollState.runSuspend(null, null, this);
    }
}
