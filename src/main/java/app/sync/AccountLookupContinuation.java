/*
 * Holds the suspended state of PartnerRepositoryImpl.deleteConnection. The saved strings, the last
 * resume value and the state flags stay here between suspensions, and resuming re-enters
 * deleteConnection with this frame.
 */
package app.sync;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountLookupContinuation extends ContinuationImpl {
    public String userId;
    public String email;
    public String userName;
    public Object value;
    public int state;
    public final PartnerRepositoryImpl this$0;

    public AccountLookupContinuation(PartnerRepositoryImpl partnerRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = partnerRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        Object objDeleteConnection = this.this$0.deleteConnection(null, null, null, this);
        // A suspended marker passes through unchanged, and any other outcome is wrapped in a
        // kotlin Result.
        return objDeleteConnection == CoroutineSingletons.COROUTINE_SUSPENDED ? objDeleteConnection : new Result(objDeleteConnection);
    }
}
