/*
 * Handles AI tool screen events as one function object, where actionId selects the behavior:
 * finishing portfolio creation, reading a cached result, removing a selected image, or starting an
 * upload. Every state change uses a read, copy and compareAndSet loop on viewModel.uiState. If
 * another caller writes between the read and the set, the loop retries instead of losing that
 * write.
 */
package app.resume

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.selnenix.app.data.model.AiToolUiState

class AiToolEventHandler(val viewModel: AiToolViewModel, val actionId: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // arg must match actionId: a String for 0, a Uri for 1 and 2, and a List for any other id.
        // A wrong type throws ClassCastException.
        return when (actionId) {
            0 -> {
                val code = arg as String
                val viewModel = this.viewModel
                val state = viewModel.uiState
                var value: Any?
                do {
                    value = state.value
                } while (!state.compareAndSet(value, (value as AiToolUiState).copy(isLoading = false)))
                // Loading is cleared first in every case. After that, a non-blank code sets
                // isPortfolioCreated, while a blank or whitespace-only code sets error instead.
                val blank = code.isBlank()
                val resultState = viewModel.uiState
                if (!blank) {
                    var resultValue: Any?
                    do {
                        resultValue = resultState.value
                    } while (!resultState.compareAndSet(resultValue, (resultValue as AiToolUiState).copy(isPortfolioCreated = true)))
                } else {
                    var resultValue: Any?
                    do {
                        resultValue = resultState.value
                    } while (!resultState.compareAndSet(
                            resultValue,
                            (resultValue as AiToolUiState).copy(error = "ساخت پورتفولیو ممکن نبود.")
                        )
                    )
                }
                Unit
            }
            1 -> {
                val uri = arg as Uri
                // This is the only case with a non-Unit result: whatever resultCache holds for
                // uri, cast to String?.
                this.viewModel.resultCache.get(uri) as String?
            }
            2 -> {
                val uri = arg as Uri
                val viewModel = this.viewModel
                viewModel.resultCache.remove(uri)
                val state = viewModel.uiState
                var value: Any?
                var current: AiToolUiState
                // Both removals are recomputed inside the loop, so each retry starts from the
                // latest state.
                do {
                    value = state.value
                    current = value as AiToolUiState
                    val remainingUris = current.selectedImageUris - uri
                    val remainingUrls = current.uploadedImageUrls - uri
                } while (!state.compareAndSet(
                        value,
                        current.copy(
                            selectedImageUris = remainingUris,
                            uploadingImageUris = current.uploadingImageUris - uri,
                            uploadedImageUrls = remainingUrls
                        )
                    )
                )
                Unit
            }
            else -> {
                val uris = arg as List<*>
                val viewModel = this.viewModel
                // Without a userId nothing is launched, and non-Uri items are dropped before the
                // upload call.
                if (viewModel.userId != null) {
                    viewModel.viewModelScope.launch { uploadSelectedImages(viewModel, uris.filterIsInstance<Uri>()) }
                }
                Unit
            }
        }
    }
}
