/*
 * Delete action wrapping one appointment; equality and hashing delegate to that appointment.
 */
package app.ui.screens;

import com.selnenix.app.data.model.Appointment;

public final class DeleteAppointment extends EmbassyAction {
    public final Appointment appointment;

    /**
     * The appointment must not be null: equals and hashCode call it directly and would throw
     * NullPointerException.
     */
    public DeleteAppointment(Appointment appointment) {
        this.appointment = appointment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeleteAppointment) && this.appointment.equals(((DeleteAppointment) obj).appointment);
    }

    public final int hashCode() {
        return this.appointment.hashCode();
    }

    public final String toString() {
        return "DeleteAppointment(appointment=" + this.appointment + ")";
    }
}
