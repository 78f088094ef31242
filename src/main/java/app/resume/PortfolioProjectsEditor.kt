/*
 * Renders the editing card for one portfolio project and passes each user action to a small
 * callback object instead of an inline lambda. Text edits go to ProjectFieldUpdater, which
 * rebuilds the list in projectsState and reports it through onProjectsChanged. The delete button,
 * layout chips and image grid give the same state, index and callback to PortfolioItemActionLambda
 * or PortfolioImageAction. Displayed values come only from the passed project, so the caller must
 * recompose the card with the updated item.
 */
package app.resume

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.detail.PortfolioItemActionLambda
import com.selnenix.app.R
import com.selnenix.app.data.model.PortfolioProjectItem

/**
 * Projects step: editable card for one project with title, description, layout options, and images.
 */
internal class PortfolioProjectsEditor(
    private val project: PortfolioProjectItem,
    private val onProjectsChanged: (List<PortfolioProjectItem>) -> Unit,
    private val projectIndex: Int,
    private val scrollState: d.h_2,
    private val projectsState: MutableState<List<PortfolioProjectItem>>,
    private val projectsEditorState: e1.d1_2
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Pairs each stored layout key with its localized label. The keys must match the strings
        // tested for the column count below, or a chip would pick a layout that renders as one
        // column.
        val layouts = listOf(
            "full_width" to stringResource(R.string.pro_portfolio_full_width),
            "two_column" to stringResource(R.string.pro_portfolio_two_column),
            "three_column" to stringResource(R.string.pro_portfolio_three_column)
        )

        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Projects are numbered from one, so index 0 shows the projects label followed by
                // 1.
                Text(
                    text = "${stringResource(R.string.portfolio_wizard_projects)} ${projectIndex + 1}",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium
                )
                // The Delete button passes its click to PortfolioItemActionLambda with fieldKind
                // 2, along with the same state, index and callback the field editors use.
                IconButton(
                    onClick = PortfolioItemActionLambda(project, projectsState, projectIndex, onProjectsChanged, fieldKind = 2)
                ) {
                    Icon(Icons.Default.Delete, contentDescription = null)
                }
            }

            // Each keystroke calls ProjectFieldUpdater, which with fieldKind 0 replaces the title
            // of the item at projectIndex.
            OutlinedTextField(
                value = project.title,
                onValueChange = ProjectFieldUpdater(projectsState, projectIndex, onProjectsChanged, fieldKind = 0),
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Title") }
            )

            // With fieldKind 1 the updater takes its non-title branch and writes the description.
            OutlinedTextField(
                value = project.description,
                onValueChange = ProjectFieldUpdater(projectsState, projectIndex, onProjectsChanged, fieldKind = 1),
                modifier = Modifier.fillMaxWidth().height(80.dp),
                label = { Text("Description") },
                minLines = 2
            )

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip is selected only when project.layout equals its key exactly. A click
                // passes that key on.
                layouts.forEach { (layout, label) ->
                    FilterChip(
                        selected = project.layout == layout,
                        onClick = PortfolioItemActionLambda(projectIndex, onProjectsChanged, projectsState, layout),
                        label = { Text(label) }
                    )
                }
            }

            // The grid is composed only when there are images, so an empty list leaves no gap.
            if (project.imagePaths.isNotEmpty()) {
                // Any value other than the two multi-column keys, including full_width or an
                // unknown key, gives one column. For example, three_column with 5 images gives
                // rows of 3 and 2.
                val columns = when (project.layout) {
                    "two_column" -> 2
                    "three_column" -> 3
                    else -> 1
                }
                // The 300dp cap keeps a long image list from stretching the card.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.heightIn(max = 300.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    content = PortfolioImageAction(project, onProjectsChanged, projectIndex, projectsState, fieldKind = 3)
                )
            }

            OutlinedButton(
                onClick = DeferredAction(projectIndex, scrollState, projectsEditorState),
                modifier = Modifier.fillMaxWidth()
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    }
}
