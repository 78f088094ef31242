/*
 * Captures a date, a change callback, two flags and a status once. On each invoke it hands all
 * five, the composer and C(1) on to ReminderPicker, then returns mc.z_2.a.
 */
package app.ui.appointments;

import com.selnenix.app.data.model.AppointmentStatus;

import java.time.LocalDate;

/**
 * Calls AppointmentComposablesKt.ReminderPicker(date, onChange, enabled, status, active, composer, changed).
 */
public final class AppointmentLambda implements ad.p_2 {

    public final LocalDate date;
    public final ad.q_2 onChange;
    public final boolean enabled;
    public final AppointmentStatus status;
    public final boolean active;

    /**
     * The trailing int is not stored, so instances with equal captures behave alike whatever it
     * was.
     */
    public AppointmentLambda(LocalDate date, ad.q_2 onChange, boolean enabled, AppointmentStatus status, boolean active, int dummy) {
        this.date = date;
        this.onChange = onChange;
        this.enabled = enabled;
        this.status = status;
        this.active = active;
    }

    @Override
    public Object invoke(Object composer, Object changedObj) {
        e1.o_2 composer0 = (e1.o_2) composer;
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Integer.
        int changed = (Integer) changedObj;
        int i = e1.b_2.C(1);
        AppointmentComposablesKt.ReminderPicker(date, onChange, enabled, status, active, composer0, i);
        return mc.z_2.a;
    }
}
