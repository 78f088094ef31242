/*
 * Turns a callback value into a booking action and passes it to the view model's onAction. The
 * kind fixed at construction picks the action: 0 wraps an Appointment, 1 a Long month offset, and
 * any other kind an Integer index. Every call returns Unit.
 */
package app.ui.screens;

import com.selnenix.app.data.model.Appointment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Wraps callback values into actions for the booking view model
public final class ActionForwarder implements Function1 {
    public final int kind;
    public final BookingViewModel target;

    public ActionForwarder(BookingViewModel viewModel, int i) {
        this.kind = i;
        this.target = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Appointment appointment = (Appointment) obj;
                // Throws NullPointerException on a null appointment before any action is built.
                appointment.getClass();
                this.target.onAction(new SelectAppointment(appointment));
                break;

            case 1:
                // Unboxing throws if the value is null or not a Long.
                long offset = ((Long) obj).longValue();
                this.target.onAction(new ChangeMonth(offset));
                break;

            default:
                int index = ((Integer) obj).intValue();
                this.target.onAction(new SelectIndex(index));
                break;
        }
        return Unit.INSTANCE;
    }
}
