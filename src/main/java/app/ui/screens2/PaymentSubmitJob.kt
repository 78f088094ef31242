/*
 * Coroutine body that applies a payment confirmation result to AccountViewModel state and
 * SessionStore. A failure only sets a message. The "consultation" type clears the pending booking
 * keys, and any other successful type upgrades the current user to "professional" and clears the
 * pending plan keys. Every path ends with isLoading set to false.
 */
package app.ui.screens2

import com.selnenix.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import app.mapper.SessionStore

class PaymentSubmitJob(
    private val success: Boolean,
    private val type: String,
    private val viewModel: AccountViewModel,
    private val preferences: SessionStore,
    private val errorMessage: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val error = viewModel.error
        if (!success) {
            error.value = "خطا در تایید پرداخت: " + (errorMessage ?: "ناموفق")
        } else if (type == "consultation") {
            error.value = "پرداخت با موفقیت انجام شد! رزرو شما ثبت گردید."
            preferences.removeKey("pending_payment_type")
            preferences.removeKey("pending_booking_date")
            preferences.removeKey("pending_booking_type")
            preferences.removeKey("pending_booking_telegram")
            preferences.removeKey("pending_consultant_id")
        } else {
            // With no stored user id or no such user, the upgrade is skipped, but the success
            // message and key removal still happen.
            val userId = preferences.getCurrentUserId()
            if (userId != null) {
                val user: User? = repository.getUser(userId)
                if (user != null) {
                    repository.saveUser(user.copy(subscriptionTier = "professional"))
                }
            }
            error.value = "پرداخت با موفقیت انجام شد و اکانت شما ارتقا یافت"
            preferences.removeKey("pending_payment_plan")
            preferences.removeKey("pending_payment_type")
        }
        val isLoading = viewModel.isLoading
        isLoading.value = false
    }
}
