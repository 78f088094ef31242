/*
 * Zero-argument callback that passes its stored appointment to the stored one-argument click
 * handler and returns Unit, so it fits wherever a Kotlin () -> Unit is expected.
 */
package app.ui.appointments;

import com.selnenix.app.data.model.Appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppointmentClick implements Function0<Object> {
    public final int mode;
    public final Function1 onClick;
    public final Appointment appointment;

    public AppointmentClick(Function1 onClick, Appointment appointment, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.appointment = appointment;
    }

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        Function1 onClick = this.onClick;
        Appointment appointment = this.appointment;
        // Every mode value reaches the same call, and the handler's return value is discarded.
        switch (currentMode) {
            case 0:
                onClick.invoke(appointment);
                break;
            default:
                onClick.invoke(appointment);
                break;
        }
        return Unit.INSTANCE;
    }
}
