/*
 * Turns a button press on the interview screen into a view-model change, picking the effect by the
 * kind code fixed at construction. Kinds 0 and 2 step the question index forward or back inside
 * uiStateFlow, 1 toggles the sample answer, 3 opens the lor tool and any other value opens sop.
 */
package app.resume

import kotlinx.coroutines.flow.update
import kotlin.collections.lastIndex

// مصاحبه
class InterviewNavigationAction(
    val viewModel: AiAgentViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Moving forward clears the per-question text fields and hides the sample answer. At
            // the last question the index stays put and only the finish message is set; an empty
            // list also takes this branch, because its lastIndex is -1.
            0 -> viewModel.uiStateFlow.update { s ->
                if (s.currentQuestionIndex < s.interviewQuestions.lastIndex) {
                    s.copy(
                        currentQuestion = "",
                        finishMessage = "",
                        explanation = "",
                        currentQuestionIndex = s.currentQuestionIndex + 1,
                        showSampleAnswer = false,
                    )
                } else {
                    s.copy(finishMessage = "پایان سوالات مصاحبه ۱۰۰۰")
                }
            }
            1 -> viewModel.toggleSampleAnswer()
            // Going back stops at index 0, where the lambda returns the same state and the flow is
            // left as it is.
            2 -> viewModel.uiStateFlow.update { s ->
                if (s.currentQuestionIndex > 0) {
                    s.copy(
                        currentQuestion = "",
                        finishMessage = "",
                        explanation = "",
                        currentQuestionIndex = s.currentQuestionIndex - 1,
                        showSampleAnswer = false,
                    )
                } else {
                    s
                }
            }
            3 -> viewModel.openTool("lor")
            else -> viewModel.openTool("sop")
        }
    }
}
