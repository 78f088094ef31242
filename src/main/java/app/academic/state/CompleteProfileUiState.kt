/*
 * Holds one immutable snapshot of the profile form: entered text, loading and saving flags, the
 * country choice with its free-text alternative, and field visibility.
 */
package app.academic.state

data class CompleteProfileUiState(
    val name: String,
    val age: String,
    val gender: String,
    val isLoading: Boolean,
    val isSaving: Boolean,
    val currentCountry: String?,
    val currentCountryDisplay: String,
    val allCountries: List<String>,
    val showAgeField: Boolean,
    val showGenderField: Boolean,
    val otherCountry: String,
    val isOtherCountrySelected: Boolean
)
