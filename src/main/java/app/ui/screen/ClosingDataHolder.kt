/*
 * Picks one small header element from a numeric screenIndex and fills it from a single untyped
 * Compose State. Each branch casts the state's value to the type that its index expects, so a
 * caller must pair index and state correctly or composition fails with a ClassCastException.
 * Reading value inside invoke makes the element recompose whenever that State changes.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.selnenix.app.R

// Renders one of several small state-driven composables, chosen by screenIndex.
class ClosingDataHolder(
    private val dataExtractor: State<Any>,
    private val screenIndex: Int
) {
    @Composable
    operator fun invoke() {
        // Indices 0 to 6 each map to a fixed UI-state type. Any other index reads the value as a
        // Number of degrees, so 180 turns the expand icon upside down.
        when (screenIndex) {
            0 -> {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    val state = dataExtractor.value as HomeUiState
                    // When user is null the Box is still laid out but stays empty. A missing stage
                    // falls back to "zero".
                    state.user?.let { user ->
                        ShowStageProgress(user.selectedStage ?: "zero")
                    }
                }
            }
            1 -> {
                val state = dataExtractor.value as PublicProfileUiState
                Text(state.profileUser?.name ?: stringResource(R.string.public_profile_title))
            }
            2 -> {
                val state = dataExtractor.value as CompareUiState
                // An unrecognised type inserts an empty string into the title format rather than
                // failing.
                Text(stringResource(R.string.compare_screen_title, when (state.type) {
                    "country" -> stringResource(R.string.compare_type_countries)
                    "scholarship" -> stringResource(R.string.compare_type_scholarships)
                    "exam" -> stringResource(R.string.compare_type_exams)
                    "deadline" -> stringResource(R.string.compare_type_universities)
                    else -> ""
                }))
            }
            3 -> {
                val state = dataExtractor.value as CalendarUiState
                Text(stringResource(R.string.universities_of_country, state.country))
            }
            4 -> {
                val state = dataExtractor.value as LoginUiState
                // Indices 4 and 5 share LoginUiState. Each tab label turns bold only when
                // selectedTab matches it: 0 for login, 1 for register.
                Text(
                    stringResource(R.string.login),
                    fontWeight = if (state.selectedTab == 0) FontWeight.Bold else FontWeight.Normal
                )
            }
            5 -> {
                val state = dataExtractor.value as LoginUiState
                Text(
                    stringResource(R.string.register),
                    fontWeight = if (state.selectedTab == 1) FontWeight.Bold else FontWeight.Normal
                )
            }
            6 -> {
                // A null content gives an empty title.
                Text((dataExtractor.value as ContentState).content?.title ?: "")
            }
            else -> Icon(
                imageVector = Expand(),
                contentDescription = stringResource(R.string.expand),
                modifier = Modifier.rotate((dataExtractor.value as Number).toFloat())
            )
        }
    }
}
