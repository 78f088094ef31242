package app.resume

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selnenix.app.data.local.InterviewQuestionDao
import com.selnenix.app.data.model.AiToolUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

/**
 * Interview practice: the questions for one country and language, the current question and
 * whether its sample answer shows. openTool records the writing tool the user moves on to.
 */
class AiAgentViewModel(
    private val interviewQuestionDao: InterviewQuestionDao
) : ViewModel() {

    val uiStateFlow = MutableStateFlow(AiToolUiState())
    private var questionsJob: Job? = null

    /** Starts over at the first question whenever the list for the country and language changes. */
    fun loadQuestions(countryCode: String, language: String) {
        questionsJob?.cancel()
        questionsJob = viewModelScope.launch {
            interviewQuestionDao.getQuestions(countryCode, language).collect { questions ->
                uiStateFlow.update {
                    it.copy(
                        interviewQuestions = questions,
                        currentQuestionIndex = 0,
                        showSampleAnswer = false,
                        finishMessage = ""
                    )
                }
            }
        }
    }

    fun toggleSampleAnswer() = uiStateFlow.update { it.copy(showSampleAnswer = !it.showSampleAnswer) }

    fun openTool(toolType: String) = uiStateFlow.update { it.copy(toolType = toolType) }
}
