package app.filter

import com.selnenix.app.data.model.PartnerRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun PartnerViewModel.loadRequests(
    collector: FlowCollector<PartnerFinderUiState>,
    result: List<PartnerRequest>,
    countryCode: String,
) {
    // Each user is loaded once even when they own several requests.
    val userIds = result.map { it.userId }.distinct()
    // combine emits only after all three sources have emitted, then again whenever requests or
    // cities change; the user list is fetched once.
    collector.emitAll(
        combine(
            flow { emit(partnerRepository.loadUsers(userIds)) },
            partnerRepository.loadRequests(currentUserId, countryCode),
            userRepository.loadCities(currentUserId)
        ) { users, requests, cities ->
            PartnerRequestCombiner(result, users, requests, cities)
        }
    )
}
