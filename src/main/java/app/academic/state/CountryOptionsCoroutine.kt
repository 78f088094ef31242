/*
 * Runs one of two loading jobs for an AuthViewModel owner, chosen by caseIndex. Case 0 keeps
 * collecting the country DAO stream and passes each list to countriesLoaded. Any other index waits
 * for the first user record from the repository. It derives a country code, a display name and an
 * other-country text from the record's stored currentCountry. It then merges them into
 * owner.uiState while keeping the text fields already present.
 */
package app.academic.state

import com.selnenix.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * caseIndex only matters as 0 or not 0: every non-zero value runs the user-profile branch.
 */
class CountryOptionsCoroutine(
    val caseIndex: Int,
    val owner: AuthViewModel
) {
    /**
     * Suspends until the chosen job ends. In case 0, collect returns only when the DAO flow
     * completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when(caseIndex) {
            0 -> {
                owner.countryDao.getAllCountries().collect { countries -> countriesLoaded(owner, countries) }
            }
            else -> {
                // Waits for the first stored (non-null) record before filling the state,
                // including isLoading.
                val infoData = owner.userRepository.observeUserByAppwriteId(owner.userId).first { it != null }
                if (infoData != null) {
                    val user: com.selnenix.app.data.model.User? = infoData
                    var displayCountry: String = owner.application.getString(R.string.country_other)
                    val currentCountry = user?.currentCountry
                    var isOther = true
                    var countryCode: String? = null
                    val otherCountryValue: String
                    
                    // A stored value comes in three forms. "other:Freeland" gives
                    // otherCountryValue "Freeland" and keeps the whole string as the code, so the
                    // display stays the country_other string and isOther stays true. A plain id is
                    // looked up in countryNamesById and falls back to an empty name if the id is
                    // unknown. A null value clears all three and sets isOther to false.
                    if (currentCountry != null && currentCountry.startsWith("other:")) {
                        otherCountryValue = currentCountry.removePrefix("other:")
                        countryCode = currentCountry
                    } else if (currentCountry != null) {
                        displayCountry = owner.countryNamesById[currentCountry] ?: ""
                        countryCode = currentCountry
                        isOther = false
                        otherCountryValue = ""
                    } else {
                        isOther = false
                        displayCountry = ""
                        otherCountryValue = ""
                    }
                    
                    // Only the provider string "google" shows the age and gender fields, and for
                    // that provider a stored age is never prefilled.
                    val isGoogleRegistration = owner.provider == "google"
                    // Fill only the fields the user has not entered yet
                    owner.uiState.update { current ->
                        val nameValue = if (current.name.isNotBlank()) {
                            current.name
                        } else {
                            user?.name ?: ""
                        }
                        
                        val ageValue = if (current.age.isBlank()) {
                            if (!isGoogleRegistration) {
                                user?.age?.toString() ?: ""
                            } else {
                                ""
                            }
                        } else {
                            current.age
                        }
                        
                        val genderValue = if (current.gender.isBlank()) {
                            user?.gender ?: ""
                        } else {
                            current.gender
                        }
                        
                        // A code counts as missing when it is null or blank, and then the stored
                        // code is used. The display and other-country texts each use their own
                        // blank check, so a code already in the state can end up paired with a
                        // display name taken from the record.
                        val selectedCountryCode = if (!current.currentCountry.isNullOrBlank()) {
                            current.currentCountry
                        } else {
                            countryCode
                        }
                        
                        val selectedName = if (current.currentCountryDisplay.isNotBlank()) {
                            current.currentCountryDisplay
                        } else {
                            displayCountry
                        }
                        
                        val selectedOther = if (current.otherCountry.isNotBlank()) {
                            current.otherCountry
                        } else {
                            otherCountryValue
                        }
                        
                        // This merge can only turn the other-country flag on: once true in the
                        // state it stays true, otherwise it takes isOther.
                        val selectedOtherFlag = if (current.isOtherCountrySelected) {
                            true
                        } else {
                            isOther
                        }
                        
                        // isLoading is cleared and both visibility flags are overwritten on every
                        // merge, whatever the state held before.
                        current.copy(
                            name = nameValue,
                            isLoading = false,
                            showAgeField = isGoogleRegistration,
                            showGenderField = isGoogleRegistration,
                            age = ageValue,
                            gender = genderValue,
                            currentCountry = selectedCountryCode,
                            currentCountryDisplay = selectedName,
                            otherCountry = selectedOther,
                            isOtherCountrySelected = selectedOtherFlag
                        )
                    }
                }
            }
        }
    }
}
