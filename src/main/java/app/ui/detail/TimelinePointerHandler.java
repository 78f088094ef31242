/*
 * Pointer-input handler that, when run in a PointerInputScope, calls x1_2.c with a new
 * TimelineTapHandler. That handler is built from the stored density, items, callback and
 * threshold.
 */
package app.ui.detail;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.timeline.TimelineTapHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import y.x1_2;

public final class TimelinePointerHandler implements PointerInputEventHandler {

    public final m3.c_2 density;
    public final List items;
    public final Function1 callback;
    public final float threshold;

    public TimelinePointerHandler(m3.c_2 density, List items, Function1 callback, float threshold) {
        this.density = density;
        this.items = items;
        this.callback = callback;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object objC = x1_2.c(scope, null, new TimelineTapHandler(this.density, this.items, this.callback, this.threshold), continuation, 7);
        // If x1_2.c returns COROUTINE_SUSPENDED, that marker is passed back so the coroutine
        // machinery resumes later. Any other result becomes Unit.
        return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : Unit.INSTANCE;
    }
}
