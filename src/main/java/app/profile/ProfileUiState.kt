/*
 * Holds one immutable snapshot of what the profile screen renders: loading and upload flags,
 * dialog visibility, user data, lookup values and error text.
 */
package app.profile

import android.net.Uri
import app.template.UiText
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.UserDevice

/**
 * Every field has a default, so ProfileUiState() is a complete empty starting state.
 */
data class ProfileUiState(
    val isLoading: Boolean = false,
    val isUploadingPicture: Boolean = false,
    val user: User? = null,
    val optimisticProfilePictureUri: Uri? = null,
    val blockedUsers: List<User> = emptyList(),
    val devices: List<UserDevice> = emptyList(),
    val showStageDialog: Boolean = false,
    val showPasswordDialog: Boolean = false,
    val showDeleteAccountDialog: Boolean = false,
    val isDeletingAccount: Boolean = false,
    val error: UiText? = null,
    val majorDisplayName: String = "-",
    val countryIdToName: Map<Int, String> = mapOf()

)
