/*
 * Keeps the suspended state of AuthRepositoryImpl.loginWithGoogle: a Mutex, an Appwrite account
 * User, two app-level User values, an int step and the latest resumption value. Resuming sets the
 * sign bit of label and re-enters loginWithGoogle with a null argument and this object.
 */
package app.sync;

import c.Mutex;
import io.appwrite.models.User;
import mc.Result;
import rc.CoroutineSingletons;
import sc.ContinuationImpl;

public final class LoadUserContinuation extends ContinuationImpl {
    public Mutex mutex;
    public User account;
    public com.selnenix.app.data.model.User appUser;
    public com.selnenix.app.data.model.User currentAppUser;
    public int step;
    public Object result;
    public int label;
    public final AuthRepositoryImpl authRepository;

    public LoadUserContinuation(final AuthRepositoryImpl authRepository, final ContinuationImpl continuation) {
        super(continuation);
        this.authRepository = authRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.authRepository.loginWithGoogle(null, this);
        // Passes COROUTINE_SUSPENDED back so the caller suspends; finished outcomes come wrapped
        // in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
