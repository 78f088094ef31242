/*
 * Keeps the suspended state of PartnerRepositoryImpl.updateConnectionStatus; the repository sits
 * in the field named assessment, next to three string slots. Resuming sets the sign bit of label
 * and re-enters updateConnectionStatus with three null arguments and this object.
 */
package app.sync;

import mc.Result;
import rc.CoroutineSingletons;
import sc.ContinuationImpl;

public final class ConnectionStatusContinuation extends ContinuationImpl {
    public int label;
    public final PartnerRepositoryImpl assessment;
    public Object resultResult;

    public String currentUser;

    public String value;

    public String text;

    public ConnectionStatusContinuation(final PartnerRepositoryImpl assessment, final ContinuationImpl continuation) {
        super(continuation);
        this.assessment = assessment;
    }

    @Override
    public final Object invokeSuspend(final Object resultResult) {
        this.resultResult = resultResult;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.assessment.updateConnectionStatus(null, null, null, this);
        // Only a finished outcome is wrapped in Result; COROUTINE_SUSPENDED is returned unchanged.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
