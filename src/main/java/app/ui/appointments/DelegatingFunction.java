/*
 * Wraps a call to AppointmentComposablesKt.CompletionProgress as a two-argument function. The
 * list, tag and delegate captured at construction are passed along again each time it is invoked
 * with a composer.
 */
package app.ui.appointments;

import ad.Function2;

import app.db.b_2;
import app.db.o_2;

import mc.Unit;

import java.util.List;

public final class DelegatingFunction implements Function2 {
    public final int caseIndex;
    public final Function2 delegate;
    public final List list;
    public final String tag;

    public DelegatingFunction(List list, String tag, Function2 function2, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.list = list;
        this.tag = tag;
        this.delegate = function2;
    }

    @Override // ad.Function2
    public final Object invoke(Object composerArg, Object changed) {
        int index = this.caseIndex;
        // The first argument must be an o_2 and the second an Integer. The getClass call on the
        // cast value throws ClassCastException for any other type, and NullPointerException when
        // the value is null.
        o_2 composer = (o_2) composerArg;
        ((Integer) changed).getClass();
        switch (index) {
            case 0:
                AppointmentComposablesKt.CompletionProgress(this.list, this.tag, this.delegate, composer, b_2.C(1));
                break;
            default:
                AppointmentComposablesKt.CompletionProgress(this.list, this.tag, this.delegate, composer, b_2.C(1));
                break;
        }
        return Unit.a;
    }
}
