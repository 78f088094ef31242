/*
 * Visa screen state: chosen or alternate country, optional image URL, country list, and busy
 * flags. Only isLoading has a default.
 */
package app.academic.state

import com.selnenix.app.data.model.Country

data class VisaInfoUiState(
    val selectedCountry: String,
    val otherCountryName: String,
    val isOtherSelected: Boolean,
    val selectedCountryImageUrl: String?,
    val allCountries: List<Country>,
    val isLoading: Boolean = false,
    val isSaving: Boolean,
)
