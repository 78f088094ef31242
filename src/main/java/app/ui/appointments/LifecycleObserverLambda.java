/*
 * On each invoke it registers the held observer on the held Lifecycle, then returns an
 * ObserverDisposable built from those same two references. The disposable also receives the tag,
 * which is the only difference between the two branches.
 */
package app.ui.appointments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Effect factory: adds the observer to the lifecycle and returns the disposable that undoes it.
 */
public final class LifecycleObserverLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int __switch_tag;
    public final Lifecycle lifecycleOwner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverLambda(Lifecycle lifecycleOwner, LifecycleEventObserver observer, int __switch_tag) {
        this.__switch_tag = __switch_tag;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public Object invoke(Object disposable) {
        switch (__switch_tag) {
            case 0: { // lifecycle.addObserver(observer)
                ((androidx.compose.runtime.DisposableEffectScope) disposable).getClass();
                lifecycleOwner.addObserver(observer);
                return new ObserverDisposable(lifecycleOwner, observer, 0);
            }
            default: { // lifecycle.addObserver(observer)
                ((androidx.compose.runtime.DisposableEffectScope) disposable).getClass();
                lifecycleOwner.addObserver(observer);
                return new ObserverDisposable(lifecycleOwner, observer, 1);
            }
        }
    }
}
