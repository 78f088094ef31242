/*
 * Zero-argument callbacks that each act on one MutableState fixed at construction, with kind
 * choosing the action. Kinds 4, 16, 18 and 20 store TRUE, while 23, 24 and 25 store the strings
 * REGULAR, URGENT and VIP. Kinds 17 and 26, and any kind outside 0 to 28, flip the current
 * Boolean. Kind 28 returns the current value instead of Unit, and every remaining kind stores
 * FALSE.
 */
package app.resume;

import functions.Function0;
import lang.Unit;
import app.db.MutableState;

import com.selnenix.app.MainActivity;

/** Callbacks that set, toggle or read a single state value, chosen by kind. */
public final class StateUpdateLambda implements Function0 {
    public final int kind;
    /**
     * Holds a Boolean for most kinds and a String for kinds 23 to 25, so one holder should be
     * paired only with kinds that agree on its value type.
     */
    public final MutableState state;

    /**
     * The state comes first and the kind second, the reverse of the field order.
     */
    public StateUpdateLambda(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                MutableState mutableState = this.state;
                // Reads the value as a Boolean, negates it and writes it back, so TRUE becomes
                // FALSE. A null or non-Boolean value throws during the cast or the unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 18:
                // Writes a warning under the tag TRACE_KB on every call before storing TRUE.
                android.util.Log.w("TRACE_KB", "Language menu opened \u2014 keyboard should be visible before this");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                int flags = MainActivity.flags;
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                // Kinds 23 to 25 store plain strings rather than Booleans, so the holder used with
                // them carries text.
                this.state.setValue("REGULAR");
                return Unit.INSTANCE;
            case 24:
                this.state.setValue("URGENT");
                return Unit.INSTANCE;
            case 25:
                this.state.setValue("VIP");
                return Unit.INSTANCE;
            case 26:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                // This is the only branch that returns something other than Unit. The caller gets
                // the raw stored value, for example Boolean.TRUE after kind 4 has run on the same
                // holder.
                return this.state.getValue();
            default:
                MutableState mutableState3 = this.state;
                // Unknown kinds toggle the Boolean rather than doing nothing, and they fail in the
                // same way as kind 17 if the value is not a Boolean.
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
