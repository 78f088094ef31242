/*
 * Stores the resume result for a suspended EventCollector.emit call and, when resumed, calls emit
 * again with itself as the continuation.
 */
package app.academic.state;

import j4.EventCollector;
import qc.Continuation;
import sc.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventCollector collector;
    public EmitContinuation(EventCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set and the resume value is kept in result before emit runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
