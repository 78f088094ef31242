/*
 * Holds suspend helpers that keep re-querying interactor state, and that run a block with the
 * caller's coroutine context through the request.
 */
package app.flow2

import app.ui.screen2.ScreenLambdas
import kotlin.coroutines.coroutineContext

object StateWaiter {

    @JvmField
    val pollInterval = ScreenLambdas(19)

    @JvmStatic
    suspend fun awaitAnyPending(interactor: j2.j0_2, phase: j2.l_2) {
        // If no item in q.q.a has d set, the function returns without querying.
        if (!interactor.q.q.a.any { it.d }) return
        while (interactor.b(phase).a.any { it.d }) {
        }
    }

    @JvmStatic
    suspend fun runInContext(
        request: j2.w_2,
        block: Function2<Any?, Any?, Any?>,
    ) {
        (request as j2.k0_2).u0(
            l0.u0_2(
                coroutineContext,
                block,
                null,
            ),
        )
    }
}
