/*
 * Suspension frame for PartnerRepositoryImpl.acceptConnection, keeping the PartnerConnection and
 * the value it was resumed with. Resuming calls acceptConnection again with this frame.
 */
package app.sync;

import com.selnenix.app.data.model.PartnerConnection;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PartnerConnectionContinuation extends ContinuationImpl {
    public PartnerConnection connection;
    public Object value;
    public int state;
    public final PartnerRepositoryImpl this$0;

    public PartnerConnectionContinuation(PartnerRepositoryImpl partnerRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = partnerRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        Object objAcceptConnection = this.this$0.acceptConnection(null, this);
        // A suspended marker passes through, and any other return is wrapped in a new kotlin
        // Result.
        return objAcceptConnection == CoroutineSingletons.COROUTINE_SUSPENDED ? objAcceptConnection : new Result(objAcceptConnection);
    }
}
