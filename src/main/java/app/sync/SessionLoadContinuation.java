/*
 * Suspension frame for AuthRepositoryImpl.sendVerificationEmail, keeping only the resume value and
 * state. Resuming re-enters sendVerificationEmail with this frame.
 */
package app.sync;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionLoadContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final AuthRepositoryImpl this$0;

    public SessionLoadContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        Object objSendVerificationEmail = this.this$0.sendVerificationEmail(this);
        // A suspended marker is handed back unchanged so the caller stays suspended, and anything
        // else is wrapped in Result.
        return objSendVerificationEmail == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendVerificationEmail : new Result(objSendVerificationEmail);
    }
}
