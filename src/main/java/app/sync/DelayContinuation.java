/*
 * Keeps the suspended state of PartnerRepositoryImpl.incrementViewCount, with slots for an id and
 * a long amount. Resuming saves the value, sets the sign bit of label and returns
 * incrementViewCount's outcome as it is.
 */
package app.sync;

import sc.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public String id;
    public long amount;
    public int label;
    public final PartnerRepositoryImpl repository;
    public Object resultResult;

    public DelayContinuation(final PartnerRepositoryImpl repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object resultResult) {
        this.resultResult = resultResult;
        this.label |= Integer.MIN_VALUE;
        return this.repository.incrementViewCount(null, this);
    }
}
