package app.ui.screen

import kotlinx.coroutines.CoroutineScope

/**
 * Started by HomeViewModel whether or not anyone is signed in: loads the home sections (quote,
 * recommendations, checklist, favourite deadlines, weather, locations, content) into uiState.
 */
class ProfileActionCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
