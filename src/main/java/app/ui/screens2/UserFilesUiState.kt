package app.ui.screens2

import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.UserFile

/** State of the documents screen: the signed-in user and the files of the "user-documents" bucket. */
data class UserFilesUiState @JvmOverloads constructor(
    val currentUser: User? = null,
    val files: List<UserFile> = emptyList(),
    val uploads: List<UserFile> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null
)
