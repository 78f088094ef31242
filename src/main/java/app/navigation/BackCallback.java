package app.navigation;

import functions.Function0;

import app.db.MutableState;

import activity.ToggleState;

// Back callback that invokes the lambda currently held in a state.
public final class BackCallback extends ToggleState {
    public final MutableState callbackState;

    public BackCallback(MutableState mutableState, boolean enabled) {
        super(enabled);
        this.callbackState = mutableState;
    }

    /**
     * The lambda is read on every press, so replacing the state value changes the action without
     * re-registering.
     */
    @Override
    public final void onBackPressed() {
        ((Function0) this.callbackState.getValue()).invoke();
    }
}
