/*
 * Renders one of five pieces of UI from constructor data: index 0 a task row, 1 a profile header,
 * 2 a titled row, 3 a full stage-selection screen, and any other index an action button. The three
 * untyped slots value, extra and callback change meaning with the index, so a caller must pair
 * each index with arguments of the types that branch casts to, or composition fails at the cast.
 * isEditing is passed through to the row, header and button branches. In the stage screen it only
 * picks the button label. No state is kept here; each invocation reads everything from the
 * constructor fields.
 */
package app.checklist.components

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.components.TitledRow
import app.exams.ActionButton
import app.profile.profileHeader
import app.stage.StageSelectionUiState
import app.stage.StageSelectionViewModel
import app.stage.stageItems
import app.theme.AppDimensions
import app.ui.PrimaryButton
import com.selnenix.app.R
import com.selnenix.app.data.model.ExamWithDetails
import com.selnenix.app.data.model.User

/** Composable content for several screens; [switchIndex] selects which one is shown. */
internal class ExamStageContentLambda(
    private val switchIndex: Int,
    private val isEditing: Boolean,
    private val value: Any?,
    private val extra: Any?,
    private val callback: Any?,
) {
    @Composable
    operator fun invoke() {
        // The branch is fixed for the lifetime of the instance, since switchIndex is a constructor
        // val.
        when (switchIndex) {
            0 -> {
                // In this branch, value holds the task name, extra holds its URL, and callback
                // receives a Boolean.
                val taskName = this.value as String
                val taskUrl = this.extra as String
                val onToggle = this.callback as (Boolean) -> Unit
                renderTaskRow(taskName, taskUrl, isEditing, onToggle)
            }

            1 -> {
                // In this branch, value must be a User, extra the profile image Uri, and callback
                // a no-argument save action.
                val currentUser = this.value as User
                val profileImageUri = this.extra as Uri
                val onSave = this.callback as () -> Unit
                profileHeader(currentUser, profileImageUri, isEditing, onSave)
            }

            // In this branch, value is the title, extra a no-argument click action, and callback
            // composable content passed as the row's last argument.
            2 -> TitledRow(
                this.value as String,
                isEditing,
                this.extra as () -> Unit,
                this.callback as @Composable () -> Unit,
            )

            3 -> {
                // uiState is a State, so reading its value below ties this screen to it and
                // recomposes when it changes.
                val tasks = this.value as List<*>
                val uiState = this.extra as State<StageSelectionUiState>
                val viewModel = this.callback as StageSelectionViewModel
                // The Box stacks the faint background image underneath the column of content.
                Box(modifier = Modifier.fillMaxSize()) {
                    Image(
                        painter = painterResource(R.drawable.university_background),
                        contentDescription = "university background",
                        modifier = Modifier.fillMaxSize().alpha(0.1f),
                        contentScale = ContentScale.Crop,
                    )
                    // SpaceBetween keeps the title at the top and the button at the bottom, with
                    // the spinner or list between them.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(horizontal = AppDimensions.screenPadding),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.stage_selection_title),
                            modifier = Modifier.padding(
                                top = AppDimensions.headerTopPadding,
                                bottom = AppDimensions.screenPadding,
                            ),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.headlineMedium,
                        )
                        // While loading, a spinner replaces the list entirely, so no stage items
                        // are composed.
                        if (uiState.value.isLoading) {
                            CircularProgressIndicator()
                        } else {
                            // weight(1f) gives the list all height left over after the title and
                            // button, so long lists scroll instead of pushing the button off
                            // screen.
                            LazyColumn(
                                modifier = Modifier.weight(1f),
                                contentPadding = PaddingValues(vertical = AppDimensions.listPadding),
                                verticalArrangement = Arrangement.spacedBy(AppDimensions.screenPadding),
                            ) {
                                stageItems(tasks, viewModel, uiState)
                            }
                        }
                        // The button is enabled only once a stage is selected; an empty
                        // selectedStage disables it. The label is save_changes when editing and
                        // next otherwise, and the click is handed to the view model.
                        PrimaryButton(
                            text = stringResource(if (isEditing) R.string.save_changes else R.string.next),
                            onClick = { viewModel.onNextClick() },
                            modifier = Modifier.fillMaxWidth().padding(vertical = AppDimensions.screenPadding),
                            enabled = uiState.value.selectedStage.length > 0,
                        )
                    }
                }
            }

            else -> {
                // This branch catches every index other than 0 to 3, including negative ones.
                val details = value as ExamWithDetails
                val onTaskCheck = this.extra as () -> Unit
                val onToggle = this.callback as () -> Unit
                ActionButton(details, isEditing, onTaskCheck, onToggle)
            }
        }
    }
}
