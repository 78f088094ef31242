/*
 * Groups five unrelated suspend jobs behind one invoke. caseIndex chooses the job, and the four
 * untyped slots are cast to whatever that case expects. The jobs collect AuthViewModel UI events,
 * call a text classifier through a lock-guarded cached instance, pass a scroll-capture result to a
 * consumer, and react to a booking error. The last two jobs set and reset flags on y.g_2 around a
 * launched job and launch a press-handling job on j2.w_2. Case 1 returns the classifier call's
 * value and the others return Unit.
 */
package app.academic.state

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import app.consult.ui.ConsultantBookingUiState
import app.consult.ui.ConsultationViewModel
import app.consult.ui.ResetEvent
import app.ui.ExternalLinkOpener
import app.ui.screens.StateMachineSuspendLambda
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * Each case reads the slots as different types, so values that do not match the chosen case fail
 * at the cast with ClassCastException.
 */
class ProfileCoroutine(
    val caseIndex: Int,
    var first: Any?,
    var second: Any?,
    val third: Any?,
    val fourth: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when(caseIndex) {
            0 -> {
                val owner = first as AuthViewModel
                owner.uiEvents.collectLatest(StateMachineSuspendLambda(second as f5.c0_2, third as ExternalLinkOpener, fourth as Context, owner, null))
            }
            1 -> {
                val owner = third as w0.r_2
                // Reuse the cached classifier while it is alive, otherwise create a new one under the lock
                val target = owner.e.withLock {
                    val current: TextClassifier? = owner.f
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        // Creation gets 300 ms. On timeout the exception leaves withLock, which
                        // still releases the lock.
                        withTimeout(300L, g8.p_2(8, owner, null)) as TextClassifier
                    }
                }
                // The classifier call runs outside the lock with its own 200 ms limit.
                return withTimeout(200L, w0.o_2(target, fourth as Function2<Any?, Any?, Any?>, null))
            }
            2 -> {
                val rect = third as Rect
                val result = w2.c_2.a(first as w2.c_2, second as ScrollCaptureSession, m3.k_2(rect.left, rect.top, rect.right, rect.bottom))
                (fourth as Consumer<Any>).accept(x1.l0_2.v(result))
            }
            3 -> {
                val viewModel = fourth as ConsultationViewModel
                val holder = second as e1.e1_2<*>
                val error = (holder.value as ConsultantBookingUiState).error
                // The error is opened and a reload is requested only when the current booking
                // state holds an error; a null error changes nothing.
                if (error != null) {
                    (third as ExternalLinkOpener).open(error)
                    viewModel.handleEvent(ResetEvent.RELOAD)
                }
            }
            4 -> {
                val owner = second as y.g_2
                val requests = owner.p
                val job = scope.coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    owner.u = true
                    owner.m.f(w.m0_2.Default, StateMachineSuspendLambda(third as y.a2_2, owner, fourth as y.c_2, job, null, 15))
                    requests.b()
                } catch (e: CancellationException) {
                    cancellation = e
                    throw e
                } finally {
                    // Always reset the running flags and settle pending requests
                    owner.u = false
                    requests.a(cancellation)
                    owner.r = false
                }
            }
            else -> {
                val owner = second as j2.w_2
                val pressScope = y.v0_2(owner)
                y.y1_2.b(owner, y.v1_2(scope, third as Function3<Any?, Any?, Any?, Any?>, fourth as Function1<Any?, Unit>, pressScope, null))
            }
        }
        return Unit
    }
}
