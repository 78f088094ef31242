/*
 * Sets the global faqCache directly to keyword-answer pairs and runs ChatQueryAction on plain
 * MutableState holders for the query and the message list. A question is trimmed, appended as a
 * user message followed by the reply, and the query is then cleared. Matching ignores case and
 * tolerates a one-letter typo. An unmatched question gets a bot fallback, and a blank question
 * changes nothing. tearDown sets faqCache back to null, so no test sees entries left by another.
 */
package app.filter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.consult.ui.faqCache
import app.resume.ChatMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The FAQ chat: a question gets the best-matching answer, or the fallback when nothing scores above 0.4. */
class ChatQueryActionTest {
    private val query: MutableState<Any?> = mutableStateOf("")
    private val messages: MutableState<Any?> = mutableStateOf(emptyList<ChatMessage>())

    @After
    fun tearDown() {
        faqCache = null
    }

    private fun ask(text: String): List<ChatMessage> {
        query.value = text
        ChatQueryAction(query, messages, 15).invoke()
        @Suppress("UNCHECKED_CAST")
        return messages.value as List<ChatMessage>
    }

    @Test
    fun questionGetsTheBestMatchingAnswer() {
        faqCache = listOf(
            listOf("housing") to "See the housing partners.",
            listOf("visa cost", "visa fee") to "A student visa costs 75 EUR.",
        )
        // Surrounding spaces are trimmed and case is ignored, so "VISA cost" matches the keyword
        // "visa cost".
        val chat = ask("  How much is the VISA cost? ")
        assertEquals(listOf(ChatMessage("How much is the VISA cost?", true), ChatMessage("A student visa costs 75 EUR.", false)), chat)
        assertEquals("", query.value)

        // One typo away from a keyword still matches by edit distance (1 - 1/7).
        assertEquals("See the housing partners.", ask("housng").last().message)
    }

    @Test
    fun unmatchedOrBlankQuestionsGetTheFallbackOrNothing() {
        faqCache = listOf(listOf("housing") to "See the housing partners.")
        val reply = ask("xyz").last()
        // The fallback's wording is not fixed here; it only has to be a bot message that differs
        // from the housing answer.
        assertTrue(!reply.isUser && reply.message != "See the housing partners.")

        ask("   ")
        // A blank question adds no messages (the list keeps the "xyz" pair) and leaves the query
        // text in place.
        assertEquals(2, (messages.value as List<*>).size)
        assertEquals("   ", query.value)
    }
}
