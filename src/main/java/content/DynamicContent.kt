@file:JvmName("DynamicContent")

package content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.detail.Defaults
import app.ui.detail.showFilteredContent
import app.ui.screen.HomeViewModel

/**
 * Route visa_experiences (the home's visa experience section's "view all"): the visa experiences the home
 * reads for the user's stages, searchable as every content list is. A null viewModel is taken from Hilt.
 */
@Composable
fun ContentHost(navController: NavController, viewModel: HomeViewModel?) {
    // A viewModel that is passed in wins; otherwise Hilt supplies one from the current
    // ViewModelStoreOwner.
    val vm = viewModel ?: hiltViewModel<HomeViewModel>()
    // Every emission of uiState recomposes the list.
    val state by vm.uiState.collectAsState()
    showFilteredContent(state.visaExperiences, Defaults.emptyString, navController)
}
