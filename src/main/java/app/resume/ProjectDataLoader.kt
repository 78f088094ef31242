package app.resume

import android.content.Context
import com.selnenix.app.data.model.PortfolioProject

/**
 * Generates an HTML preview of the current portfolio and delivers it via [onResult].
 */
internal class ProjectDataLoader(
    private val requestKind: Int,
    private val onResult: (String) -> Unit,
    private val context: Context,
    private val project: PortfolioProject
) {
    /**
     * requestKind and context are not used here; the HTML depends only on the project.
     */
    suspend fun load() {
        val html = buildPortfolioHtml(project)
        onResult(html)
    }
}
