/*
 * Routes collection to one of several behaviours chosen by the integer mode, and source is cast to
 * whatever input that mode expects. Mode 0 combines an array of flows, 1 emits one value, 2
 * collects a flow that may end early through an owner-tagged abort, 3 runs a builder block, 4
 * starts a coroutine around a block, and 5 or any other mode forwards through a
 * TransformingCollector. The suppressions allow kotlinx.coroutines internals and the unchecked
 * casts of source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import androidx.room.m_2
import app.collectors.TransformingCollector
import app.handlers.OwnerAbortingCollector
import app.transforms.CombineTransform
import cd.a_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import md.u1_2
import app.coroutines.state.j0_2
import app.coroutines.state.n_2
import app.coroutines.state.s_2
import app.coroutine.p_2

/** A flow whose collection behaviour is chosen by [mode]; [source] holds the input of that mode. */
class ForwardingFlow(
    @JvmField val mode: Int,
    @JvmField val source: Any?
) : Flow<Any?> {

    /**
     * Picks mode 3, so the block runs as a flow builder body.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(3, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                // Combines the latest values of all source flows
                val flows = source as Array<Flow<Any?>>
                // The factory builds a fresh array sized to the flow count, so three flows give a
                // three-slot array of latest values for the transform.
                collector.combineInternal(
                    flows,
                    { arrayOfNulls<Any?>(flows.size) },
                    CombineTransform(3, null) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
                )
            }
            // Emits source exactly once, even when it is null.
            1 -> collector.emit(source)
            2 -> {
                // The downstream collector stops collection with an exception tagged by this owner
                val owner = Any()
                // Holder shared with the aborting collector.
                val latest = Ref.ObjectRef<Any?>()
                try {
                    (source as j0_2).collect(OwnerAbortingCollector(latest, collector, owner, 6))
                } catch (e: AbortFlowException) {
                    // Only the abort tagged with this call's owner ends collection quietly; aborts
                    // from any other owner propagate.
                    if (e.owner !== owner) throw e
                }
            }
            3 -> {
                // SafeCollector checks that the block emits from the collecting coroutine's
                // context.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit)(safeCollector)
                } finally {
                    // Runs in finally so the intercepted continuation is released even if the
                    // block throws.
                    safeCollector.releaseIntercepted()
                }
            }
            4 -> {
                val block = p_2(source as n_2, collector, null, 0)
                // Returns COROUTINE_SUSPENDED when the started work suspends, otherwise Unit so
                // the caller resumes at once.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val coroutine = u1_2(continuation.context, continuation, 1)
                    val result = a_2.Q(coroutine, true, coroutine, block)
                    if (result === COROUTINE_SUSPENDED) result else Unit
                }
            }
            // Any mode other than 0 to 5 falls to the else branch.
            5 -> (source as s_2).collect(TransformingCollector(collector, 2))
            else -> (source as m_2).collect(TransformingCollector(collector, 3))
        }
    }
}
