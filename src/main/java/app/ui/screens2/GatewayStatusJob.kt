/*
 * Coroutine body run after a gateway launch: a redirect message only for success with status
 * "gateway_launched", otherwise an error naming the status or a fallback, then loading cleared.
 */
package app.ui.screens2

import kotlinx.coroutines.CoroutineScope

class GatewayStatusJob(
    private val success: Boolean,
    private val status: String?,
    private val viewModel: AccountViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val error = viewModel.error
        if (success && status == "gateway_launched") {
            error.value = "در حال انتقال به درگاه پرداخت..."
        } else {
            error.value = "خطا در اتصال به درگاه: " + (status ?: "ناشناخته")
        }
        val isLoading = viewModel.isLoading
        isLoading.value = false
    }
}
