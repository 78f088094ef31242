/*
 * Writes a fixed string into a text state and sets a visibility state to Boolean.FALSE when
 * invoked with no arguments, then returns the shared mc.z_2.a constant. Unlike ClearStateAction,
 * it writes the string captured at construction rather than null, and it has no separate value
 * state to touch. The index given by the caller has no effect, since every branch is the same.
 */
package app.filter;

public final class ResetStateAction implements ad.a_2 {
    /**
     * Any int is accepted. Cases 0 through 21 and the default run identical code, so a new index
     * needs no new case.
     */
    public final int switchIndex;
    public final e1.e1_2 textState;
    public final e1.e1_2 visibleState;
    /**
     * Captured once; every invocation writes this same reference, null included, and no check is
     * made here.
     */
    public final String value;

    /**
     * Parameter order differs from field order: the string comes first and the index last, so
     * callers pass value, text state, visibility state and then index.
     */
    public ResetStateAction(String value, e1.e1_2 textState, e1.e1_2 visibleState, int index) {
        this.switchIndex = index;
        this.value = value;
        this.textState = textState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Every branch writes the text before setting visibility to false, so both states hold
        // their new values once invoke returns.
        switch (this.switchIndex) {
            case 0:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 1:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 2:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 3:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 4:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 5:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 6:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 7:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 8:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 9:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 10:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 11:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 12:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 13:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 14:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 15:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 16:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 17:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 18:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 19:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 20:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            case 21:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            default:
                this.textState.setValue(this.value);
                this.visibleState.setValue(Boolean.FALSE);
                break;
        }
        // The return value carries nothing from this action; it is mc.z_2.a whichever branch ran.
        return mc.z_2.a;
    }
}
