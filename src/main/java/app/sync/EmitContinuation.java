/*
 * Keeps the suspended state of CollectorAdapter.emit. Resuming saves the value, sets the sign bit
 * of label and calls emit again with a null value and this continuation, returning whatever emit
 * returns.
 */
package app.sync;

import app.ui.CollectorAdapter;
import qc.Continuation;
import sc.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final CollectorAdapter collectorAdapter;
    public Object result;
    public int label;

    public EmitContinuation(final CollectorAdapter collectorAdapter, final Continuation continuation) {
        super(continuation);
        this.collectorAdapter = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collectorAdapter.emit(null, this);
    }
}
