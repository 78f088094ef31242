/*
 * Draws the body of a screen from one shared mutable state, choosing the layout by the variant
 * fixed at construction. The state value is cast to the matching UI state type on each
 * composition. The caller must therefore store a ComparisonUiState for variant 0 and a
 * CalendarUiState otherwise, or the cast throws. Both branches show a centered spinner while
 * loading, a centered message when there is nothing to list, and otherwise the list, with item
 * clicks routed to the shared dispatcher.
 */
package app.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppDimensions
import app.ui.appointments.CallbackDispatcher
import app.universities.CalendarUiState
import com.selnenix.app.R
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.ScholarshipWithDetails

// Variant 0 renders the comparison list, any other variant the university list
class ListContentRenderer(
    private val variant: Int,
    private val state: MutableState<Any?>,
    private val onItemClick: CallbackDispatcher
) {
    /**
     * Called as a composable with the outer padding, which in the comparison layout is applied
     * before the renderer's own padding.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (this.variant) {
            0 -> {
                val content = state.value as ComparisonUiState
                Box(Modifier.fillMaxSize().padding(paddingValues).padding(AppDimensions.padding)) {
                    // Loading is checked before emptiness, so an empty list still shows the
                    // spinner while loading.
                    if (content.isLoading) {
                        CircularProgressIndicator(Modifier.align(Alignment.Center))
                    } else if (content.items.isEmpty()) {
                        Text(
                            text = stringResource(R.string.no_items_for_comparison),
                            modifier = Modifier.align(Alignment.Center),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    } else {
                        // All comparison items are composed at once inside a scrolling Column
                        // rather than lazily.
                        Column(
                            Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.spacedBy(AppDimensions.sectionSpacing)
                        ) {
                            // Items are matched by runtime type, and an item of none of the three
                            // handled types draws nothing. Deadline rows also receive the progress
                            // and reminder data held in the same state.
                            content.items.forEach { item ->
                                when (item) {
                                    is DeadlineWithDetails -> DeadlineItem(item, content.deadlineProgress, content.deadlineReminders, onItemClick)
                                    is ScholarshipWithDetails -> ScholarshipCard(item, onItemClick)
                                    is Country -> CountryTitle(item)
                                }
                            }
                        }
                    }
                }
                return
            }
            else -> {
                val uiState = state.value as CalendarUiState
                Box(Modifier.fillMaxSize().padding(paddingValues)) {
                    if (uiState.loading) {
                        CircularProgressIndicator(Modifier.align(Alignment.Center))
                    } else if (uiState.error != null) {
                        Text(
                            text = uiState.error,
                            modifier = Modifier.align(Alignment.Center),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    } else if (uiState.universities.isEmpty()) {
                        Text(
                            text = stringResource(R.string.no_universities_found),
                            modifier = Modifier.align(Alignment.Center),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    } else {
                        // Universities are laid out lazily, with padding inside the scrolling area
                        // and fixed spacing between cards.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(AppDimensions.padding),
                            verticalArrangement = Arrangement.spacedBy(AppDimensions.spacing)
                        ) {
                            // The university list is read from the state value again rather than
                            // from uiState.
                            items((state.value as CalendarUiState).universities) { university ->
                                UniversityCard(university, onItemClick)
                            }
                        }
                    }
                }
                return
            }
        }
    }
}
