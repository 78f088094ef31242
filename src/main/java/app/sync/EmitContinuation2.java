/*
 * Suspension frame for FlowCollectorWrapper.emit: resuming stores the incoming value, flags state
 * and calls emit again with a null item and this frame.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object value;
    public int state;
    public final FlowCollectorWrapper flow;

    public EmitContinuation2(FlowCollectorWrapper flowCollectorWrapper, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        // Returns emit's result directly, with no Result wrapping.
        return this.flow.emit(null, this);
    }
}
