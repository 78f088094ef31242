/*
 * No-argument function that, when invoked, boxes its stored int as an Integer, hands it to a
 * one-argument callback, and returns Unit.
 */
package app.calculator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final int value;
    public final int mode;

    public IntegerCallbackInvoker(Function1 callback, int value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode make the same call, so the callback receives the same boxed
        // value exactly once either way.
        switch (this.mode) {
            case 0:
                // For example, value 7 reaches the callback as Integer 7.
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
