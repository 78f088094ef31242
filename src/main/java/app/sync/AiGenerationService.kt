/*
 * Sends an AI content-generation request to an Appwrite function and turns its reply into a
 * Result. generateContent copies the user's fields into a UserData and wraps it, with the prompt
 * and the tier name, in a FlatAiContentRequest. That request is serialized to JSON and run through
 * the "task-manager" function, and the reply body is decoded into an AiContentResponse. A failure
 * while building or executing the call and a failure while decoding the reply come back as two
 * distinct failure results.
 */
package app.sync

import android.content.Context
import com.selnenix.app.data.local.GeneratedResumeDao
import com.selnenix.app.data.model.AiResponse
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.User
import com.selnenix.app.data.repository.AiRepositoryImpl
import domain.AiRepository
import io.appwrite.services.Functions
import io.appwrite.services.Storage
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AiGenerationService(
    private val functions: Functions,
    storage: Storage,
    private val generatedResumeDao: GeneratedResumeDao,
    context: Context
) : AiRepositoryImpl() {
    override suspend fun generateContent(
        prompt: String,
        tier: AiServiceTier,
        user: User
    ): Result<AiResponse> {
        return try {
            val userData = AiRepositoryImpl.UserData(
                id = user.appwriteId,
                name = user.name,
                email = user.email,
                languageCert = user.languageCert
            )

            val requestPayload = AiRepositoryImpl.FlatAiContentRequest(
                task = "generate-content",
                prompt = prompt,
                tier = tier.name,
                userData = userData
            )

            val payloadJson = Json.encodeToString(requestPayload)

            // With async set to false the call waits for the function to finish, so execution
            // already holds the response body that is decoded below.
            val execution = functions.createExecution(
                functionId = "task-manager",
                body = payloadJson,
                async = false
            )

            try {
                val flatResponse = Json.decodeFromString<AiRepositoryImpl.AiContentResponse>(execution.responseBody)
                // generatedText becomes data and the analysis field becomes fileId.
                Result.success(
                    AiResponse(
                        data = flatResponse.generatedText,
                        fileId = flatResponse.analysis
                    )
                )
            } catch (e: Exception) {
                // The failure message carries the raw response body, while the decoding exception
                // itself is dropped.
                Result.failure(Exception("AI response parsing failed: ${execution.responseBody}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
