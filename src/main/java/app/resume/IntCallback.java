/*
 * Zero-argument action that passes callback an int derived from value and returns Unit. Kind 0
 * passes value itself, kind 1 passes value minus one and any other kind passes value plus one, so
 * a value of 5 gives 5, 4 or 6.
 */
package app.resume;

import ad.Function0;
import ad.Function1;
import mc.Unit;

public final class IntCallback implements Function0 {

    public final int kind;

    public final int value;

    public final Function1 callback;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:

                this.callback.invoke(this.value);

                break;

            case 1:

                this.callback.invoke(this.value - 1);

                break;

            default:

                this.callback.invoke(this.value + 1);

                break;
        }

        return Unit.INSTANCE;
    }

    public IntCallback(Function1 callback, int intValue, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = intValue;

    }


}
