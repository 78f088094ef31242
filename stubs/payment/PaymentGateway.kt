/*
 * STAND-IN for the outside payment gateway (a web gateway that the app sends the user to and that
 * sends the user back with `Authority` and `Status`). The real gateway is an outside service and is
 * not called here. This plain stand-in launches nothing, hands out an authority per payment and
 * answers every verification UNPAID. Only a test's own call to [PaymentGateway.markPaid] sets a
 * payment paid; no setting, key or start does.
 */
package payment

import android.app.Activity
import java.util.UUID

object PaymentGateway {
    /** The gateway is on: every plan upgrade and booking goes through it. */
    @JvmField
    var enabled: Boolean = true

    private class Pending(val amount: Long, val description: String)

    private val pending = LinkedHashMap<String, Pending>()
    private val paid = HashSet<String>()

    /** The authority of the last payment started, as the gateway would send it back. */
    @JvmStatic
    @Volatile
    var lastAuthority: String? = null
        private set

    /**
     * Starts a payment of [price] (toman) for [description]; [callback] gets (launched, status).
     */
    @JvmStatic
    fun startPayment(activity: Activity, price: Long, description: String, callback: (Boolean, String?) -> Unit) {
        val authority = UUID.randomUUID().toString()
        synchronized(this) { pending[authority] = Pending(price, description) }
        lastAuthority = authority
        // Always reports launched, though nothing is opened.
        callback(true, "gateway_launched")
    }

    /** Asks the gateway whether the payment [authority] of [amount] (rial) was paid. */
    @JvmStatic
    fun verify(authority: String, amount: Int): Result<String> = synchronized(this) {
        if (authority in paid) Result.success("verified") else Result.failure(Exception("unpaid"))
    }

    /** For tests only: the gateway reports [authority] as paid. */
    @JvmStatic
    fun markPaid(authority: String) {
        synchronized(this) { paid += authority }
    }
}
