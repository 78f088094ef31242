/*
 * No-argument callback that writes a fixed value into one held mutable state, chosen by the kind
 * given at construction. Most kinds set false, true, null or an empty string and return Unit. Kind
 * 4 flips the current boolean. Kinds 12 and 17 write nothing: they read the held value as a
 * Function1, wrap it in a new object and return that object instead of Unit.
 */
package app.ui.screens;

import app.db.e1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateResetter implements Function0 {
    public final int kind;
    /**
     * State shared with whoever built this callback; each call reads or writes it through getValue
     * and setValue.
     */
    public final e1_2 state;

    public StateResetter(e1_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        e1_2 mutableState = this.state;
        // Kinds 0, 1, 13, 18 and 19 set null; 7, 9, 21, 22, 26 and 27 set true; 14 sets an empty
        // string; the other write kinds, and the default, set false.
        switch (this.kind) {
            case 0:
                mutableState.setValue(null);
                return unit;

            case 1:
                mutableState.setValue(null);
                return unit;

            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 4:
                // Reads the current value as a Boolean, so a null or non-Boolean value throws
                // here; true becomes false and false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;

            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 12:
                // Returns a new e0.j built from the held value, cast to Function1; the state
                // itself is left unchanged.
                return new e0.j((Function1) mutableState.getValue());

            case 13:
                mutableState.setValue(null);
                return unit;

            case 14:
                // Writes an empty string rather than null, so readers of this state see a non-null
                // value.
                mutableState.setValue("");
                return unit;

            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 17:
                // Like kind 12 but wraps the held Function1 in a new f0.h_2.
                return new f0.h_2((Function1) mutableState.getValue());

            case 18:
                mutableState.setValue(null);
                return unit;

            case 19:
                mutableState.setValue(null);
                return unit;

            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;

            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;

            // Any kind above 28, or any negative kind, resets the state to false.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
