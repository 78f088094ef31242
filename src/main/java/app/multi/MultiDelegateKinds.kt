package app.multi

import android.content.Context
import com.selnenix.app.R
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.User
import domain.AiRepository
import domain.AuthRepository
import domain.UserRepository
import repository.AiRepositoryImpl

/**
 * The app's two kinds of app/multi/MultiDelegate.kt, moved here: kind 3 builds the AI prompts
 * (generateText) and kind 26 checks a new password (submitCredentials). That file's other kinds
 * are AppCompat menu, ProfileInstaller, DataStore and Compose internals and stay out of the build.
 */
class MultiDelegate {

    // Selects which of the merged behaviours this instance provides.
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(repo: AiRepository) {
        this.kind = 3
        this.target = repo
    }

    constructor(repo: AuthRepository, @Suppress("UNUSED_PARAMETER") users: UserRepository) {
        this.kind = 26
        this.target = repo
    }

    suspend fun submitCredentials(identifier: String, password: String): Result<Unit> {
        // Passwords shorter than 8 characters are rejected here without contacting the repository;
        // longer ones are passed on unchanged.
        if (password.length < 8) {
            return Result.failure(Exception("Password must be at least 8 characters long."))
        } else {
            val repository = this.target as AuthRepository
            return repository.changePassword(identifier, password)
        }
    }

    suspend fun generateText(
        sink: Context,
        task: String,
        valueList: User,
        currentTime: AiServiceTier,
        bundleName: String,
        prev: String,
        curr: String
    ): Result<String> {
        // Any bundle name other than English, in any letter case, selects the fa templates.
        val eDefault = bundleName.equals("English", ignoreCase = true)
        val dataTemplate = if (eDefault) R.string.ai_prompt_user_data_body_en else R.string.ai_prompt_user_data_body_fa
        // Missing optional profile fields are shown as "-" so the template positions stay filled.
        // The name is passed as it is.
        val userDataBlock = sink.getString(
            dataTemplate,
            valueList.name,
            valueList.major ?: "-",
            valueList.degree ?: "-",
            valueList.gpa ?: "-",
            valueList.languages ?: "-"
        )

        val headerTemplate = if (eDefault) R.string.ai_prompt_user_data_header_en else R.string.ai_prompt_user_data_header_fa
        val userDataWithHeader = sink.getString(headerTemplate, userDataBlock)

        // The tasks use different parts of the context. sop and lor include the profile block and
        // both the prev and curr text; course_description and interview_answer use only curr;
        // interview_start uses only the bundle name. An unknown task falls back to the undefined
        // template without arguments.
        val promptTemplate = when (task) {
            "sop" -> {
                val templateResId = if (eDefault) R.string.ai_prompt_sop_en else R.string.ai_prompt_sop_fa
                sink.getString(templateResId, bundleName, userDataWithHeader, prev, curr)
            }
            "lor" -> {
                val templateResId = if (eDefault) R.string.ai_prompt_lor_en else R.string.ai_prompt_lor_fa
                sink.getString(templateResId, bundleName, userDataWithHeader, prev, curr)
            }
            "course_description" -> {
                val templateResId = if (eDefault) R.string.ai_prompt_course_description_en else R.string.ai_prompt_course_description_fa
                sink.getString(templateResId, bundleName, curr)
            }
            "interview_start" -> {
                val templateResId = if (eDefault) R.string.ai_prompt_interview_start_en else R.string.ai_prompt_interview_start_fa
                sink.getString(templateResId, bundleName)
            }
            "interview_answer" -> {
                val templateResId = if (eDefault) R.string.ai_prompt_interview_answer_en else R.string.ai_prompt_interview_answer_fa
                sink.getString(templateResId, bundleName, curr)
            }
            else -> {
                val templateResId = if (eDefault) R.string.ai_prompt_undefined_en else R.string.ai_prompt_undefined_fa
                sink.getString(templateResId)
            }
        }
        val repository = this.target as AiRepository
        // The call requires the target to be AiRepositoryImpl; any other AiRepository fails the
        // cast.
        val result = (repository as AiRepositoryImpl).generate(promptTemplate, currentTime, valueList)
        return result
    }
}
