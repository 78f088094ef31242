/*
 * Keeps the suspended state of AuthRepositoryImpl.sendPasswordRecovery. The int consumed_resolver
 * receives the sign bit on resumption, and consumed holds the resumption value.
 */
package app.sync;

import mc.Result;
import rc.CoroutineSingletons;
import sc.ContinuationImpl;

public final class StreamContinuation extends ContinuationImpl {
    public final AuthRepositoryImpl authRepository;
    public Object consumed;
    public int consumed_resolver;

    public StreamContinuation(final AuthRepositoryImpl authRepository, final ContinuationImpl continuation) {
        super(continuation);
        this.authRepository = authRepository;
    }

    @Override
    public final Object invokeSuspend(final Object consumed) {
        this.consumed = consumed;
        this.consumed_resolver |= Integer.MIN_VALUE;
        final Object outcome = this.authRepository.sendPasswordRecovery(null, this);
        // COROUTINE_SUSPENDED goes back as is; a finished outcome is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
