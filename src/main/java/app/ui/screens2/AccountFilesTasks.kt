package app.ui.screens2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Storage bucket of the user's documents. */
const val USER_DOCUMENTS_BUCKET = "user-documents"

/** Loads the signed-in user and the documents list into [AccountViewModel2.state]. */
fun loadFiles(viewModel: AccountViewModel2) {
    viewModel.viewModelScope.launch {
        // Clears the previous error first, so an old message doesn't stay on screen during the new
        // load.
        viewModel.state.update { it.copy(isLoading = true, error = null) }
        // No signed-in id, or a failed user lookup, leaves the user null. The file list is still
        // fetched either way.
        val user = viewModel.currentUserId?.let { id ->
            try { viewModel.repository.getUser(id) } catch (e: Exception) { null }
        }
        // Both outcomes store the user and end loading. Only a failure sets error, taken from the
        // exception message.
        viewModel.repository.listBucketFiles(USER_DOCUMENTS_BUCKET)
            .onSuccess { files -> viewModel.state.update { it.copy(currentUser = user, files = files, isLoading = false) } }
            .onFailure { e -> viewModel.state.update { it.copy(currentUser = user, isLoading = false, error = e.message) } }
    }
}

/** The signed-in user the documents belong to, once loaded. */
val AccountViewModel2.currentUser get() = state.value.currentUser

/** Uploads a picked file; the list is reloaded once it is stored. Nothing happens without a signed-in user. */
fun AccountViewModel2.uploadDocument(uri: Uri) {
    // This returns before anything is launched, so without a user id no loading state is ever
    // shown.
    val userId = currentUserId ?: return
    viewModelScope.launch {
        state.update { it.copy(isLoading = true) }
        repository.uploadUserDocument(USER_DOCUMENTS_BUCKET, uri, userId)
            .onSuccess { load() }
            .onFailure { e -> state.update { it.copy(isLoading = false, error = e.message) } }
    }
}

/** Deletes a stored document and reloads the list. */
fun AccountViewModel2.deleteDocument(fileId: String) {
    viewModelScope.launch {
        state.update { it.copy(isLoading = true) }
        repository.deleteUserFile(USER_DOCUMENTS_BUCKET, fileId)
            .onSuccess { load() }
            .onFailure { e -> state.update { it.copy(isLoading = false, error = e.message) } }
    }
}

/** The address a document is opened at. */
fun AccountViewModel2.documentUrl(fileId: String): String = repository.buildFileViewUrl(USER_DOCUMENTS_BUCKET, fileId)
