/*
 * Runnable that performs one of three deferred component-runtime or event-bus calls, chosen by the
 * kind code. The constructor's first object becomes n, passed first, and its second becomes m,
 * passed second.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class e_2 implements Runnable {
    public final int l;
    public final Object n;
    public final Object m;

    public e_2(Object first, int kind, Object second) {
        this.l = kind;
        this.n = first;
        this.m = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.l) {
            case 0:
                ComponentRuntime.b((OptionalProvider) this.n, (Provider) this.m);
                break;
            case 1:
                ComponentRuntime.d((LazySet) this.n, (Provider) this.m);
                break;
            // Any kind other than 0 or 1 hands the Event and the map entry to EventBus.a.
            default:
                EventBus.a((Map.Entry) this.n, (Event) this.m);
                break;
        }
    }
}
