/*
 * Provides the interview practice screen's pieces: tier handling, a header, progress, question and
 * guide cards, and button labels. TierSelectAction is a function object passed as the tier
 * callback. For kind 0, it navigates on the professional tier and writes the basic tier into the
 * agent view model's state flow. Any other kind throws, so a new kind needs its own branch. The
 * composables only render what they are given and report clicks through their lambdas.
 */
package app.resume

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.selnenix.app.R
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.InterviewQuestion
import com.selnenix.app.ui.navigation.PaymentScreen
import com.selnenix.app.ui.navigation.ProInterview
import kotlinx.coroutines.flow.update

// The pieces of the interview practice screen (InterviewScreenBody).

/**
 * Tier pick of the interview practice: the professional tier opens ProInterview for a subscriber
 * and the payment screen for everyone else; the basic tier stays on this screen.
 */
class TierSelectAction(
    private val isProfessional: Boolean,
    private val navController: NavController,
    private val viewModel: AiAgentViewModel,
    private val kind: Int
) : (AiServiceTier) -> Unit {
    /**
     * Only kind 0 is handled.
     */
    override fun invoke(tier: AiServiceTier) {
        when (kind) {
            0 -> if (tier == AiServiceTier.PROFESSIONAL) {
                // A subscriber goes to ProInterview; anyone else goes to the payment screen with
                // the "interview" argument, so selecting never upgrades without payment.
                if (isProfessional) navController.navigate(ProInterview()) else navController.navigate(PaymentScreen("interview"))
            } else {
                // update replaces the state atomically, and copy keeps every field except the
                // tier.
                viewModel.uiStateFlow.update { it.copy(selectedTier = tier) }
            }
            else -> throw IllegalArgumentException("TierSelectAction kind $kind")
        }
    }
}

/** The tier chips, and for a non-subscriber the way to the subscription. */
@Composable
fun AiTierSection(selectedTier: AiServiceTier, onSelect: (AiServiceTier) -> Unit, isProfessional: Boolean, onUpgrade: () -> Any?) {
    // The tier chips come first, with the upgrade link under them.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        TierSelector(selectedTier, onSelect)
        if (!isProfessional) {
            // The link shows only for a non-subscriber; onUpgrade's return value is ignored.
            TextButton(onClick = { onUpgrade() }) { Text(stringResource(R.string.ai_upgrade)) }
        }
    }
}

/** The language of the questions; a click moves on to the next language. */
@Composable
fun languageToggle(label: String, onClick: () -> Unit) {
    // The current language name is put into the label's format string.
    OutlinedButton(onClick = onClick) { Text(stringResource(R.string.ai_language_label, label)) }
}

/**
 * The screen title with a close button that pops the back stack.
 */
@Composable
fun Header(navController: NavController) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title the spare width, pushing the close button to the row's end.
        Text(stringResource(R.string.ai_interview_questions), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ai_close)) }
    }
}

/** "Question n of N" with a bar. */
@Composable
fun InterviewProgressHeader(current: Int, total: Int) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.ai_question_progress, current, total), style = MaterialTheme.typography.labelLarge)
        // A total of 0 gives 0 instead of dividing by zero; question 3 of 10 fills 0.3 of the bar.
        LinearProgressIndicator(progress = { if (total == 0) 0f else current.toFloat() / total }, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * One question card, with its category above the question text.
 */
@Composable
fun ResultRow(question: String, category: String) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(category, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
            Text(question, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/** The hint and the sample answer of the question. */
@Composable
fun InterviewReadingGuideCard(question: InterviewQuestion?) {
    // A null question draws nothing.
    if (question == null) return
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // A blank hint is skipped, but the sample answer heading always shows, even for an
            // empty answer.
            if (question.answerHint.isNotBlank()) {
                Text(stringResource(R.string.ai_answer_hint), style = MaterialTheme.typography.labelMedium)
                Text(question.answerHint)
            }
            Text(stringResource(R.string.ai_sample_answer), style = MaterialTheme.typography.labelMedium)
            Text(question.sampleAnswer)
        }
    }
}

/**
 * Switches between show and hide by the state's showSampleAnswer flag.
 */
@Composable
fun SampleAnswerButtonLabel(state: MutableState<AiToolUiState>) {
    // Reading state.value here makes the label recompose when the shared state changes.
    Text(stringResource(if (state.value.showSampleAnswer) R.string.ai_hide_sample_answer else R.string.ai_show_sample_answer))
}

/**
 * A top-level val, so every caller passes the same content lambda.
 */
val previousQuestionButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ai_previous_question)) }

/**
 * The next-question button's content, shared in the same way as the previous-question content.
 */
val nextQuestionButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ai_next_question)) }
