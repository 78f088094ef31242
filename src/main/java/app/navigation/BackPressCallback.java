/*
 * Turns back-callback events into a NavigationTracker session whose coroutine runs dispatchFn.
 * onStarted opens a session flagged as an active gesture, onProgressed offers each BackEvent to
 * its channel, and onBackPressed closes that channel. onCancelled cancels the session instead.
 * scope and dispatchFn are read only when a session is created.
 */
package app.navigation;

import functions.SuspendFunction2;

import activity.BackEvent;
import activity.ToggleState;

import coroutines.CoroutineScope;

// Back callback that feeds back events into a NavigationTracker session running dispatchFn.
public final class BackPressCallback extends ToggleState {
    /**
     * Given to each new session, so reassigning it affects only sessions created afterwards.
     */
    public SuspendFunction2 dispatchFn;
    public boolean enabled;
    public CoroutineScope scope;
    /**
     * Kept after cancel or close rather than cleared. Its flag is true only between onStarted and
     * the following press or cancel.
     */
    public NavigationTracker session;

    public BackPressCallback(boolean enabledAtStart) {
        super(enabledAtStart);
    }

    @Override
    public final void onCancelled() {
        NavigationTracker navigationTracker = this.session;
        if (navigationTracker != null) {
            navigationTracker.cancel();
        }
        NavigationTracker navigationTracker2 = this.session;
        if (navigationTracker2 != null) {
            navigationTracker2.flag = false;
        }
        this.enabled = false;
    }

    @Override
    public final void onBackPressed() {
        NavigationTracker navigationTracker = this.session;
        // A leftover session whose flag is false is not a running gesture. It is cancelled and
        // dropped so that this press gets a fresh session.
        if (navigationTracker != null && !navigationTracker.flag) {
            navigationTracker.cancel();
            this.session = null;
        }
        if (this.session == null) {
            this.session = new NavigationTracker(this.scope, false, this.dispatchFn, this);
        }
        NavigationTracker navigationTracker2 = this.session;
        // Closes the session's event channel after any progress events already offered to it.
        if (navigationTracker2 != null) {
            ((channels.EventChannel) navigationTracker2.state).close(null);
        }
        NavigationTracker navigationTracker3 = this.session;
        if (navigationTracker3 != null) {
            navigationTracker3.flag = false;
        }
        this.enabled = false;
    }

    @Override
    public final void onProgressed(BackEvent backEvent) {
        NavigationTracker navigationTracker = this.session;
        // Without a session, progress events are dropped.
        if (navigationTracker != null) {
            ((channels.EventChannel) navigationTracker.state).offer(backEvent);
        }
    }

    @Override
    public final void onStarted(BackEvent backEvent) {
        NavigationTracker navigationTracker = this.session;
        if (navigationTracker != null) {
            navigationTracker.cancel();
        }
        // When the callback is disabled, no new session starts and session still refers to the
        // tracker that was just cancelled.
        if (this.isEnabled) {
            this.session = new NavigationTracker(this.scope, true, this.dispatchFn, this);
        }
        this.enabled = true;
    }
}
