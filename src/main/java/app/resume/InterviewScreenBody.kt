/*
 * Lays out the interview practice screen as one padded column: a tier section, a language toggle
 * for the current tool type, then either a loading spinner or the question view. The question view
 * shows progress, the current question, an animated sample-answer card and the navigation buttons.
 * Each button handler is built with remember, and each passes InterviewNavigationAction a kind
 * code: 1 for the sample answer, 2 for previous and 0 for next. The view model applies that code
 * to its UI state flow, and the resulting state comes back here through INTERVIEW_READING_GUIDE
 * and the index parameters.
 */
package app.resume

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.InterviewQuestion
import androidx.navigation.NavController
import app.ui.screens2.NavigationAction
import app.navigation.routes.ToolTypeSelectAction

@Composable
fun InterviewScreenBody(
    paddingValues: PaddingValues,
    navController: NavController,
    viewModel: AiAgentViewModel,
    NAV_ITEMS: List<Pair<String, String>>,
    interviewQuestions: List<InterviewQuestion>,
    currentQuestionIndex: Int,
    INTERVIEW_READING_GUIDE: MutableState<AiToolUiState>,
    currentToolType: MutableState<String>,
    currentData: InterviewQuestion?,
) {
    Column(
        Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The comparison ignores case, so "Professional" also counts. A missing user or tier gives
        // null, and null == true is false.
        val isProfessional =
            INTERVIEW_READING_GUIDE.value.user?.subscriptionTier?.equals("professional", true) == true
        AiTierSection(
            INTERVIEW_READING_GUIDE.value.selectedTier,
            remember(isProfessional, navController, viewModel) {
                TierSelectAction(isProfessional, navController, viewModel, 0)
            },
            isProfessional,
            remember(navController) { NavigationAction(navController, 16) },
        )
        // first throws NoSuchElementException if no pair's first value equals
        // currentToolType.value, so the current tool type must be one of the NAV_ITEMS keys; the
        // matching pair's second value becomes the toggle's label.
        val it = NAV_ITEMS.first { it.first == currentToolType.value }.second
        languageToggle(it, remember(NAV_ITEMS) { ToolTypeSelectAction(NAV_ITEMS, 10, currentToolType) })
        // An empty question list is treated as still loading. The spinner takes the remaining
        // height through weight(1f), and no header or navigation buttons are shown.
        if (interviewQuestions.isEmpty()) {
            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            Header(navController)
            // The header shows a one-based position, so index 0 of 10 questions reads as 1 of 10.
            InterviewProgressHeader(currentQuestionIndex + 1, interviewQuestions.size)
            // This inner column takes the remaining height and scrolls on its own, so the buttons
            // below it stay on screen however long the question or sample answer is.
            Column(
                Modifier.weight(1f).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // A null currentData skips the question row, but the sample-answer card below
                // still receives it.
                if (currentData != null) {
                    ResultRow(currentData.question, currentData.category)
                }
                androidx.compose.animation.AnimatedVisibility(
                    visible = INTERVIEW_READING_GUIDE.value.showSampleAnswer,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                ) {
                    InterviewReadingGuideCard(currentData)
                }
            }
            Button(
                onClick = remember(viewModel) { InterviewNavigationAction(viewModel, 1) },
                modifier = Modifier.fillMaxWidth().height(52.dp),
            ) {
                SampleAnswerButtonLabel(INTERVIEW_READING_GUIDE)
            }
            Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(10.dp)) {
                // Previous is disabled at the first question, and the action itself also ignores a
                // press at index 0.
                Button(
                    onClick = remember(viewModel) { InterviewNavigationAction(viewModel, 2) },
                    modifier = Modifier.weight(1f).height(56.dp),
                    enabled = currentQuestionIndex > 0,
                    content = previousQuestionButtonContent,
                )
                // Next stays enabled at the last question; there the action leaves the index
                // unchanged and only sets the finish message.
                OutlinedButton(
                    onClick = remember(viewModel) { InterviewNavigationAction(viewModel, 0) },
                    modifier = Modifier.weight(1f).height(56.dp),
                    content = nextQuestionButtonContent,
                )
            }
        }
    }
}
