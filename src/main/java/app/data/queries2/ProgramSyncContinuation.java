/*
 * Holds the program sync's state across suspensions: its DAO, the resumed result, the pending and
 * collected program lists and a DAO reference. Resuming stores the result, marks stateBits and
 * calls the sync implementation again with this object as its continuation.
 */
package app.data.queries2;

import com.selnenix.app.data.local.ProgramDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend function continuation for program sync.
 */
public final class ProgramSyncContinuation extends ContinuationImpl {

    public final ProgramDao dao;
    public Object result;
    public int stateBits;
    public List pendingPrograms;
    public ProgramDao currentDao;
    public ArrayList collectedPrograms;

    public ProgramSyncContinuation(ProgramDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set here, so the lower bits of stateBits are kept as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return ProgramDao.syncPrograms$suspendImpl(this.dao, null, this);
    }
}
