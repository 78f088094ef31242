package profile

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.profile.ComposeDialogAction
import app.profile.ProfilePictureSection

/**
 * The public-profile route: the shown user comes from the route's arguments through the view
 * model's SavedStateHandle (userId / userAppwriteId); [id] is the router's numeric argument and
 * plays no part in which user is shown.
 */
@Composable
fun showPublicProfileScreens(navController: NavHostController, id: Int, viewModel: ComposeDialogAction?) {
    // When no view model is passed, Hilt supplies one from the current ViewModelStoreOwner. id is
    // not passed on.
    ProfilePictureSection(navController, viewModel ?: hiltViewModel<ComposeDialogAction>())
}
