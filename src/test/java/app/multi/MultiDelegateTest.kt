/*
 * Checks the prompt MultiDelegate builds for a text tool by handing it an AI repository that
 * returns the prompt as the response, so each test reads back exactly what would have been sent.
 * One test checks a statement-of-purpose prompt's opening line, its profile block and the two
 * trailing texts. The other checks that with the language "Persian" the prompt equals a formatted
 * string resource.
 */
package app.multi

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.model.AiResponse
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.User
import com.selnenix.app.data.repository.AiRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiDelegateTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Echoes the prompt it is asked to complete. */
    private class EchoAi : AiRepositoryImpl() {
        // Succeeds with the prompt itself as the response's first field, so the text generateText
        // returns is the prompt as the delegate built it.
        override suspend fun generateContent(prompt: String, tier: AiServiceTier, user: User) =
            Result.success(AiResponse(prompt, null))
    }

    private val user = User(appwriteId = "u1", email = "sara@example.com", name = "Sara", major = "Physics")

    @Test
    fun sopPromptCarriesTheProfileAndBothTexts() {
        val prompt = runBlocking {
            // The last two strings come back at the prompt's end as the "Previous text" and
            // "Request" lines checked below.
            MultiDelegate(EchoAi()).generateText(context, "sop", user, AiServiceTier.BASIC, "English", "draft one", "make it shorter")
        }.getOrThrow()

        assertTrue(prompt, prompt.startsWith("Write a statement of purpose in English."))
        // Missing profile fields are shown as "-".
        assertTrue(prompt, prompt.contains("Name: Sara\nMajor: Physics\nDegree: -"))
        assertTrue(prompt, prompt.endsWith("Previous text: draft one\nRequest: make it shorter"))
    }

    @Test
    fun anyOtherLanguageUsesThePersianTemplates() {
        val prompt = runBlocking {
            MultiDelegate(EchoAi()).generateText(context, "interview_start", user, AiServiceTier.BASIC, "Persian", "", "")
        }.getOrThrow()

        // The expected text is the resource formatted with the language name alone, so the empty
        // previous text and request add nothing to this prompt.
        assertEquals(context.getString(com.selnenix.app.R.string.ai_prompt_interview_start_fa, "Persian"), prompt)
    }
}
