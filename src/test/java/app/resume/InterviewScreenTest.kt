/*
 * Renders AiToolScreen.InterviewScreen on the host's view model, after inserting two "en"
 * questions and one "fa" question for the same country. The test then works the on-screen controls
 * in turn: show sample answer, Next, Previous and the language toggle. The counter text changes
 * from "Question 1 of 2" to "Question 1 of 1", which shows the list is reloaded for the new
 * language and the position restarts at the first question.
 */
package app.resume

import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import com.selnenix.app.data.model.InterviewQuestion
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The interview route: questions of the language one at a time, sample answer, next and previous. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InterviewScreenTest {
    @get:Rule(order = 0)
    val host = AiToolsHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * countryCode is fixed, so only language tells the rows apart; the texts carry language and n,
     * e.g. "Question en2" and "Answer en2".
     */
    private fun question(language: String, n: Int) = InterviewQuestion(
        countryCode = "italy", language = language, question = "Question $language$n", answerHint = "",
        sampleAnswer = "Answer $language$n", category = "Study", sortOrder = n
    )

    @Test
    fun practisesTheQuestionsOfTheChosenLanguage() {
        val vm = host.viewModel()
        runBlocking {
            host.f.db.interviewQuestionDao().insertAll(listOf(question("en", 1), question("en", 2), question("fa", 1)))
        }
        compose.setContent { AiToolScreen.InterviewScreen(rememberNavController(), vm) }
        // Rows go in before the composition, but the screen loads them asynchronously, so the test
        // waits for the first question's text.
        host.await(compose) { compose.onAllNodes(androidx.compose.ui.test.hasText("Question en1")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Question 1 of 2").assertExists()

        compose.onNodeWithText("Show sample answer").performClick()
        compose.onNodeWithText("Answer en1").assertExists()
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("Question en2").assertExists()
        // Moving to the next question hides the answer shown for the previous one.
        compose.onNodeWithText("Answer en1").assertDoesNotExist()
        compose.onNodeWithText("Previous").performClick()
        compose.onNodeWithText("Question en1").assertExists()

        compose.onNodeWithText("Language: English").performClick()
        // The language label toggles en to fa and triggers a reload, awaited by the fa question
        // appearing.
        host.await(compose) { compose.onAllNodes(androidx.compose.ui.test.hasText("Question fa1")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Question 1 of 1").assertExists()
    }
}
