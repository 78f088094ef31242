/*
 * Applies each value a flow emits to the owner's UI state, with caseIndex fixed at construction: 0
 * stores resume history, 1 installs interview questions, and any other index treats the value as a
 * nullable User. For a user, five stored fields are turned from identifiers or raw codes into
 * display text through DAOs, country translations and string resources before publishing. Every
 * write is a compareAndSet retry loop over a copy of the current state, and each lookup falls back
 * to the stored value or its translation on no match or an exception.
 */
package app.resume

import android.content.Context
import app.options.DegreeOptions
import app.options.GenderOptions
import com.selnenix.app.R
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.local.ProgramDao
import com.selnenix.app.data.model.CountryTranslations
import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class ProfileStateCollector(
    private val owner: AiToolViewModel,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val items = value as List<com.selnenix.app.data.model.GeneratedResume>
                while (true) {
                    val current = owner.uiState.value
                    // Only the history is replaced by the collected list
                    if (owner.uiState.compareAndSet(current, current.copy(history = items))) {
                        break
                    }
                }
            }
            1 -> {
                val items = value as List<com.selnenix.app.data.model.InterviewQuestion>
                while (true) {
                    val current = owner.uiState.value
                    // New questions also clear the key points input, return to the first question
                    // and hide the sample answer, so the view starts fresh for the new list.
                    if (owner.uiState.compareAndSet(current, current.copy(keyPointsInput = "", interviewQuestions = items, currentQuestionIndex = 0, showSampleAnswer = false))) {
                        break
                    }
                }
            }
            else -> {
                val profile = value as User?
                buildUserState(profile)
            }
        }
    }

    /**
     * A null profile is published as a null user, and loading still ends. Otherwise the five
     * resolved values replace major, degree country, degree, gender and current country in a copy,
     * and all other user fields are kept.
     */
    suspend fun buildUserState(profile: User?) {
        var updated: User? = null
        if (profile != null) {
            val context = owner.context
            val countryDao = owner.countryDao
            val programDao = owner.programDao

            val major = profile.major
            val majorResolved = resolvedMajor(major, profile, programDao)
            val degreeCountryResolved = resolvedDegreeCountry(countryDao, profile.degreeCountry)
            val degreeResolved = resolvedDegree(context, profile.degree)
            val genderResolved = resolvedGender(context, profile.gender)
            val currentCountryResolved = resolvedCurrentCountry(countryDao, profile.currentCountry)

            updated = profile.copy(
                major = majorResolved,
                degreeCountry = degreeCountryResolved,
                degree = degreeResolved,
                gender = genderResolved,
                currentCountry = currentCountryResolved
            )
        }

        while (true) {
            val current = owner.uiState.value
            // Ends loading and publishes the resolved profile
            if (owner.uiState.compareAndSet(current, current.copy(isLoading = false, user = updated))) {
                break
            }
        }
    }

    private suspend fun resolvedMajor(
        major: String?,
        profile: User,
        programDao: ProgramDao
    ): String? {
        // A null or blank major returns profile.major, which is that same value. A found program
        // gives its localized name, or its English name when the localized one is blank; no match
        // or an exception keeps the stored major.
        if (major == null || major.isBlank()) {
            return profile.major
        }
        return try {
            programDao.getByAppwriteId(major)?.let { program ->
                val localized = program.localizedName
                if (localized.isBlank()) program.enName else localized
            } ?: profile.major
        } catch (e: Exception) {
            profile.major
        }
    }

    private suspend fun resolvedDegreeCountry(
        countryDao: CountryDao,
        degreeCountryId: String?
    ): String? {
        if (degreeCountryId == null || degreeCountryId.isBlank()) {
            return degreeCountryId
        }
        return try {
            // Tries the identifier first, then scans every country for a matching identifier or a
            // name equal in any letter case, so a value stored as a plain name also resolves. The
            // matched country's localized name wins; otherwise the raw value's translation is
            // used, which may be null.
            val country = countryDao.getByAppwriteId(degreeCountryId)
                ?: countryDao.getAllCountriesList().firstOrNull { countryDoc ->
                    countryDoc.appwriteId == degreeCountryId ||
                        countryDoc.name.equals(degreeCountryId, ignoreCase = true)
                }

            if (country != null) {
                CountryTranslations.getLocalizedName(country.name)
                    ?: CountryTranslations.getLocalizedName(degreeCountryId)
            } else {
                CountryTranslations.getLocalizedName(degreeCountryId)
            }
        } catch (e: Exception) {
            CountryTranslations.getLocalizedName(degreeCountryId)
        }
    }

    private fun resolvedDegree(context: Context, degreeValue: String?): String? {
        if (degreeValue == null || degreeValue.isBlank()) {
            return degreeValue
        }
        return try {
            // Lowercasing with the root locale keeps matching independent of device language, so
            // "Master" is looked up as "master". A degree_not_selected result is treated as no
            // match and keeps the raw value.
            val resId = DegreeOptions.getDegreeLabelRes(degreeValue.lowercase(Locale.ROOT))
            if (resId != R.string.degree_not_selected) {
                context.getString(resId)
            } else {
                degreeValue
            }
        } catch (e: Exception) {
            degreeValue
        }
    }

    private fun resolvedGender(context: Context, genderValue: String?): String? {
        if (genderValue == null || genderValue.isBlank()) {
            return genderValue
        }
        return try {
            // No not-selected resource is checked here, so whatever resource the lookup returns is
            // shown; only an exception keeps the raw value.
            val resId = GenderOptions.getGenderLabelRes(genderValue.lowercase(Locale.ROOT))
            context.getString(resId)
        } catch (e: Exception) {
            genderValue
        }
    }

    private suspend fun resolvedCurrentCountry(
        countryDao: CountryDao,
        currentCountryId: String?
    ): String? {
        if (currentCountryId == null || currentCountryId.isBlank()) {
            return currentCountryId
        }
        return try {
            val country = countryDao.getByAppwriteId(currentCountryId)
                ?: countryDao.getAllCountriesList().firstOrNull { countryDoc ->
                    countryDoc.appwriteId == currentCountryId ||
                        countryDoc.name.equals(currentCountryId, ignoreCase = true)
                }

            if (country != null) {
                CountryTranslations.getLocalizedName(country.name)
                    ?: CountryTranslations.getLocalizedName(currentCountryId)
            } else {
                CountryTranslations.getLocalizedName(currentCountryId)
            }
        } catch (e: Exception) {
            CountryTranslations.getLocalizedName(currentCountryId)
        }
    }
}
