/*
 * Composable content lambda that renders the appointment form from a stored date, list and text,
 * and passes along the save and cancel callbacks. The first argument to invoke is taken as the
 * composer; the second is never read.
 */
package app.ui.appointments;

import java.time.LocalDate;
import java.util.List;

import lambdas.OneArgFunction;
import lambdas.TwoArgFunction;
import lang.UnitValue;
import state.ChangeFlags;
import state.UiComposer;

public final class AppointmentSheet implements TwoArgFunction {
    public final int mode;
    public final LocalDate date;
    public final List list;
    public final String text;
    public final OneArgFunction onSave;
    public final OneArgFunction onCancel;

    public AppointmentSheet(LocalDate localDate, List list, String text, OneArgFunction onSave, OneArgFunction onCancel, int defaultsMask, int mode) {
        this.mode = mode;
        this.date = localDate;
        this.list = list;
        this.text = text;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        int currentMode = this.mode;
        LocalDate localDate = this.date;
        // Both branches make the identical call with the same fixed flag value, so the mode does
        // not change what is rendered.
        switch (currentMode) {
            case 0:
                // The cast throws ClassCastException if the caller passes anything other than a
                // UiComposer as the first argument.
                UiComposer composer = (UiComposer) obj;
                AppointmentComposablesKt.AppointmentForm(localDate, this.list, this.text, this.onSave, this.onCancel, composer, ChangeFlags.update(3457));
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj;
                AppointmentComposablesKt.AppointmentForm(localDate, this.list, this.text, this.onSave, this.onCancel, composer2, ChangeFlags.update(3457));
                return unit;
        }
    }
}
