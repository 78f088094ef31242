/*
 * Date callback whose kind picks its role. Kind 0 sends a SelectDate action to the view model held
 * in value and returns Unit. Any other kind treats value as a limit date and returns whether the
 * given date is not after it.
 */
package app.ui.screens;

import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateActionHandler implements Function1 {
    public final int kind;
    public final Object value;

    public DateActionHandler(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LocalDate date = (LocalDate) obj;
                // A null date throws NullPointerException before it is wrapped.
                date.getClass();
                ((BookingViewModel) this.value).onAction(new SelectDate(date));
                return Unit.INSTANCE;

            default:
                LocalDate date2 = (LocalDate) obj;
                date2.getClass();
                // A date equal to the limit yields true, because isAfter is false for equal dates.
                return Boolean.valueOf(!date2.isAfter((LocalDate) this.value));
        }
    }
}
