/*
 * Runs a fling animation and then tidies the row position: the animation's remaining-distance
 * callback keeps the row state's target updated, and once it ends a near-zero leftover offset is
 * snapped onto the current item.
 */
package app.animation

import app.scroll.ScrollReceiver
import app.scroll.Smoother
import app.vector.AnimatedValueSource
import kotlinx.coroutines.launch
import kotlin.math.abs

class ValueSmoothingAdapter(val source: AnimatedValueSource, val state: ComposeRowState) : Smoother {
    override suspend fun animate(scope: ScrollReceiver, velocity: Float): Float {
        // The result of the source animation is kept and returned at the end, after any snap has
        // run.
        val animate = source.animate(scope, velocity) { remaining -> state.updateTarget(scope, remaining) }
        // Only a nonzero offset under 0.001 in size is snapped; for example, 0.0004 snaps, while 0
        // and 0.3 are left unchanged.
        if (state.scrollPosition.offsetFraction == 0f || !(abs(state.scrollPosition.offsetFraction) < 0.001)) {
            state.scrollPosition.offsetFraction
        } else {
            // A leftover offset this small is snapped back onto the current item.
            val current = state.currentItem
            if (state.scrollNotifier.shouldNotify()) {
                // The settle notice is launched in the environment's scope, so this call neither
                // waits for it nor suspends on it.
                state.environment.value.coroutineScope.launch { state.notifyScrollSettled() }
            }
            state.snapTo(current, 0f, false)
        }
        return animate
    }
}
