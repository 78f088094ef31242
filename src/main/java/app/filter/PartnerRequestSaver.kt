/*
 * Validates a partner request form and, if every check passes, builds an updated user and a
 * language partner request and passes both to onSubmit. Each field is read from its own
 * MutableState only when invoke runs, so the checks see the latest input.
 */
package app.filter

import androidx.compose.runtime.MutableState
import app.template.ResourceString
import com.selnenix.app.R
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User

class PartnerRequestSaver(
    private val user: User,
    private val existingRequest: PartnerRequest?,
    private val onSubmit: Function2<User, PartnerRequest, Unit>,
    private val form: MutableState<EditablePartnerFormState>,
    private val error: MutableState<ResourceString?>,
    private val languageLevel: MutableState<String>,
    private val telegramId: MutableState<String>,
    private val targetLanguage: MutableState<String>,
    private val certificateGoal: MutableState<String>,
    private val interests: MutableState<String>,
    private val genderPreference: MutableState<String>,
    private val description: MutableState<String>,
    private val talkTime: MutableState<String>,
    private val hidden: MutableState<Boolean>,
    private val professional: MutableState<Boolean>,
    private val hourlyRate: MutableState<String>,
    private val credentialsUrl: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // Checks run in order and stop at the first failure, which sets error and skips onSubmit;
        // error is not reset when all checks pass.
        if (form.value.name.isBlank() || form.value.age.isBlank()) {
            error.value = ResourceString(R.string.error_name_age_gender_required)
        } else if (languageLevel.value.isBlank()) {
            error.value = ResourceString(R.string.error_language_level_required)
        } else if (telegramId.value.isBlank() || !telegramId.value.contains("@") || telegramId.value.length < 5) {
            error.value = ResourceString(R.string.error_invalid_telegram_id)
        } else {
            // Age outside 1 to 99 or non-numeric becomes null: "42" gives 42, while "150" and "4x"
            // give null.
            val updatedUser = user.copy(
                name = form.value.name,
                age = form.value.age.toIntOrNull()?.takeIf { it in 1..99 },
                gender = user.gender
            )
            // Editing keeps the existing id, appwriteId and createdAt, while a new request gets id
            // 0 and the current time. Blank optional texts become null. Hourly rate, credentials
            // URL and verifiedAt are kept only when professional is set, and a non-numeric rate
            // becomes null.
            val request = PartnerRequest(
                id = existingRequest?.id ?: 0,
                appwriteId = existingRequest?.appwriteId,
                userId = user.appwriteId,
                type = "language",
                description = description.value.takeIf { it.isNotBlank() },
                telegramUsername = telegramId.value,
                createdAt = existingRequest?.createdAt ?: System.currentTimeMillis(),
                languageLevel = languageLevel.value,
                targetLanguage = targetLanguage.value,
                interests = interests.value.takeIf { it.isNotBlank() },
                partnerGenderPreference = genderPreference.value.takeIf { it.isNotBlank() },
                talkTime = talkTime.value,
                languageCertificateGoal = certificateGoal.value.takeIf { it.isNotBlank() },
                isHidden = hidden.value,
                isProfessional = professional.value,
                hourlyRate = if (professional.value) hourlyRate.value.toIntOrNull() else null,
                credentialsUrl = if (professional.value) credentialsUrl.value.takeIf { it.isNotBlank() } else null,
                verifiedAt = if (professional.value) existingRequest?.verifiedAt else null
            )
            onSubmit(updatedUser, request)
        }
    }
}
