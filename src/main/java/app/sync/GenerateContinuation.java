/*
 * Keeps the suspended state of AuthRepositoryImpl.recoverPassword, with generationHits holding the
 * latest resumption value. Resuming sets the sign bit of label and re-enters recoverPassword with
 * three null arguments and this object.
 */
package app.sync;

import mc.Result;
import rc.CoroutineSingletons;
import sc.ContinuationImpl;

public final class GenerateContinuation extends ContinuationImpl {
    public int label;
    public Object generationHits;
    public final AuthRepositoryImpl authRepository;

    public GenerateContinuation(final AuthRepositoryImpl authRepository, final ContinuationImpl continuation) {
        super(continuation);
        this.authRepository = authRepository;
    }

    @Override
    public final Object invokeSuspend(final Object generationHits) {
        this.generationHits = generationHits;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.authRepository.recoverPassword(null, null, null, this);
        // Returns the suspension marker unchanged and otherwise wraps the outcome in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
