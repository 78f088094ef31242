/*
 * Keeps the suspended state of AppwriteSyncRepository.syncDeviceToken, with four string slots
 * beside label and the latest resumption value. Resuming sets the sign bit of label and re-enters
 * syncDeviceToken with a null argument and this object.
 */
package app.sync;

import mc.Result;
import rc.CoroutineSingletons;
import sc.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public String value;
    public Object result;
    public final AppwriteSyncRepository syncRepository;
    public int label;

    public ProfileContinuation(final AppwriteSyncRepository syncRepository, final ContinuationImpl continuation) {
        super(continuation);
        this.syncRepository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.syncRepository.syncDeviceToken(null, this);
        // Wraps only a finished outcome in Result; the suspension marker goes back unchanged.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }

    public String resultResult;

    public String other;

    public String text;

}
