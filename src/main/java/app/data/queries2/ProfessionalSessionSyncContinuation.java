/*
 * Stores the professional session sync's state between resumptions: its DAO, the resumed result,
 * the pending and collected session lists and a DAO reference. Resuming saves the result, sets the
 * top bit of stateBits and re-enters the sync implementation, passing this object as the
 * continuation.
 */
package app.data.queries2;

import com.selnenix.app.data.local.ProfessionalSessionDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for synchronizing professional session entities.
 */
public final class ProfessionalSessionSyncContinuation extends ContinuationImpl {

    public List pendingSessions;
    public ArrayList collectedSessions;
    public Object result;
    public int stateBits;
    public ProfessionalSessionDao currentDao;
    public final ProfessionalSessionDao dao;

    public ProfessionalSessionSyncContinuation(ProfessionalSessionDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE has only its sign bit set, so this OR leaves the lower bits of
        // stateBits unchanged.
        stateBits |= Integer.MIN_VALUE;
        return ProfessionalSessionDao.syncSessions$suspendImpl(dao, null, this);
    }
}
