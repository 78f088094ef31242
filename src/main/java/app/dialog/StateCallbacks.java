/*
 * Abstract hooks that subclasses implement for start, pause and stop events.
 */
package app.dialog;

public abstract class StateCallbacks {

    public abstract void onStart();

    public abstract void onPause();

    public abstract void onStop();
}
