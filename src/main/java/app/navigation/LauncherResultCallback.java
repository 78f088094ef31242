/*
 * Callback that passes each result value to the BuildUserStateContinuation currently held by a
 * LauncherHolder.
 */
package app.navigation;

import app.db.MutableState;

import app.support.BuildUserStateContinuation;

import units.Unit;

import common.ArraysKt;

// Forwards each value to the held launcher; fails if the launcher has not been set yet.
public final class LauncherResultCallback extends ArraysKt {
    public final LauncherHolder launcher;

    public LauncherResultCallback(LauncherHolder launcherHolder, MutableState mutableState) {
        this.launcher = launcherHolder;
    }

    @Override
    public final void onResult(Object value) {
        Unit it;
        LauncherHolder holder = this.launcher;
        // holder.current is read on every result, so a launcher assigned after construction is
        // still used.
        BuildUserStateContinuation buildUserStateContinuation = holder.current;
        if (buildUserStateContinuation != null) {
            buildUserStateContinuation.launch(value);
            it = Unit.INSTANCE;
        } else {
            it = null;
        }
        if (it == null) {
            okio.a_2.t("Launcher has not been initialized");
        }
    }
}
