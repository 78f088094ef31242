/*
 * Runs as a coroutine body, and a fresh copy of it is made by create each time invoke is called.
 * For kinds 0 and 1, index works as the resume label: it is 0 on first entry and 1 after the
 * scroll call suspends. For other kinds, index holds the target position, and the body finishes
 * without suspending.
 */
package app.ui

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Kinds 0 and 1 scroll three items forward or back; other kinds snap to index
class ScrollAnimationCoroutine(
    @JvmField val state: f0.z_2,
    completion: qc.c_2?,
    @JvmField val kind: Int,
) : sc.i_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var index: Int = 0

    /**
     * Creates the snapping variant, kind 2, and stores the target position in index.
     */
    constructor(state: f0.z_2, index: Int, completion: qc.c_2?) : this(state, completion, 2) {
        this.index = index
    }

    /**
     * New instances of kinds 0 and 1 start with index 0, which means entry at label 0; the kind 2
     * copy carries the target index over.
     */
    override fun create(value: Any?, completion: qc.c_2): qc.c_2 = when (kind) {
        0 -> ScrollAnimationCoroutine(state, completion, 0)
        1 -> ScrollAnimationCoroutine(state, completion, 1)
        else -> ScrollAnimationCoroutine(state, index, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // The result of invokeSuspend is returned as is, so a caller may get
            // COROUTINE_SUSPENDED back.
            0 -> (this.create(p1 as md.z_2, p2 as qc.c_2) as ScrollAnimationCoroutine).invokeSuspend(kotlin.Unit)
            1 -> (this.create(p1 as md.z_2, p2 as qc.c_2) as ScrollAnimationCoroutine).invokeSuspend(kotlin.Unit)
            else -> {
                // The result is dropped because the kind 2 body never suspends and always ends
                // with Unit.
                val coroutine = this.create(p1 as y.w0_2, p2 as qc.c_2) as ScrollAnimationCoroutine
                coroutine.invokeSuspend(kotlin.Unit)
                kotlin.Unit
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                when (index) {
                    0 -> {
                        mc.a_2.e(result)
                        // No bounds are applied here: current position 4 gives target 7.
                        val targetIndex = state.d.b.e() + 3
                        // The label is set before the call, so when the suspended call resumes it
                        // re-enters at branch 1 and does not start a second scroll.
                        index = 1
                        val outcome = f0.z_2.i(state, targetIndex, this)
                        if (outcome === COROUTINE_SUSPENDED) return outcome
                    }
                    1 -> {
                        mc.a_2.e(result)
                    }
                    else -> {
                        // Any label other than 0 or 1 sends this message to okio.a_2.t and returns
                        // null.
                        okio.a_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                kotlin.Unit
            }
            1 -> {
                when (index) {
                    0 -> {
                        mc.a_2.e(result)
                        // Moves back by three without clamping, so current position 1 gives target
                        // -2.
                        val targetIndex = state.d.b.e() - 3
                        index = 1
                        val outcome = f0.z_2.i(state, targetIndex, this)
                        if (outcome === COROUTINE_SUSPENDED) return outcome
                    }
                    1 -> {
                        mc.a_2.e(result)
                    }
                    else -> {
                        okio.a_2.t("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                kotlin.Unit
            }
            else -> {
                mc.a_2.e(result)
                val position = index
                val scrollPosition = state.d
                // The prefetch is reset only when the target differs from the current position or
                // the c offset is nonzero. When the current position is 5 with offset 0 and the
                // target is 5, the prefetch is left alone.
                if (scrollPosition.b.e() != position || scrollPosition.c.e() != 0) {
                    val prefetch = state.m
                    prefetch.d()
                    prefetch.b = null
                }
                // The position is written with offset 0 every time, even when nothing changed, and
                // e is cleared afterward.
                scrollPosition.a(position, 0)
                scrollPosition.e = null
                val remeasurement = state.j
                // Remeasurement is requested only when j is set; when it is null, the position
                // change is the only effect.
                if (remeasurement != null) {
                    remeasurement.k()
                }
                kotlin.Unit
            }
        }
    }
}
