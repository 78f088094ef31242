/*
 * Replaces the title or description of one project item and hands the new list to
 * updateProjectItems.
 */
package app.resume

import androidx.compose.runtime.MutableState
import com.selnenix.app.data.model.PortfolioProjectItem

/**
 * Lambda: update a text field inside a project item at index [projectIndex].
 */
internal class ProjectFieldUpdater(
    private val projectsState: MutableState<List<PortfolioProjectItem>>,
    private val projectIndex: Int,
    private val onUpdated: (List<PortfolioProjectItem>) -> Unit,
    private val fieldKind: Int
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Copies the list so the one held in projectsState stays unmodified. projectIndex must be
        // in bounds, or the lookup throws.
        val items = ArrayList<PortfolioProjectItem>(projectsState.value)
        val item = projectsState.value[projectIndex]
        // fieldKind 0 edits the title. Any other value edits the description.
        when (fieldKind) {
            0 -> items[projectIndex] = item.copy(title = value)
            else -> items[projectIndex] = item.copy(description = value)
        }
        updateProjectItems(onUpdated, projectsState, items)
    }
}
