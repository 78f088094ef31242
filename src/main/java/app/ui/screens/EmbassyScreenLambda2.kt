/*
 * A composable function object whose kind picks one of two screens. Kind 0 draws the embassy
 * appointment screen. It reads EmbassyAppointmentUiState from the State and passes it to
 * ActionRow, together with three remembered handlers and the image loader. Other kinds draw
 * notifications content, where p2 picks the tab: tab 0 shows loading, error, empty or list
 * content, and tab 1 shows reminders. Reading uiState.value inside invoke means Compose recomposes
 * this content whenever that State changes.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import embassy.ActionRow
import app.checklist.components.LoginViewModel
import app.checklist.components.NotificationsUiState
import notifications.showEmptyState
import notifications.showRemindersContent
import app.theme.AppDimensions

/**
 * The meaning of captured and context depends on kind. For kind 0 they are the
 * AppointmentViewModel and an Android Context. Otherwise they are PaddingValues and a
 * LoginViewModel; a mismatch fails at the casts below.
 */
class EmbassyScreenLambda2(
    private val captured: Any?,
    private val uiState: State<*>,
    private val context: Any?,
    private val imageLoader: f5.c0_2,
    private val kind: Int
) : @Composable (Any?, Int) -> Unit {
    @Composable
    override fun invoke(p1: Any?, p2: Int) {
        when (kind) {
            0 -> {
                val viewModel = captured as AppointmentViewModel
                val context = context as Context
                val uiState = uiState.value as EmbassyAppointmentUiState
                val imageLoader = imageLoader
                Column(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
                    // Keyed on viewModel, so the same handler instance survives recompositions and
                    // is rebuilt only when the view model changes.
                    val onDateSelected = remember(viewModel) { ActionDispatcher(viewModel, 1) }
                    // Receives the State object itself, not the local snapshot, so the handler
                    // reads the current value when it runs. Its keys also include context, so a
                    // new Context rebuilds it.
                    val onProgressLoaded = remember(this@EmbassyScreenLambda2.uiState, viewModel, context) {
                        TaskDispatcher(viewModel, context, this@EmbassyScreenLambda2.uiState, 0)
                    }
                    val onCountrySelected = remember(viewModel) { ActionForwarder(viewModel, 2) }
                    ActionRow(
                        uiState,
                        onDateSelected,
                        onProgressLoaded,
                        onCountrySelected,
                        imageLoader
                    )
                }
            }
            else -> {
                // This padding is applied only to the empty state; the other branches fill the
                // whole size without it.
                val boxScope = captured as PaddingValues
                val notificationsViewModel = context as LoginViewModel
                // p2 values other than 0 and 1 draw nothing.
                when (p2) {
                    0 -> {
                        val uiState = uiState.value as NotificationsUiState
                        // Checks run in priority order: loading hides any error, and an error
                        // hides empty or filled content.
                        when {
                            uiState.isLoading -> {
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    CircularProgressIndicator()
                                }
                            }
                            uiState.error != null -> {
                                Box(
                                    modifier = Modifier.fillMaxSize().padding(AppDimensions.screenPadding),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = uiState.error,
                                        color = MaterialTheme.colorScheme.error,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                            uiState.groupedNotifications.isEmpty() -> {
                                showEmptyState(modifier = Modifier.padding(boxScope))
                            }
                            else -> {
                                // this.uiState is the class's State property, not the local
                                // snapshot that shadows it. The list content stays valid across
                                // updates and is rebuilt only when the State, view model or loader
                                // changes.
                                val listContent = remember(this.uiState, notificationsViewModel, imageLoader) {
                                    coil.compose.j(this.uiState, notificationsViewModel, imageLoader, 9)
                                }
                                LazyColumn(
                                    modifier = Modifier.fillMaxSize(),
                                    contentPadding = PaddingValues(vertical = AppDimensions.listVerticalPadding),
                                    verticalArrangement = Arrangement.spacedBy(AppDimensions.listItemSpacing),
                                    content = listContent as LazyListScope.() -> Unit
                                )
                            }
                        }
                    }
                    // The reminders tab ignores the loading and error state read in tab 0.
                    1 -> showRemindersContent()
                }
            }
        }
    }
}
