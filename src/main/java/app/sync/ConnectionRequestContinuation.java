/*
 * Keeps the suspended state of PartnerRepositoryImpl.sendConnectionRequest, with two string slots
 * beside label and the latest resumption value. Resuming sets the sign bit of label and re-enters
 * sendConnectionRequest with null arguments and this object.
 */
package app.sync;

import mc.Result;
import rc.CoroutineSingletons;
import sc.ContinuationImpl;

public final class ConnectionRequestContinuation extends ContinuationImpl {
    public final PartnerRepositoryImpl repository;
    public int label;
    public Object resultResult;
    public String value;
    public String other;

    public ConnectionRequestContinuation(final PartnerRepositoryImpl repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object resultResult) {
        this.resultResult = resultResult;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.repository.sendConnectionRequest(null, null, this);
        // The suspension marker passes through as is; any finished outcome comes back wrapped in
        // Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
