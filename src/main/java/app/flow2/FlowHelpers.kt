package app.flow2

import app.ui.screens2.PlaceholderSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object FlowHelpers {
    @JvmStatic
    suspend fun awaitResult(
        interactor: j2.j0_2,
        strict: Boolean = true,
        phase: j2.l_2 = j2.l_2.Main,
    ): j2.s_2 {
        // No delay between polls. Each pass suspends in `interactor.b(phase)`, and the loop ends
        // only once the result satisfies `strict`.
        while (true) {
            val result = interactor.b(phase)
            // If `a` is empty, `all` is true, so `a[0]` throws `IndexOutOfBoundsException` instead
            // of looping.
            if (result.isSatisfied(strict)) return result.a[0]
        }
    }

    @JvmStatic
    suspend fun runScopedDefault(
        request: j2.w_2,
        body: Function3<Any?, Any?, Any?, Any?> = defaultPolicy,
        handler: Function1<Any?, Any?>?,
    ) {
        coroutineScope(
            v7.v_2(request, body, handler, null, 5) as suspend CoroutineScope.() -> Unit,
        )
    }

    /** Default `body` of [runScopedDefault]. */
    @JvmField
    val defaultPolicy = PlaceholderSuspendLambda(3, 3, null)

    /**
     * Returns true when every item satisfies the condition for [strict] mode:
     *  - strict=true  → `b()` is false, `h` is false and `d` is true
     *  - strict=false → [j2.r_2.a] holds
     */
    @JvmStatic
    fun j2.k_2.isSatisfied(strict: Boolean): Boolean =
        a.all { item ->
            if (strict) !item.b() && !item.h && item.d
            else j2.r_2.a(item)
        }

    @JvmStatic
    fun launchUndispatched(
        scope: CoroutineScope,
        job: md.g1_2,
        block: Function2<Any?, Any?, Any?>,
    ): Job = scope.launch(
        start = CoroutineStart.UNDISPATCHED,
        block = qd.p_2(job, block, null) as suspend CoroutineScope.() -> Unit,
    )

    /**
     * Waits until every item passes [j2.r_2.b] and returns the first one; returns null as soon as
     * an item reports `b()` or [j2.r_2.e], also when checked again on the final pass.
     */
    @JvmStatic
    suspend fun awaitSettled(interactor: j2.j0_2, phase: j2.l_2): j2.s_2? {
        while (true) {
            val result = interactor.b(phase)
            // This test runs before the failure test, so a result where every item passes
            // `j2.r_2.b` is returned even if some item also reports `b()`.
            if (result.a.all { j2.r_2.b(it) }) return result.a[0]
            if (result.a.any { item ->
                    item.b() || j2.r_2.e(
                        item,
                        interactor.q.v,
                        interactor.d(),
                    )
                }
            ) return null
            // Each pass that decides nothing issues a second query against the `Final` phase, so a
            // failure there ends the wait.
            if (interactor.b(j2.l_2.Final).a.any { it.b() }) return null
        }
    }
}
