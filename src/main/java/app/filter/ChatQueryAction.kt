/*
 * Implements a no-argument callback whose behaviour is picked by the integer kind given at
 * construction, reading and writing two shared Compose MutableState holders whose expected
 * contents differ per kind. Kind 0 sets the second state to true when the partner-finder state has
 * a current user. Kinds 1 to 12 reset the pair to null and false, kind 13 opens the checklist edit
 * dialog, and kind 14 resets the pair to false and an empty string. Every other kind treats the
 * first state as typed chat text and the second as a message list, scoring the text against each
 * keyword in faqCache and appending both the question and the best answer.
 */
package app.filter

import androidx.compose.runtime.MutableState
import app.calculator2.ChecklistScreenState
import app.calculator2.ChecklistUiState
import app.consult.ui.ChatMessage
import app.consult.ui.faqCache
import com.selnenix.app.data.model.ChecklistItem
import java.util.Locale
import java.util.regex.Pattern

/**
 * Runs one of several small UI actions, picked by [kind].
 */
class ChatQueryAction(
    private val queryState: MutableState<Any?>,
    private val answerState: MutableState<Any?>,
    private val kind: Int,
) : Function0<Unit> {

    /**
     * Secondary constructor that always selects kind 0; the viewModel argument is neither stored
     * nor used.
     */
    constructor(
        queryState: MutableState<Any?>,
        viewModel: PartnerViewModel,
        answerState: MutableState<Any?>,
    ) : this(queryState, answerState, 0)

    override fun invoke() {
        when (kind) {
            // Sets the flag only when a current user is present.
            0 -> {
                // Kind 0 expects queryState to hold a PartnerFinderUiState, or the cast throws;
                // answerState is left unchanged when there is no current user.
                val state = queryState.value as PartnerFinderUiState
                if (state.currentUser != null) {
                    answerState.value = true
                }
            }
            in 1..12 -> {
                // All twelve kinds share one reset: the first state becomes null and the second
                // false.
                queryState.value = null
                answerState.value = false
            }
            // Opens editing with a copy of each checklist item.
            13 -> {
                // Kind 13 expects queryState to hold a ChecklistScreenState and answerState a
                // ChecklistUiState, and tasksToEdit keeps the checklist's item order.
                val value = queryState.value as ChecklistScreenState
                val checklist = (answerState.value as ChecklistUiState).checklist
                val list = ArrayList<ChecklistItem>(checklist.size)
                for (item in checklist) {
                    // Each item goes in through copy(), so tasksToEdit is a new list rather than
                    // the UI state's own checklist.
                    list.add(item.copy())
                }
                queryState.value = value.copy(showEditDialog = true, tasksToEdit = list)
            }
            14 -> {
                queryState.value = false
                answerState.value = ""
            }
            else -> {
                // Blank or whitespace-only text does nothing: no message is added and the input is
                // kept.
                if (!(queryState.value as String).isBlank()) {
                    val query = (queryState.value as String).trim()
                    // The trimmed question is appended first, marked true, so it always comes
                    // before the reply added at the end.
                    answerState.value = (answerState.value as List<ChatMessage>) + ChatMessage(query, true)
                    val normalized = query.trim().lowercase(Locale.ROOT)
                    // A null faqCache behaves like an empty one, which leaves bestScore at 0 and
                    // yields the not-found reply.
                    val faqs = faqCache ?: emptyList()
                    val iterator = faqs.iterator()
                    var bestScore = 0.0
                    var bestAnswer = "متوجه سوالم نشدم. لطفاً سوال را واضح‌تر مطرح کنید.\nI didn't understand. Please rephrase."
                    while (iterator.hasNext()) {
                        val faq = iterator.next()
                        // Each FAQ pairs a keyword list with one answer; every keyword is scored
                        // separately, and the reply follows the single highest keyword score
                        // across all FAQs.
                        val keywords = faq.first
                        val answerText = faq.second
                        for (raw in keywords) {
                            val keyword = raw.lowercase(Locale.ROOT)
                            val score: Double
                            // Keywords are lowercased but not trimmed, so a keyword with
                            // surrounding spaces never matches exactly and falls through to the
                            // word score.
                            if (normalized == keyword) {
                                score = 1.0
                            } else {
                                val spacePattern = Pattern.compile("\\s+")
                                val matcher = spacePattern.matcher(normalized)
                                // Splits on runs of whitespace the way String.split does, keeping
                                // empty pieces; text without whitespace becomes a one-word list.
                                val queryWords: List<String> = if (!matcher.find()) {
                                    listOf(normalized)
                                } else {
                                    val words = ArrayList<String>(10)
                                    var i = 0
                                    do {
                                        words.add(normalized.subSequence(i, matcher.start()).toString())
                                        i = matcher.end()
                                    } while (matcher.find())
                                    words.add(normalized.subSequence(i, normalized.length).toString())
                                    words
                                }
                                val keywordMatcher = spacePattern.matcher(keyword)
                                val keywordWords: List<String> = if (!keywordMatcher.find()) {
                                    listOf(keyword)
                                } else {
                                    val words = ArrayList<String>(10)
                                    var i = 0
                                    do {
                                        words.add(keyword.subSequence(i, keywordMatcher.start()).toString())
                                        i = keywordMatcher.end()
                                    } while (keywordMatcher.find())
                                    words.add(keyword.subSequence(i, keyword.length).toString())
                                    words
                                }
                                // The word score is distinct shared words over the larger word
                                // count (at least 1). For example, 'reset password' against
                                // 'password' gives 1/2 = 0.5.
                                var similarity = queryWords.intersect(keywordWords.toSet()).size.toDouble() / Math.max(queryWords.size, Math.max(keywordWords.size, 1))
                                // At or below 0.5 the word score is replaced. Continuing the
                                // example, 'reset password' contains 'password', so the score
                                // becomes 0.8.
                                if (!(similarity > 0.5)) {
                                    // Substring containment in either direction is checked before
                                    // the edit distance, which is computed only when neither
                                    // string contains the other.
                                    if (!normalized.contains(keyword, ignoreCase = false) && !keyword.contains(normalized, ignoreCase = false)) {
                                        // Levenshtein distance between the query and the keyword
                                        val rows = normalized.length + 1
                                        // dp[i][j] holds the edit count between the first i query
                                        // characters and the first j keyword characters.
                                        val dp = Array(rows) { IntArray(keyword.length + 1) }
                                        val length = normalized.length
                                        if (length >= 0) {
                                            var row = 0
                                            while (true) {
                                                // Reducing a prefix of length i to the empty string
                                                // takes i deletions.
                                                dp[row][0] = row
                                                if (row == length) {
                                                    break
                                                }
                                                row++
                                            }
                                        }
                                        val length1 = keyword.length
                                        if (length1 >= 0) {
                                            var col = 0
                                            while (true) {
                                                // Building a prefix of length j from the empty
                                                // string takes j insertions.
                                                dp[0][col] = col
                                                if (col == length1) {
                                                    break
                                                }
                                                col++
                                            }
                                        }
                                        val length2 = normalized.length
                                        if (1 <= length2) {
                                            var row = 1
                                            while (true) {
                                                val length3 = keyword.length
                                                if (1 <= length3) {
                                                    var col = 1
                                                    while (true) {
                                                        val prevRow = row - 1
                                                        val charAt = normalized[prevRow]
                                                        val prevCol = col - 1
                                                        val cost = if (charAt == keyword[prevCol]) 0 else 1
                                                        val cur = dp[row]
                                                        val prev = dp[prevRow]
                                                        // Each cell takes the cheapest of deleting a query
                                                        // character, inserting a keyword character, or
                                                        // substituting one (free when both characters are
                                                        // equal).
                                                        cur[col] = Math.min(prev[col] + 1, Math.min(cur[prevCol] + 1, prev[prevCol] + cost))
                                                        if (col == length3) {
                                                            break
                                                        }
                                                        col++
                                                    }
                                                }
                                                if (row == length2) {
                                                    break
                                                }
                                                row++
                                            }
                                        }
                                        // The distance is scaled by the longer length. For
                                        // example, 'pasword' against 'password' is one insertion,
                                        // so the score is 1 - 1/8 = 0.875.
                                        similarity = 1.0 - dp[normalized.length][keyword.length].toDouble() / Math.max(normalized.length, Math.max(keyword.length, 1))
                                    } else {
                                        similarity = 0.8
                                    }
                                }
                                score = similarity
                            }
                            // The comparison is strict, so on ties the earliest keyword keeps the
                            // answer and FAQ order decides.
                            if (score > bestScore) {
                                bestScore = score
                                bestAnswer = answerText
                            }
                        }
                    }
                    // A best score of 0.4 or less, including when no keyword was scored, gives the
                    // fixed not-found reply instead of a FAQ answer.
                    val reply = if (!(bestScore > 0.4)) "سوال شما در پایگاه دانش موجود نیست. لطفاً از بخش پشتیبانی استفاده کنید." else bestAnswer
                    answerState.value = (answerState.value as List<ChatMessage>) + ChatMessage(reply, false)
                    // Clearing the text after both messages are added leaves blank input, which
                    // the guard above turns into a no-op until new text is typed.
                    queryState.value = ""
                }
            }
        }
    }
}
