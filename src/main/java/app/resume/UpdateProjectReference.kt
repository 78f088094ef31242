/*
 * Applies a transform to the project held in projectState and then persists the result through
 * saveProject. When the state holds null, nothing is changed or saved.
 */
package app.resume

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.selnenix.app.data.model.PortfolioProject

class UpdateProjectReference(
    val projectState: MutableState<PortfolioProject?>,
    val viewModel: AiAgentViewModel,
    val indexState: MutableIntState,
) : Function1<Function1<PortfolioProject, PortfolioProject>, Unit> {
    override fun invoke(transform: Function1<PortfolioProject, PortfolioProject>) {
        val value = projectState.value
        if (value != null) {
            projectState.value = transform(value)
            saveProject(projectState, viewModel, indexState)
        }
    }
}
