/*
 * Keeps the suspended state of PartnerRepositoryImpl.savePartnerRequest, with a PartnerRequest
 * slot and pendingCount, which receives each resumption value. Resuming sets the sign bit of label
 * and returns savePartnerRequest's outcome as it is.
 */
package app.sync;

import com.selnenix.app.data.model.PartnerRequest;
import sc.ContinuationImpl;

public final class PartnerRequestContinuation extends ContinuationImpl {
    public PartnerRequest request;
    public Object pendingCount;
    public int label;
    public final PartnerRepositoryImpl repository;

    public PartnerRequestContinuation(final PartnerRepositoryImpl repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object pendingCount) {
        this.pendingCount = pendingCount;
        this.label |= Integer.MIN_VALUE;
        return this.repository.savePartnerRequest(null, this);
    }
}
