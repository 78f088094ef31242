/*
 * Disposable effect result that unregisters a lifecycle observer when Compose disposes the effect.
 * The observer therefore stops receiving events once the owning composable leaves or the effect's
 * keys change. Both modes perform the same removal.
 */
package app.ui.appointments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class ObserverDisposable implements DisposableEffectResult {
    public final Lifecycle lifecycleOwner;
    public final LifecycleEventObserver observer;
    public final int mode;

    public ObserverDisposable(Lifecycle lifecycleOwner, LifecycleEventObserver observer, int mode) {
        this.mode = mode;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                this.lifecycleOwner.removeObserver(this.observer);
                return;
            default:
                this.lifecycleOwner.removeObserver(this.observer);
                return;
        }
    }
}
