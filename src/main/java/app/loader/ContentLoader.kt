package app.loader

import app.screen.ContentUiState
import app.screen.ContentViewModel
import app.sync.ContentRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * ContentViewModel's load (kind 5): finds the article by its remote id, else by its local id,
 * and ends loading whether or not it was found.
 */
class ContentLoader(
    private val viewModel: ContentViewModel,
    private val contentId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contentDao = (viewModel.repository as ContentRepositoryImpl).contentDao
        val content = contentDao.getByAppwriteId(contentId)
            ?: contentId.toIntOrNull()?.let { id -> contentDao.getAllContentList().firstOrNull { it.id == id } }
        // Replaces the whole state; content is null when neither lookup matches.
        viewModel._uiState.update { ContentUiState(content, false) }
    }
}
