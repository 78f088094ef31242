/*
 * Keeps the student event sync's state between resumptions: its DAO, the resumed result, the
 * remote, pending and collected event lists, an event iterator and a DAO reference. Resuming
 * stores the result, sets the top bit of stateBits2 and re-enters the sync implementation with
 * this object as its continuation.
 */
package app.data.queries2;

import com.selnenix.app.data.local.StudentEventDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for synchronizing student event entities.
 */
public final class StudentEventSyncContinuation extends ContinuationImpl {

    public ArrayList collectedEvents;
    public Object result;
    public int stateBits2;
    public Iterator eventIterator;
    public int stateBits;
    public StudentEventDao currentDao;
    public List pendingEvents;
    public List remoteEvents;
    public final StudentEventDao dao;

    public StudentEventSyncContinuation(StudentEventDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Here the sign bit is set on stateBits2, not on stateBits. The lower bits of stateBits2
        // stay unchanged.
        stateBits2 |= Integer.MIN_VALUE;
        return StudentEventDao.syncStudentEvents$suspendImpl(dao, null, this);
    }
}
