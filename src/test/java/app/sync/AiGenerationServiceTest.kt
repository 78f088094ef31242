/*
 * Calls AiGenerationService with the fixture's functions, storage and DAO. It checks that the
 * answer text echoes the prompt and that fileId carries the tier name and the prompt's word count.
 * It also checks that generate returns the same text as generateContent's data.
 */
package app.sync

import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiGenerationServiceTest {
    private val f = BackendFixture()
    private val service = AiGenerationService(f.functions, f.storage, f.db.generatedResumeDao(), f.app)
    private val user = User(appwriteId = "u1", email = "u1@example.org", name = "Sara")

    @After
    fun tearDown() = f.close()

    @Test
    fun textComesBackFromTheTaskManagerFunction() = runBlocking {
        // Any tier works; the first entry keeps the test independent of the tier names.
        val tier = AiServiceTier.entries.first()
        val answer = service.generateContent("Write my statement of purpose.", tier, user).getOrThrow()

        assertTrue(answer.data!!.contains("Write my statement of purpose."))
        // "Write my statement of purpose." has five words, hence words=5 next to the tier's name.
        assertEquals("tier=${tier.name}; words=5", answer.fileId)
        assertEquals(answer.data, service.generate("Write my statement of purpose.", tier, user).getOrThrow())
    }
}
