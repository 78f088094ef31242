/*
 * Defines the serializable bodies sent to and read from the AI backend, plus generate, which
 * narrows generateContent's answer to its text. generate passes a failure through unchanged and
 * maps a success to its data, turning a null into an empty string.
 */
package com.selnenix.app.data.repository

import app.repository.AiRepository
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.User
import kotlinx.serialization.Serializable

/**
 * Base of the AI repository (app.sync.AiGenerationService): the request and answer bodies of the
 * backend function "task-manager", and generate, which returns only the generated text.
 */
abstract class AiRepositoryImpl : AiRepository {

    suspend fun generate(prompt: String, tier: AiServiceTier, user: User): Result<String> =
        generateContent(prompt, tier, user).map { it.data.orEmpty() }

    @Serializable
    data class UserData(
        val id: String,
        val name: String,
        val email: String?,
        val languageCert: String?
    )

    @Serializable
    data class FlatAiContentRequest(
        val task: String,
        val prompt: String,
        val tier: String,
        val userData: UserData
    )

    @Serializable
    data class FlatResumeRequest(
        val task: String,
        val templateId: String,
        val focus: String?,
        val userData: UserData
    )

    @Serializable
    data class AiContentResponse(
        val generatedText: String,
        val analysis: String?
    )

    /**
     * jobId and msg have null defaults, so an answer that leaves them out still decodes; ok has no
     * default and must be present.
     */
    @Serializable
    data class ManagerResponse(
        val ok: Boolean,
        val jobId: String? = null,
        val msg: String? = null
    )
}
