/*
 * Re-enters AppointmentRepositoryImpl.updateAppointment: invokeSuspend keeps the incoming value in
 * result and ORs the sign bit into label, so 1 becomes 0x80000001. It then calls updateAppointment
 * with null and itself.
 */
package app.sync;

import com.selnenix.app.data.model.Appointment;

public final class AppointmentErrorContinuation extends sc.c_2 {
    public final AppointmentRepositoryImpl owner;
    public Appointment appointment;
    public Exception error;
    public Object result;
    public int label;

    public AppointmentErrorContinuation(AppointmentRepositoryImpl appointmentRepositoryImpl, sc.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = appointmentRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption.
        this.label |= 0x80000000;
        // The return value goes back unwrapped.
        return this.owner.updateAppointment(null, this);
    }
}
