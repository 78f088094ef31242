/*
 * Suspension frame for AuthRepositoryImpl.deleteAccount, holding an email, an iterator with its
 * int counter I$0, and the resume value. Resuming re-enters deleteAccount with this frame.
 */
package app.sync;

import java.util.Iterator;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterateKeysContinuation extends ContinuationImpl {
    public String email;
    public Iterator iterator;
    public int I$0;
    public Object value;
    public int state;
    public final AuthRepositoryImpl this$0;

    public IterateKeysContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        Object objDeleteAccount = this.this$0.deleteAccount(this);
        // A suspended marker is returned as is, and a finished value comes back wrapped in Result.
        return objDeleteAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? objDeleteAccount : new Result(objDeleteAccount);
    }
}
