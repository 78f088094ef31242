/*
 * Draws one deadline's detail from the local database as a padded column. showDeadlineDetail gets
 * a flow of deadlines with details for a one-element id list and collects it into Compose state.
 * It draws nothing until a row arrives, then shows the university name, the place and the optional
 * programme, degree and dates.
 */
package com.selnenix.app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selnenix.app.R
import com.selnenix.app.data.local.AppDatabase
import com.selnenix.app.data.model.DeadlineWithDetails

object ComposeScreens {
    @JvmField
    val DEFAULT_MODIFIER: Modifier = Modifier

    /** Body of the DeadlineDetail route: the deadline with its university, programme and dates. */
    @JvmStatic
    @Composable
    fun showDeadlineDetail(deadlineId: Int) {
        val context = LocalContext.current
        // Keyed on deadlineId, so recompositions reuse one flow and collection restarts only when
        // the id changes.
        val flow = remember(deadlineId) {
            AppDatabase.getInstance(context).deadlineDao().getDeadlinesWithDetailsByIdsFlow(listOf(deadlineId))
        }
        val deadlines by flow.collectAsState(initial = emptyList())
        // Both the initial empty list and an id with no row return here, which leaves the screen
        // blank.
        val details: DeadlineWithDetails = deadlines.firstOrNull() ?: return
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(details.universityName, style = MaterialTheme.typography.titleLarge)
            // Each nullable field adds its line only when it is set.
            details.programName?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            Text("${details.countryName}, ${details.cityName}")
            details.degree?.let { Text("${stringResource(R.string.degree)}: $it") }
            details.openDateLocalDate?.let { Text("${stringResource(R.string.open_date)}: $it") }
            details.closeDateLocalDate?.let { Text("${stringResource(R.string.close_date)}: $it") }
        }
    }
}
