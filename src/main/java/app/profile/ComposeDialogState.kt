package app.profile

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.multi.MultiDelegate
import app.profile.info.UserUseCase
import app.repository.AuthRepository
import app.template.DynamicString
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.local.ProgramDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The own-profile screen's view model (route "profile"): loads the signed-in user, saves edits,
 * uploads the picture, changes the password, signs out and deletes the account.
 *
 * Built by SwitchingProvider with three UserUseCases (avatar, profile, save) and the password check
 * (MultiDelegate kind 26); its other helper arguments (ComponentStore, the view-model helper,
 * UserDataSource) are not used here.
 */
class ComposeDialogState(
    private val application: Application,
    private val authRepository: AuthRepository,
    private val avatarUseCase: UserUseCase,
    private val profileUseCase: UserUseCase,
    private val saveUseCase: UserUseCase,
    private val passwordChecker: Any?,
    private val componentStore: Any?,
    private val viewModelHelper: Any?,
    private val userDataSource: Any?,
    private val countryDao: CountryDao,
    private val programDao: ProgramDao
) : ViewModel() {

    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    private val _events = Channel<ProfileEvent>(Channel.BUFFERED)
    val events: Flow<ProfileEvent> = _events.receiveAsFlow()

    private var loadJob: Job? = null

    init {
        loadProfile()
    }

    fun loadProfile() {
        loadJob?.cancel()
        val userId = authRepository.getUserId()
        if (userId == null) {
            _uiState.update { it.copy(isLoading = false, user = null) }
            return
        }
        _uiState.update { it.copy(isLoading = true, error = null) }
        loadJob = viewModelScope.launch {
            val countries = try {
                countryDao.getCountriesOnce().associate { it.id to it.name }
            } catch (e: Exception) {
                emptyMap()
            }
            try {
                profileUseCase.repository.observeUserByAppwriteId(userId).collect { user ->
                    val major = user?.major
                    val majorName = major?.toIntOrNull()?.let { programDao.getProgramNameById(it) } ?: major ?: "-"
                    _uiState.update {
                        it.copy(isLoading = false, user = user, majorDisplayName = majorName, countryIdToName = countries)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = DynamicString(e.message ?: "Failed to load profile")) }
            }
        }
    }

    fun onEvent(event: ProfileEvent) {
        when (event) {
            is OnUpdateUser -> updateUser(event)
            is OnChangePassword -> updatePassword(event.current, event.new)
            is OnUploadProfilePicture -> uploadProfilePicture(event.uri)
            ShowDialog -> _uiState.update { it.copy(showDeleteAccountDialog = true) }
            HideDialog -> dismissPasswordDialog()
            ResetDialog -> showPasswordDialog()
            RefreshDialog -> loadProfile()
            ConfirmDialog -> deleteAccount()
            DismissDialog -> dismissDeleteAccountDialog()
            is ProfileEvent.ShowMessage, is ProfileEvent.Navigate -> viewModelScope.launch { _events.send(event) }
        }
    }

    private fun updateUser(event: OnUpdateUser) {
        viewModelScope.launch {
            saveUseCase.saveUser(event.user)
                .onSuccess { saved ->
                    _uiState.update { it.copy(user = saved) }
                    _events.send(ProfileEvent.ShowMessage(DynamicString("Profile updated")))
                }
                .onFailure { _events.send(ProfileEvent.ShowMessage(DynamicString(it.message ?: "Failed to update profile"))) }
        }
    }

    fun uploadProfilePicture(uri: Uri) {
        val userId = _uiState.value.user?.appwriteId ?: authRepository.getUserId() ?: return
        // The picked picture shows at once; it is dropped again if the upload fails.
        _uiState.update { it.copy(isUploadingPicture = true, optimisticProfilePictureUri = uri) }
        viewModelScope.launch {
            avatarUseCase.updateAvatar(userId, uri)
                .onSuccess { user ->
                    _uiState.update { it.copy(isUploadingPicture = false, user = user, optimisticProfilePictureUri = null) }
                }
                .onFailure { e ->
                    _uiState.update { it.copy(isUploadingPicture = false, optimisticProfilePictureUri = null) }
                    _events.send(ProfileEvent.ShowMessage(DynamicString(e.message ?: "Failed to upload picture")))
                }
        }
    }

    fun showPasswordDialog() = _uiState.update { it.copy(showPasswordDialog = true) }

    fun dismissPasswordDialog() = _uiState.update { it.copy(showPasswordDialog = false) }

    fun updatePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            (passwordChecker as MultiDelegate).submitCredentials(oldPassword, newPassword)
                .onSuccess {
                    _uiState.update { it.copy(showPasswordDialog = false) }
                    _events.send(ProfileEvent.ShowMessage(DynamicString("Password changed")))
                }
                .onFailure { _events.send(ProfileEvent.ShowMessage(DynamicString(it.message ?: "Failed to change password"))) }
        }
    }

    fun dismissDeleteAccountDialog() = _uiState.update { it.copy(showDeleteAccountDialog = false) }

    fun deleteAccount() {
        _uiState.update { it.copy(isDeletingAccount = true) }
        viewModelScope.launch {
            authRepository.deleteAccount()
                .onSuccess {
                    loadJob?.cancel()
                    _uiState.value = ProfileUiState()
                    _events.send(ProfileEvent.Navigate("login"))
                }
                .onFailure { e ->
                    _uiState.update { it.copy(isDeletingAccount = false, showDeleteAccountDialog = false) }
                    _events.send(ProfileEvent.ShowMessage(DynamicString(e.message ?: "Failed to delete account")))
                }
        }
    }

    fun logout() {
        viewModelScope.launch {
            authRepository.logout()
            loadJob?.cancel()
            _uiState.value = ProfileUiState()
            _events.send(ProfileEvent.Navigate("login"))
        }
    }
}
