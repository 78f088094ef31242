/*
 * Checks a partner-request form and, if it passes, submits an updated user together with a
 * migration partner request. The checks run in a fixed order: name and age, then country and city,
 * then the Telegram ID. The first check that fails writes a ResourceString into partnerError and
 * returns, so onSubmit is never called. When every check passes, onSubmit receives a copy of the
 * user and a new or edited PartnerRequest built from the shared MutableState fields.
 */
package app.resume

import androidx.compose.runtime.MutableState
import app.filter.EditablePartnerFormState
import app.template.ResourceString
import com.selnenix.app.R
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User

class PartnerRequestSubmitAction(
    private val user: User,
    private val editingRequest: PartnerRequest?,
    private val onSubmit: (User, PartnerRequest) -> Unit,
    private val partnerFormState: MutableState<EditablePartnerFormState>,
    private val partnerError: MutableState<Any?>,
    private val selectedCountry: MutableState<String>,
    private val selectedCity: MutableState<String>,
    private val telegramId: MutableState<String>,
    private val selectedGender: MutableState<String?>,
    private val description: MutableState<String>,
    private val visaType: MutableState<String>,
    private val hidden: MutableState<Boolean>,
    private val genderMapping: Map<String, String>,
) : () -> Unit {
    override fun invoke() {
        val form = partnerFormState.value

        if (form.name.isBlank() || form.age.isBlank()) {
            partnerError.value = ResourceString(R.string.error_name_age_gender_required)
            return
        }

        if (selectedCountry.value.isBlank() || selectedCity.value.isBlank()) {
            partnerError.value = ResourceString(R.string.error_country_visa_required)
            return
        }

        val tid = telegramId.value
        // The ID must contain '@' and be at least 5 characters long, so "@abc" fails and "@abcd"
        // passes.
        if (tid.isBlank() || "@" !in tid || tid.length < 5) {
            partnerError.value = ResourceString(R.string.error_invalid_telegram_id)
            return
        }

        // Age is only checked for being non-blank above, so a bad value is not rejected here. "30"
        // becomes 30, while "abc", "0" or "120" become null and are stored as a null age.
        val resolvedAge = form.age
            .toIntOrNull()
            ?.takeIf { it in 1..99 }

        // The user's gender is copied unchanged from the existing user.
        onSubmit(
            user.copy(
                name = form.name,
                age = resolvedAge,
                gender = user.gender,
            ),
            PartnerRequest(
                id = editingRequest?.id ?: 0,
                appwriteId = editingRequest?.appwriteId,
                userId = user.appwriteId,
                type = "migration", // Fixed to migration
                description = description.value.takeUnless { it.isBlank() },
                telegramUsername = tid,
                createdAt = editingRequest?.createdAt ?: System.currentTimeMillis(),
                destinationCountry = selectedCountry.value,
                destinationCity = selectedCity.value,
                partnerGenderPreference = selectedGender.value?.let { genderMapping[it] ?: it },
                visaType = visaType.value,
                isHidden = hidden.value,
            )
        )
    }
}
