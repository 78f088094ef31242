package app.ui.appointments;

import com.selnenix.app.data.model.Appointment;

import lambdas.NoArgFunction;
import lambdas.OneArgFunction;
import lang.UnitValue;

/**
 * Click handler that passes its fixed appointment to the callback; both modes behave the same.
 */
public final class AppointmentClick implements NoArgFunction {
    public final int mode;
    public final OneArgFunction onClick;
    public final Appointment appointment;

    public AppointmentClick(OneArgFunction onClick, Appointment appointment, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.appointment = appointment;
    }

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        OneArgFunction onClick = this.onClick;
        Appointment appointment = this.appointment;
        switch (currentMode) {
            case 0:
                onClick.invoke(appointment);
                break;
            default:
                onClick.invoke(appointment);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
