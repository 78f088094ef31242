/*
 * Immutable snapshot of the partner finder screen: a loading flag, the joined requests, the user's
 * own request and profile, messages, and the country and city lookups.
 */
package app.filter

import app.model.PartnerRequestWithUser
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User

/**
 * Starts with isLoading true, so a new state shows loading until a load or an error replaces it.
 */
data class PartnerFinderUiState(
    val isLoading: Boolean = true,
    val partnerRequestsWithUsers: List<PartnerRequestWithUser> = emptyList(),
    val myRequest: PartnerRequest? = null,
    val currentUser: User? = null,
    val error: String? = null,
    val actionMessage: String? = null,
    val countryNames: List<String> = emptyList(),
    val housingMigrationCountryNames: List<String> = emptyList(),
    val countryIdToName: Map<String, String> = emptyMap(),
    val citiesByCountry: Map<String, List<String>> = emptyMap(),
    val cityIdToName: Map<String, String> = emptyMap(),
    val cityNameToId: Map<String, String> = emptyMap()
)
