/*
 * Minimal suspension frame for AuthRepositoryImpl.createPushTarget: only the resume value and the
 * state flags are kept, and no locals are saved here.
 */
package app.sync;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileLoadContinuation extends ContinuationImpl {
    public Object value;
    public int state;
    public final AuthRepositoryImpl this$0;

    public ProfileLoadContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        Object objCreatePushTarget = this.this$0.createPushTarget(this);
        // A suspended marker is returned unchanged, and any other outcome is wrapped in Result.
        return objCreatePushTarget == CoroutineSingletons.COROUTINE_SUSPENDED ? objCreatePushTarget : new Result(objCreatePushTarget);
    }
}
