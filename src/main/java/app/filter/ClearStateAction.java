/*
 * Clears a field when invoked with no arguments. It sets the value and text states to null and the
 * visibility state to Boolean.FALSE, then returns the shared mc.z_2.a constant.
 */
package app.filter;

public final class ClearStateAction implements ad.a_2 {
    public final int switchIndex;
    public final e1.e1_2 textState;
    public final e1.e1_2 valueState;
    public final e1.e1_2 visibleState;

    public ClearStateAction(e1.e1_2 valueState, e1.e1_2 textState, e1.e1_2 visibleState, int index) {
        this.switchIndex = index;
        this.valueState = valueState;
        this.textState = textState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default run the same three writes, so the index never changes the
        // outcome.
        switch (this.switchIndex) {
            case 0:
                this.valueState.setValue(null);
                this.textState.setValue(null);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            default:
                this.valueState.setValue(null);
                this.textState.setValue(null);
                this.visibleState.setValue(Boolean.FALSE);
                break;
        }
        return mc.z_2.a;
    }
}
