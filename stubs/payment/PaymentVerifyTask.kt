/*
 * STAND-IN client of the outside payment gateway's verification (see PaymentGateway): asks the
 * local stand-in, which answers unpaid unless a test marked the payment paid.
 */
package payment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Verifies [authority] for [amount] (rial) and reports (success, message) to [callback]. */
class PaymentVerifyTask(
    private val authority: String,
    private val callback: (Boolean, String?) -> Unit,
    private val amount: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = PaymentGateway.verify(authority, amount)
        callback(result.isSuccess, result.getOrNull() ?: result.exceptionOrNull()?.message)
    }
}
