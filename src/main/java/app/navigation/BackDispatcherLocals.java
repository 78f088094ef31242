package app.navigation;

import app.db.LocalValue;

// Composition local holding a dispatcher.
public abstract class BackDispatcherLocals {

    /**
     * Built with OpenHelperCallback.DISPATCHER_DEFAULT as its argument.
     */
    public static final LocalValue localDispatcher = new LocalValue(OpenHelperCallback.DISPATCHER_DEFAULT);

}
