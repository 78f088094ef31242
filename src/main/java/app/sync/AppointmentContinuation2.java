/*
 * Re-enters AppointmentRepositoryImpl.addAppointment: invokeSuspend saves the value it receives in
 * result, sets the sign bit of label and calls addAppointment with a null argument and this
 * object.
 */
package app.sync;

import com.selnenix.app.data.model.Appointment;

import java.util.List;

public final class AppointmentContinuation2 extends sc.c_2 {
    public final AppointmentRepositoryImpl owner;
    public Appointment appointment;
    public List appointments;
    public Object result;
    public int label;

    public AppointmentContinuation2(AppointmentRepositoryImpl appointmentRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = appointmentRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        // Whatever addAppointment returns, including COROUTINE_SUSPENDED, is passed back
        // unwrapped.
        return this.owner.addAppointment(null, this);
    }
}
