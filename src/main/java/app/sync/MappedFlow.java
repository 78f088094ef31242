/*
 * Wraps an upstream flow so each collection goes through a FlowCollectorWrapper built from the
 * downstream collector, value and a mode flag. Collecting starts the upstream collect with that
 * wrapper and reports Unit when it finishes without suspending.
 */
package app.sync;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    public final Flow tag;
    public final String value;
    public final int mode;

    public MappedFlow(final Flow tag, final String value, final int mode) {
        this.mode = mode;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        // Mode 0 builds the wrapper with 0; any other mode, such as 2, builds it with 1.
        switch (this.mode) {
            case 0: {
                final FlowCollectorWrapper mappedCollector = new FlowCollectorWrapper(collector, this.value, 0);
                final Object collected = this.tag.collect(mappedCollector, continuation);
                // Returns COROUTINE_SUSPENDED unchanged so the caller suspends too.
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            default: {
                final FlowCollectorWrapper mappedCollector2 = new FlowCollectorWrapper(collector, this.value, 1);
                final Object collected2 = this.tag.collect(mappedCollector2, continuation);
                return collected2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected2;
            }
        }
    }
}
