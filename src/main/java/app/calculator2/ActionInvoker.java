/*
 * Adapts a two-argument function call into a ComposeScreens.ErrorMessage call for the stored
 * UiText, passing the first argument on as e1.o_2 and returning Unit.
 */
package app.calculator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.template.UiText;

public final class ActionInvoker implements Function2 {
    public final int mode;
    public final UiText target;

    public ActionInvoker(UiText uiText, int i, int i2) {
        this.mode = i2;
        this.target = uiText;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        e1.o_2 composer = (e1.o_2) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call with the same constant, so mode never changes the
        // output.
        switch (i) {
            case 0:
                ComposeScreens.ErrorMessage(this.target, composer, e1.b_2.C(1));
                return Unit.INSTANCE;
            default:
                ComposeScreens.ErrorMessage(this.target, composer, e1.b_2.C(1));
                return Unit.INSTANCE;
        }
    }
}
