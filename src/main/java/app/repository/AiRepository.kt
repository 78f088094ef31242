package app.repository

import com.selnenix.app.data.model.AiResponse
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.User

/** AI text generation through the backend function (app.sync.AiGenerationService). */
interface AiRepository {
    /**
     * The outcome comes back as a Result, not as a thrown error.
     */
    suspend fun generateContent(prompt: String, tier: AiServiceTier, user: User): Result<AiResponse>
}
