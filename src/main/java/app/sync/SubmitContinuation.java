/*
 * Keeps the suspended state of AppwriteSyncRepository.fetchRemoteState. Resuming stores the value,
 * sets the sign bit of label and re-enters fetchRemoteState with a null argument and this object.
 */
package app.sync;

import mc.Result;
import rc.CoroutineSingletons;
import sc.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public final AppwriteSyncRepository syncRepository;
    public int label;
    public Object resultResult;

    public SubmitContinuation(final AppwriteSyncRepository syncRepository, final ContinuationImpl continuation) {
        super(continuation);
        this.syncRepository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(final Object resultResult) {
        this.resultResult = resultResult;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.syncRepository.fetchRemoteState(null, this);
        // Passes the suspension marker through; any other outcome is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
