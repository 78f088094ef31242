package app.ui.screen

import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.update

/** Puts each user the repository emits into the home state and ends the loading state. */
class HomeUserCollector(private val viewModel: HomeViewModel) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        viewModel.uiState.update { it.copy(user = user, isLoading = false) }
    }
}
