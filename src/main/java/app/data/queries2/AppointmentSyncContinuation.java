/*
 * Holds the appointment sync's state while it is suspended: the DAO it runs on, the last result it
 * was resumed with, and the lists and DAO reference kept across suspension points. On resumption,
 * invokeSuspend stores the incoming result, marks stateBits and calls the sync implementation
 * again, passing this object as its continuation.
 */
package app.data.queries2;

import com.selnenix.app.data.local.AppointmentDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for synchronizing appointments.
 * Holds the state of the suspended sync between resumptions.
 */
public final class AppointmentSyncContinuation extends ContinuationImpl {

    public final AppointmentDao dao;

    public Object result;
    public int stateBits;
    public List pendingAppointments;
    public ArrayList collectedAppointments;
    public List remoteAppointments;
    public AppointmentDao currentDao;

    public AppointmentSyncContinuation(AppointmentDao dao, Continuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of stateBits
        // stay as they were.
        stateBits |= Integer.MIN_VALUE;
        return AppointmentDao.syncAppointments$suspendImpl(dao, null, this);
    }
}
