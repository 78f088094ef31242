package app.filter

import androidx.compose.runtime.MutableState
import app.template.ResourceString
import com.selnenix.app.R
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User

/**
 * Click handler for the partner request form. Each check sets a single error message and returns
 * before anything is submitted. The first failing check wins, so the order of the checks decides
 * which message the user sees.
 */
class PartnerRequestSaver(
    private val capturedUser: User,
    private val capturedExisting: PartnerRequest?,
    private val capturedOnSubmit: Function2<User, PartnerRequest, Unit>,
    private val capturedPersonState: MutableState<EditablePartnerFormState>,
    private val capturedError: MutableState<ResourceString?>,
    private val capturedLanguageLevel: MutableState<String>,
    private val capturedTelegramId: MutableState<String>,
    private val capturedInterested: MutableState<String>,
    private val capturedGoals: MutableState<String>,
    private val capturedReferrals: MutableState<String>,
    private val capturedConnections: MutableState<String>,
    private val capturedDescription: MutableState<String>,
    private val capturedNote: MutableState<String>,
    private val capturedProficient: MutableState<Boolean>,
    private val capturedTermsAgreed: MutableState<Boolean>,
    private val capturedOptionalAge: MutableState<String>,
    private val capturedFindPartnerAlias: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        if (capturedPersonState.value.name.isBlank() || capturedPersonState.value.age.isBlank()) {
            capturedError.value = ResourceString(R.string.error_name_age_gender_required)
        } else if (capturedLanguageLevel.value.isBlank()) {
            capturedError.value = ResourceString(R.string.error_language_level_required)
        } else if (capturedTelegramId.value.isBlank() || !capturedTelegramId.value.contains("@") || capturedTelegramId.value.length < 5) {
            capturedError.value = ResourceString(R.string.error_invalid_telegram_id)
        } else {
            val updatedUser = capturedUser.copy(
                name = capturedPersonState.value.name,
                age = capturedPersonState.value.age.toIntOrNull()?.takeIf { it in 1..99 },
                gender = capturedUser.gender
            )
            val request = PartnerRequest(
                id = capturedExisting?.id ?: 0,
                appwriteId = capturedExisting?.appwriteId,
                userId = capturedUser.appwriteId,
                type = "language",
                description = capturedDescription.value.takeIf { it.isNotBlank() },
                telegramUsername = capturedTelegramId.value,
                createdAt = capturedExisting?.createdAt ?: System.currentTimeMillis(),
                languageLevel = capturedLanguageLevel.value,
                targetLanguage = capturedInterested.value,
                interests = capturedReferrals.value.takeIf { it.isNotBlank() },
                partnerGenderPreference = capturedConnections.value.takeIf { it.isNotBlank() },
                talkTime = capturedNote.value,
                languageCertificateGoal = capturedGoals.value.takeIf { it.isNotBlank() },
                isHidden = capturedProficient.value,
                isProfessional = capturedTermsAgreed.value,
                hourlyRate = if (capturedTermsAgreed.value) capturedOptionalAge.value.toIntOrNull() else null,
                credentialsUrl = if (capturedTermsAgreed.value) capturedFindPartnerAlias.value.takeIf { it.isNotBlank() } else null,
                verifiedAt = if (capturedTermsAgreed.value) capturedExisting?.verifiedAt else null
            )
            capturedOnSubmit(updatedUser, request)
        }
    }
}
