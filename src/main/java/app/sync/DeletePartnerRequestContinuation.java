/*
 * Keeps the saved PartnerRequest and resume value for PartnerRepositoryImpl.deletePartnerRequest,
 * and re-enters that method with this frame when resumed.
 */
package app.sync;

import com.selnenix.app.data.model.PartnerRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeletePartnerRequestContinuation extends ContinuationImpl {
    public PartnerRequest request;
    public Object value;
    public int state;
    public final PartnerRepositoryImpl this$0;

    public DeletePartnerRequestContinuation(PartnerRepositoryImpl partnerRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = partnerRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state to mark the call as a resumption before re-entering.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.deletePartnerRequest(null, this);
    }
}
