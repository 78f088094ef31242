package app.filter

import androidx.lifecycle.viewModelScope
import app.model.PartnerRequestWithUser
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun PartnerViewModel.loadRequests(
    collector: FlowCollector<PartnerFinderUiState>,
    result: List<PartnerRequest>,
    type: String,
) {
    // Each user is loaded once even when they own several requests.
    val userIds = result.map { it.userId }.distinct()
    // combine emits only after all three sources have emitted, then again whenever my request or
    // my user changes; the user list is fetched once.
    collector.emitAll(
        combine(
            flow { emit(partnerRepository.fetchMissingUsers(userIds)) },
            partnerRepository.observeRequestsForUser(currentUserId.orEmpty(), type).map { it.firstOrNull() },
            userRepository.observeUserByAppwriteId(currentUserId.orEmpty())
        ) { users, myRequest, currentUser ->
            combinePartnerRequests(result, users, myRequest, currentUser)
        }
    )
}

/**
 * The join of PartnerRequestCombiner: each request with its owner, dropping requests whose owner
 * is not in [users]; the later of two users with one id wins.
 */
internal fun combinePartnerRequests(
    partnerRequests: List<PartnerRequest>,
    users: List<User>,
    myRequest: PartnerRequest?,
    user: User?,
): PartnerFinderUiState {
    val byId = users.associateBy { it.appwriteId }
    val joined = partnerRequests.mapNotNull { request -> byId[request.userId]?.let { PartnerRequestWithUser(request, it) } }
    return PartnerFinderUiState(isLoading = false, partnerRequestsWithUsers = joined, myRequest = myRequest, currentUser = user)
}

/**
 * PartnerViewModel.load: the filtered requests of [type], joined with their owners, my own request
 * of that type and my profile. The country and city maps already in the state are kept.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun PartnerViewModel.launchLoad(type: String, filters: Map<*, *>): Job {
    @Suppress("UNCHECKED_CAST")
    val query = filters as Map<String, Any?>
    _uiState.update { it.copy(isLoading = true, error = null) }
    return viewModelScope.launch {
        partnerRepository.getFilteredPartnerRequests(type, currentUserId.orEmpty(), query)
            .flatMapLatest { result -> flow { loadRequests(this, result, type) } }
            .catch { emitPartnerLoadError(it) }
            .collect { loaded ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        partnerRequestsWithUsers = loaded.partnerRequestsWithUsers,
                        myRequest = loaded.myRequest,
                        currentUser = loaded.currentUser,
                        error = loaded.error
                    )
                }
            }
    }
}

/** Deletes my request; the list follows through the request flows. */
internal fun PartnerViewModel.launchDelete(request: PartnerRequest) {
    viewModelScope.launch {
        try {
            partnerRepository.deletePartnerRequest(request)
            _uiState.update { it.copy(myRequest = null) }
        } catch (e: Exception) {
            _uiState.update { it.copy(error = e.message ?: "Failed to delete request.") }
        }
    }
}
