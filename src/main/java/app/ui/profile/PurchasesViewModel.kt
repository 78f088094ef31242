package app.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.UserRepository
import com.selnenix.app.data.model.UserFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Storage bucket of the files the user bought. */
const val USER_PURCHASES_BUCKET = "user-purchases"

/** The purchases screen: the user's bought files, loading, or the error of the last load. */
data class PurchasesUiState(
    val purchases: List<UserFile> = emptyList(),
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)

/**
 * Lists the signed-in user's files in the purchases bucket (the repository keeps only the files the
 * user may read) and gives each one's download link. Loads at construction.
 */
class PurchasesViewModel(private val repository: UserRepository) : ViewModel() {
    /**
     * Starts in the loading state so the first frame shows the spinner, not the empty list, before
     * load has run.
     */
    private val state = MutableStateFlow(PurchasesUiState(isLoading = true))
    val uiState: StateFlow<PurchasesUiState> = state.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            // A reload clears the previous error but keeps the previous files until a success
            // replaces them. On failure they stay in the state, and the screen shows the error in
            // their place.
            state.update { it.copy(isLoading = true, errorMessage = null) }
            repository.listBucketFiles(USER_PURCHASES_BUCKET)
                .onSuccess { files -> state.update { it.copy(purchases = files, isLoading = false) } }
                .onFailure { e -> state.update { it.copy(isLoading = false, errorMessage = e.message) } }
        }
    }

    fun getPurchaseDownloadUrl(fileId: String): String = repository.buildFileViewUrl(USER_PURCHASES_BUCKET, fileId)
}
