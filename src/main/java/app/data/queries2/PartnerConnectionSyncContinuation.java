/*
 * Holds the resume state for PartnerConnectionDao.syncPartnerConnections$suspendImpl. When the
 * coroutine resumes, invokeSuspend saves the incoming value in result, sets the top bit of label
 * and calls that method again, passing this object as its continuation.
 */
package app.data.queries2;

import com.selnenix.app.data.local.PartnerConnectionDao;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PartnerConnectionSyncContinuation extends ContinuationImpl {
    public PartnerConnectionDao partnerConnectionDao;
    public List partners;
    public ArrayList entities;
    public List remoteConnections;
    public Object result;
    public int label;
    public final /* synthetic */ PartnerConnectionDao dao;

    public PartnerConnectionSyncContinuation(PartnerConnectionDao partnerConnectionDao, Continuation continuation) {
        super(continuation);
        this.dao = partnerConnectionDao;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a step number already in the low bits of label, such as
        // 2, is kept and label becomes Integer.MIN_VALUE plus 2.
        this.label |= Integer.MIN_VALUE;
        // The second argument goes in as null, and whatever the method returns, including a
        // suspension marker, is returned unchanged.
        return PartnerConnectionDao.syncPartnerConnections$suspendImpl(this.dao, null, this);
    }
}
