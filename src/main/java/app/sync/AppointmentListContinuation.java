/*
 * Re-enters AppointmentRepositoryImpl.scheduleAppointment with a null argument and this object,
 * after saving the incoming value in result and setting the sign bit of label.
 */
package app.sync;

import com.selnenix.app.data.model.Appointment;

public final class AppointmentListContinuation extends sc.c_2 {
    public final AppointmentRepositoryImpl owner;
    public Appointment appointment;
    public int count;
    public Object result;
    public String title;
    public int label;

    public AppointmentListContinuation(AppointmentRepositoryImpl appointmentRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = appointmentRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        // Returned without wrapping, whether or not it is COROUTINE_SUSPENDED.
        return this.owner.scheduleAppointment(null, this);
    }
}
