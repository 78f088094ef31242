/*
 * Runs one request by handing it to StateWaiter.runInContext, together with a block built from the
 * loader's n value, the target, the size resolver and the three callbacks. If cancelled, it first
 * notifies the loader.
 */
package app.flow2

import app.ui.appointments.ScreenLambda
import app.ui.screens.ScreenContentLambda3
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class RequestRunner(
    private val request: j2.w_2,
    private val imageLoader: CalendarItem,
    private val target: ScreenContentLambda3,
    private val sizeResolver: coil.compose.j,
    private val onStart: Callback,
    private val onSuccess: Callback,
    private val onError: ScreenLambda,
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            StateWaiter.runInContext(
                request = request,
                block = ChecklistItemDaoImpl(
                    onSuccess,
                    kotlin.jvm.internal.y_2(),
                    imageLoader.n,
                    target,
                    onError,
                    onStart,
                    sizeResolver,
                    null,
                ),
            )
        } catch (e: CancellationException) {
            imageLoader.r?.j(ApplicantData)
            // The exception is rethrown only when this scope has itself been cancelled, so a
            // cancellation raised inside the run does not end the caller.
            if (!isActive) throw e
        }
    }
}
