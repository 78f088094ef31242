/*
 * Holds the resume state for DeadlineDao.syncDeadlines$suspendImpl. invokeSuspend stores the
 * resumed value in result, sets the top bit of label and then calls that method again with this
 * object.
 */
package app.data.queries2;

import com.selnenix.app.data.local.DeadlineDao;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeadlineSyncContinuation extends ContinuationImpl {
    public DeadlineDao deadlineDao;
    public List deadlines;
    public ArrayList entities;
    public List remoteDeadlines;
    public Object result;
    public int label;
    public final /* synthetic */ DeadlineDao dao;

    public DeadlineSyncContinuation(DeadlineDao deadlineDao, Continuation continuation) {
        super(continuation);
        this.dao = deadlineDao;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit and keeps the step number held in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        // null is passed as the second argument, and the method's return value is passed straight
        // through.
        return DeadlineDao.syncDeadlines$suspendImpl(this.dao, null, this);
    }
}
