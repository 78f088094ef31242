/*
 * Keeps the exam sync's state between resumptions: its DAO, the resumed result, and the remote,
 * pending and collected exam lists plus a DAO reference. Resuming stores the result, sets the top
 * bit of stateBits and calls the sync implementation again with this object as its continuation.
 */
package app.data.queries2;

import com.selnenix.app.data.local.ExamDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for synchronizing exam entities.
 */
public final class ExamSyncContinuation extends ContinuationImpl {

    public ArrayList collectedExams;
    public Object result;
    public int stateBits;
    public List pendingExams;
    public List remoteExams;
    public ExamDao currentDao;
    public final ExamDao dao;

    public ExamSyncContinuation(ExamDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The OR with Integer.MIN_VALUE sets only the sign bit and leaves the other bits of
        // stateBits untouched.
        stateBits |= Integer.MIN_VALUE;
        return ExamDao.syncExams$suspendImpl(dao, null, this);
    }
}
