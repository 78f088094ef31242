/*
 * A no-argument action that hands the stored string to callback and then sets flagState to false.
 */
package app.resume;

public final class ResetFlagAction implements ad.a_2 {
    public final int type;
    public final ad.l_2 callback;
    /**
     * Passed to callback unchanged on every invoke.
     */
    public final String value;
    /**
     * Holds a Boolean that invoke sets to false on every call.
     */
    public final e1.e1_2 flagState;

    public ResetFlagAction(int type, ad.l_2 callback, e1.e1_2 flagState, String value) {
        this.type = type;
        this.callback = callback;
        this.value = value;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, runs the same two steps, so any type value gives the
        // same behaviour.
        switch (this.type) {
            case 0:
                // The callback runs before the flag is cleared; if it throws, flagState keeps its
                // previous value.
                this.callback.invoke(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return mc.z_2.a;
            case 1:
                this.callback.invoke(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return mc.z_2.a;
            case 2:
                this.callback.invoke(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return mc.z_2.a;
            case 3:
                this.callback.invoke(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return mc.z_2.a;
            case 4:
                this.callback.invoke(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return mc.z_2.a;
            case 5:
                this.callback.invoke(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return mc.z_2.a;
            default:
                this.callback.invoke(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return mc.z_2.a;
        }
    }
}
