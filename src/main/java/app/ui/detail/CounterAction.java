/*
 * Zero-argument callback whose kind chooses one of five updates on a d1_2 state cast to k1_2,
 * using its e() and f(...) methods. Kind 0 passes e() minus one to f only while e() is above zero.
 * Kind 1 passes 1, kinds 2 and 3 pass -1, and any other kind passes e() plus 25.
 */
package app.ui.detail;

import app.db.d1_2;
import app.db.k1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterAction implements Function0 {
    public final int kind;
    public final d1_2 state;

    public CounterAction(d1_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                k1_2 counter = (k1_2) this.state;
                // With this guard the value passed to f never drops below zero: e() = 0 makes no
                // call, and e() = 3 passes 2.
                if (counter.e() > 0) {
                    counter.f(counter.e() - 1);
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((k1_2) this.state).f(1);
                break;
            case 2:
                ((k1_2) this.state).f(-1);
                break;
            case 3:
                ((k1_2) this.state).f(-1);
                break;
            default: {
                k1_2 counter = (k1_2) this.state;
                counter.f(counter.e() + 25);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
