/*
 * Carries the consultation appointment sync's state between resumptions: its DAO, the resumed
 * result, and the remote, pending and collected lists plus a DAO reference held across suspension
 * points. Resuming stores the result, sets the top bit of stateBits and re-enters the sync
 * implementation with this object as the continuation, passing null as its second argument.
 */
package app.data.queries2;

import com.selnenix.app.data.local.ConsultationAppointmentDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend function continuation for consultation appointment sync.
 */
public final class ConsultationAppointmentSyncContinuation extends ContinuationImpl {

    public final ConsultationAppointmentDao dao;
    public List remoteConsultations;
    public ConsultationAppointmentDao currentDao;
    public int stateBits;
    public ArrayList collectedConsultations;
    public List pendingConsultations;
    public Object result;

    public ConsultationAppointmentSyncContinuation(ConsultationAppointmentDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the lower bits of stateBits keep their value through the
        // resumption.
        this.stateBits |= Integer.MIN_VALUE;
        return ConsultationAppointmentDao.syncConsultationAppointments$suspendImpl(this.dao, null, this);
    }
}
