package handlers

import androidx.lifecycle.viewModelScope
import app.ui.screens2.AccountViewModel
import app.ui.screens2.GatewayStatusJob
import kotlinx.coroutines.launch

/** The gateway's answer to starting a payment (launched, status), shown through the view model. */
class ResultHandler(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val viewModel: AccountViewModel
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, status: String?) {
        // Launched in viewModelScope, so the job is cancelled when the view model is cleared. kind
        // plays no part.
        viewModel.viewModelScope.launch(block = GatewayStatusJob(success, status, viewModel))
    }
}
