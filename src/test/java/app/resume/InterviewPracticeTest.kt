/*
 * Drives AiAgentViewModel against an in-memory Room database. Questions for two countries are
 * inserted, the DE ones are loaded, and InterviewNavigationAction is used with codes 0, 1 and 2.
 * The assertions show that code 1 reveals the sample answer and code 0 advances and hides it,
 * stopping at the last question with a finish message. Code 2 goes back and stops at the first
 * question. Loading completes asynchronously, so idleUntil pumps the main looper and polls the
 * state between steps.
 */
package app.resume

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.InterviewQuestion
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Interview practice: the questions of a country and language, sample answer, next and previous. */
@RunWith(RobolectricTestRunner::class)
class InterviewPracticeTest {
    /**
     * Main-thread queries are allowed so the test thread can insert directly; the database is
     * closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    /**
     * The question text and sample answer carry n, and n is also the sortOrder, e.g. n = 2 gives
     * "Q2", "A2", sortOrder 2.
     */
    private fun question(country: String, n: Int) =
        InterviewQuestion(countryCode = country, language = "en", question = "Q$n", answerHint = "hint",
            sampleAnswer = "A$n", category = "study", sortOrder = n)

    /**
     * Up to 300 rounds of idling the main looper and sleeping 10 ms, about 3 s; the last state is
     * returned even if done never held, so the caller's assertion reports the timeout.
     */
    private fun idleUntil(vm: AiAgentViewModel, done: (AiToolUiState) -> Boolean): AiToolUiState {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(vm.uiStateFlow.value)) return vm.uiStateFlow.value
            Thread.sleep(10)
        }
        return vm.uiStateFlow.value
    }

    @Test
    fun stepsThroughTheCountrysQuestions() {
        runBlocking { db.interviewQuestionDao().insertAll(listOf(question("DE", 1), question("DE", 2), question("US", 3))) }
        val vm = AiAgentViewModel(db.interviewQuestionDao())
        vm.loadQuestions("DE", "en")
        // Two DE rows and one US row were inserted, so a size of 2 shows the load filters by
        // country.
        assertEquals(2, idleUntil(vm) { it.interviewQuestions.isNotEmpty() }.interviewQuestions.size)

        InterviewNavigationAction(vm, 1).invoke()
        assertTrue(vm.uiStateFlow.value.showSampleAnswer)

        InterviewNavigationAction(vm, 0).invoke()
        // Code 0 moved from index 0 to 1 and cleared the sample answer shown by code 1.
        assertEquals(1, vm.uiStateFlow.value.currentQuestionIndex)
        assertFalse(vm.uiStateFlow.value.showSampleAnswer)

        // Past the last question only the finish message is set.
        InterviewNavigationAction(vm, 0).invoke()
        assertEquals(1, vm.uiStateFlow.value.currentQuestionIndex)
        assertTrue(vm.uiStateFlow.value.finishMessage.isNotEmpty())

        InterviewNavigationAction(vm, 2).invoke()
        InterviewNavigationAction(vm, 2).invoke()
        // From index 1 the first backward step reaches 0 and the second would go below zero, so 0
        // shows the index is held at the start.
        assertEquals(0, vm.uiStateFlow.value.currentQuestionIndex)
    }
}
