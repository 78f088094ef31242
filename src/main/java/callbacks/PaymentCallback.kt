package callbacks

import androidx.lifecycle.viewModelScope
import app.mapper.SessionStore
import app.ui.screens2.AccountViewModel
import app.ui.screens2.PaymentSubmitJob
import kotlinx.coroutines.launch

/** The gateway's verification answer: records the outcome of the [type] payment on the view model. */
class PaymentCallback(
    private val viewModel: AccountViewModel,
    private val type: String,
    private val store: SessionStore,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, message: String?) {
        // The answer is handled on the view model's scope, so it stops if the view model is
        // cleared. kind is ignored.
        viewModel.viewModelScope.launch(block = PaymentSubmitJob(success, type, viewModel, store, message))
    }
}
