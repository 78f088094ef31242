/*
 * Holds what the public profile screen shows: a loading flag, the profile's user, partner
 * requests, connection status, error text, the resolved major name, and maps from country and city
 * ids to names.
 */
package app.profile

import com.selnenix.app.data.model.PartnerConnection
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User

data class PublicProfileUiState(
    val isLoading: Boolean,
    val profileUser: User?,
    val partnerRequests: List<PartnerRequest>,
    val connectionStatus: PartnerConnection?,
    val error: String?,
    val majorDisplayName: String,
    val countryIdToName: Map<String, String>,
    val cityIdToName: Map<String, String>
)

/** The user shown, under the name the public-profile screen reads. */
val PublicProfileUiState.user: User?
    get() = profileUser
