/*
 * Runs as a suspending job in a coroutine scope, and the constructor that built it decides the
 * work. A scroll controller with a destination and an amount either seeks or settles the scroll. A
 * scroll request runs a ScrollAction on every frame until the scope is cancelled. An animation
 * host animates its value toward the amount with a drag animation.
 */
package app.checklist.ui

import animation.AnimatedValue
import app.ui2.ContextUtilsKt
import app.ui2.DragAnimation
import app.ui2.LockUtils
import app.ui2.ScrollAction
import app.ui2.ScrollController
import app.ui2.ScrollLambda
import app.ui2.ScrollRequest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import motion.AnimationHost
import navigation.NavDestination
import app.db.ComposeStateKt

/**
 * Only the three constructors below call this one, so kind is always 0, 1 or 2. state and target
 * keep the objects that each branch casts back.
 */
class SuspendingUpdateJob private constructor(kind: Int, amount: Float, state: Any?, target: Any?) :
    suspend (CoroutineScope) -> Unit {
    private val kind: Int = kind
    private val amount: Float = amount
    private val state: Any? = state
    private val target: Any? = target

    constructor(amount: Float, state: ScrollController, target: NavDestination) :
        this(0, amount, state, target)

    constructor(host: AnimationHost, amount: Float, target: DragAnimation) :
        this(2, amount, host, target)

    constructor(request: ScrollRequest) : this(1, 0f, null, request)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val state = state as ScrollController
                // A positive amount seeks from the current state, and zero attempts a locked
                // settle. A negative amount does nothing.
                if (amount > 0.0f) {
                    state.seekTo(amount, state.currentState.value)
                }
                if (amount == 0f) {
                    val target = target as NavDestination
                    val e = state.request
                    // The settle runs under the controller's lock only when a request exists and
                    // the controller is not already both targeting this destination and resting on
                    // it.
                    if (e != null && !(state.targetState.value == target && state.currentState.value == target)) {
                        LockUtils.runLocked(state.lock, ScrollLambda(state, target, e, null))
                    }
                }
            }
            1 -> {
                val coroutineScope = scope
                // The scale is read once from the scope's context and reused for every frame
                // action in the loop.
                val scale = ContextUtilsKt.scaleOf(coroutineScope.coroutineContext)
                // one action per frame while the scope is alive
                while (coroutineScope.isActive) {
                    ComposeStateKt.frameClock(coroutineContext)
                        .withFrame(ScrollAction(target as ScrollRequest, scale))
                }
            }
            else -> {
                // Kind 2 lands here. The host's animated value must be an AnimatedValue, or the
                // cast throws before any animation starts.
                val animated = (state as AnimationHost).animated as AnimatedValue
                animated.animateTo(amount, target as DragAnimation)
            }
        }
    }
}
