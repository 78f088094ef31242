/*
 * Resumes a suspended emit on the n_2 collector: invokeSuspend stores the result, sets label's
 * sign bit, and calls collector.emit again with null and this continuation.
 */
package app.consult.ui;

import j4.n_2;

import sc.c_2;

public final class CollectContinuation extends c_2 {
    public final n_2 collector;
    public Object result;
    public int label;

    public CollectContinuation(n_2 flowCollector, qc.c_2 continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public Object invokeSuspend(Object suspendResult) {
        this.result = suspendResult;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
