/*
 * When invoked as a two-argument function, calls HomeContentKt.ActionButton with the stored total,
 * remaining count and click callback. It casts the first argument to e1.o_2, passes e1.b_2.C(1) as
 * the final int and ignores the second argument.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntParamRenderer implements Function2 {
    public final int total;
    public final int remaining;
    public final Function0 onClick;

    public IntParamRenderer(int i, int i2, Function0 function0, int changedFlags) {
        this.total = i;
        this.remaining = i2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1.o_2 composer = (e1.o_2) obj;
        int changed = e1.b_2.C(1);
        HomeContentKt.ActionButton(this.total, this.remaining, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
