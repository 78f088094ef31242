/*
 * Validates the housing partner form and hands an updated profile plus a housing request to a
 * callback. The class is itself a no-argument function, so it can serve directly as a click
 * handler and reads current state values on each call. Checks run in order and stop at the first
 * failure, writing one string resource into errorState.
 */
package app.filter

import androidx.compose.runtime.MutableState
import com.selnenix.app.R
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import app.template.ResourceString

class SubmitPartnerRequest(
    private val currentUser: User,
    private val myRequest: PartnerRequest?,
    private val onSubmit: (User, PartnerRequest) -> Unit,
    private val formState: MutableState<EditablePartnerFormState>,
    private val errorState: MutableState<ResourceString?>,
    private val selectedCountryState: MutableState<String>,
    private val selectedCityState: MutableState<String?>,
    private val telegramState: MutableState<String>,
    private val cityIdToName: Map<String, String>,
    private val maxRentState: MutableState<String>,
    private val smokerState: MutableState<Boolean>,
    private val noteState: MutableState<String>,
    private val genderPreferenceState: MutableState<String>,
    private val hiddenState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val formData = formState.value
        // Only name and age are checked for blank here.
        if (formData.name.isBlank() || formData.age.isBlank()) {
            errorState.value = ResourceString.Resource(R.string.error_name_age_gender_required)
            return
        }

        if (selectedCountryState.value.isBlank() || selectedCityState.value.isNullOrBlank()) {
            errorState.value = ResourceString.Resource(R.string.error_country_city_required)
            return
        }

        val telegramId = telegramState.value
        // A handle passes when it has at least five characters and contains '@' anywhere: "@abcd"
        // passes, "@abc" fails.
        val isValidTelegramId =
            telegramId.isNotBlank() && telegramId.contains("@") && telegramId.length >= 5
        if (!isValidTelegramId) {
            errorState.value = ResourceString.Resource(R.string.error_invalid_telegram_id)
            return
        }

        // A non-numeric age or one outside 1..99 becomes null rather than an error: "120" or "abc"
        // gives null, "25" gives 25.
        val sanitizedAge = formData.age.toIntOrNull()?.takeIf { it in 1..99 }
        val updatedUser = currentUser.copy(
            name = formData.name,
            age = sanitizedAge,
            gender = currentUser.gender
        )
        // An existing request keeps its id, appwriteId and createdAt, so submitting replaces it.
        // Otherwise the id is 0 and the time is now. A known city id is stored as its name, and a
        // blank note becomes null.
        val request = myRequest
        val newHousing = PartnerRequest(
            id = request?.id ?: 0,
            appwriteId = request?.appwriteId,
            userId = currentUser.appwriteId,
            type = "housing",
            description = noteState.value.takeIf { it.isNotBlank() },
            telegramUsername = telegramState.value,
            createdAt = request?.createdAt ?: System.currentTimeMillis(),
            housingCity = selectedCityState.value?.let { cityIdToName[it] ?: it },
            housingCountry = selectedCountryState.value,
            maxRent = maxRentState.value.toIntOrNull(),
            isSmoker = if (smokerState.value) 1 else 0,
            partnerGenderPreference = genderPreferenceState.value,
            isHidden = hiddenState.value
        )
        // On success onSubmit is the only effect, and no state here is reset.
        onSubmit(updatedUser, newHousing)
    }
}
