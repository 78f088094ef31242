package app.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.tink.KeysetManager
import app.mapper.SessionStore
import com.google.android.gms.internal.measurement.RepositoryUseCase
import com.selnenix.app.data.local.CityDao
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.local.ProgramDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of another user's public profile (route "public_profile/{userId}"): the user, their
 * partner requests and the connection between them and the signed-in user, with the connection
 * actions (send, cancel, accept, block).
 */
class ComposeDialogAction(
    private val profileUseCase: RepositoryUseCase,
    private val repositories: KeysetManager,
    private val sessionStore: SessionStore,
    private val programDao: ProgramDao,
    private val countryDao: CountryDao,
    private val cityDao: CityDao,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    @JvmField
    val uiState = MutableStateFlow(
        PublicProfileUiState(true, null, emptyList(), null, null, "-", emptyMap(), emptyMap())
    )
    /**
     * The read-only view the screen collects; only this view model writes through uiState.
     */
    val state: StateFlow<PublicProfileUiState> = uiState.asStateFlow()

    /** The signed-in user, the one the connection actions act for. */
    val currentUserId: String get() = sessionStore.getCurrentUserId() ?: ""

    /** The user shown: the route's userId (or the typed route's userAppwriteId). */
    val profileUserId: String
        get() = savedStateHandle.get<String>("userId") ?: savedStateHandle.get<String>("userAppwriteId") ?: ""

    /**
     * Holds the running load, so a new loadProfile can stop the previous observation.
     */
    private var loadJob: Job? = null

    fun loadProfile() {
        // Without this cancel, the old combine would keep writing into uiState alongside the new
        // one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { load() }
    }

    /**
     * Suspends for as long as the combined flows keep emitting. A failing fetch and a failing flow
     * both end with isLoading false and the message in error.
     */
    suspend fun load() {
        val userId = profileUserId
        // Both repositories must be set. A null here throws before the try, so it never reaches
        // the error state.
        val userRepository = repositories.userRepository!!
        val partnerRepository = repositories.partnerRepository!!
        uiState.update { it.copy(isLoading = true, error = null) }
        try {
            // A user not yet in the local database is fetched once from the server.
            userRepository.getUser(userId) ?: userRepository.fetchUserById(userId)
            // Keyed by the id as text, to match the String country values of users and requests.
            val countries = countryDao.getCountriesOnce().associate { it.id.toString() to it.name }
            val cities = cityDao.getAllCitiesList().associate { it.id.toString() to it.name }
            // Emits only once all three flows have emitted. After that, any change to the user,
            // the requests or the connection rebuilds the whole state.
            combine(
                userRepository.observeUserByAppwriteId(userId),
                partnerRepository.observePartnerRequestsByUser(userId),
                partnerRepository.getConnectionBetweenUsers(currentUserId, userId)
            ) { user, requests, connection ->
                val major = user?.major
                // major is a program id or free text. "12" becomes program 12's name, or stays
                // "12" if there is none. A non-number stays as typed, and no major gives "-".
                val majorName = major?.toIntOrNull()?.let { programDao.getProgramNameById(it) } ?: major ?: "-"
                PublicProfileUiState(false, user, requests, connection, null, majorName, countries, cities)
            }.catch { e ->
                uiState.update { it.copy(isLoading = false, error = e.message ?: "An error occurred") }
            }.collect { uiState.value = it }
        } catch (e: Exception) {
            // Keeps the user, requests and connection already shown; only the loading flag and the
            // error change.
            uiState.update { it.copy(isLoading = false, error = e.message ?: "An error occurred") }
        }
    }

    /**
     * currentUserId is "" when no one is signed in, and it is passed on as is.
     */
    fun sendConnectionRequest() = act { repositories.partnerRepository!!.sendConnectionRequest(currentUserId, profileUserId) }

    fun cancelConnectionRequest() = act {
        // The connection id is null while no connection is loaded.
        repositories.partnerRepository!!.deleteConnection(currentUserId, profileUserId, uiState.value.connectionStatus?.appwriteId)
    }

    fun acceptConnectionRequest() = act {
        // With no connection loaded, nothing is accepted, yet success is reported.
        val connection = uiState.value.connectionStatus ?: return@act Result.success(Unit)
        repositories.partnerRepository!!.acceptConnection(connection)
    }

    /** Blocks the user; a pending request from them is rejected with it. */
    fun blockUser() = act {
        val connection = uiState.value.connectionStatus
        // Only a pending connection is rejected; an accepted one is left as it is.
        if (connection != null && connection.status == "pending") {
            repositories.partnerRepository!!.updateConnectionStatus(connection.requesterId, connection.receiverId, "rejected")
        }
        // The block runs whatever the rejection returned; only the block's result reaches act.
        repositories.userRepository!!.blockUser(profileUserId, uiState.value.profileUser?.name ?: "")
    }

    /**
     * Only a failure is written to the state. Success relies on the observed flows to show the
     * change. Each call launches on its own, so calls are not serialised.
     */
    private fun act(action: suspend () -> Result<Unit>) {
        viewModelScope.launch {
            action().onFailure { e -> uiState.update { it.copy(error = e.message ?: "An error occurred") } }
        }
    }
}
