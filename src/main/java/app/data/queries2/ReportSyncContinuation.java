/*
 * Holds the resume state for ReportDao.syncReports$suspendImpl. invokeSuspend saves the resumed
 * value, sets the top bit of label and calls that method again with this object as its
 * continuation.
 */
package app.data.queries2;

import com.selnenix.app.data.local.ReportDao;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportSyncContinuation extends ContinuationImpl {
    public ReportDao reportDao;
    public List reports;
    public ArrayList entities;
    public List remoteReports;
    public Object result;
    public int label;
    public final /* synthetic */ ReportDao dao;

    public ReportSyncContinuation(ReportDao reportDao, Continuation continuation) {
        super(continuation);
        this.dao = reportDao;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE changes only the sign bit, so the step number stored in the
        // lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        // null is passed for the second parameter, and the result is returned as it is.
        return ReportDao.syncReports$suspendImpl(this.dao, null, this);
    }
}
