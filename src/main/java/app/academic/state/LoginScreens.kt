@file:JvmMultifileClass
@file:JvmName("LoginScreens")

package app.academic.state

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.template.NavigateAction
import app.template.ShowSnackbarAction
import app.theme.AppTheme

/*
 * Kotlin form of LoginScreens.java (left out of the build): the profile-completion screen and its
 * dropdown selector.
 */

/**
 * The complete-profile screen: the view model's events navigate or show a snackbar, and the form
 * is OnboardingContent inside a scaffold.
 */
@Composable
fun LoginContent(navController: NavController, authViewModel: AuthViewModel) {
    // The cast is unchecked because of type erasure. A state of another type fails only where a
    // field of it is read, with a ClassCastException.
    @Suppress("UNCHECKED_CAST")
    val uiState = authViewModel.state.collectAsState() as State<CompleteProfileUiState>
    // Remembered so the snackbar queue survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The context is captured here so uiText can be resolved inside the coroutine.
    val context = LocalContext.current
    // The constant key starts the collection once on entry; it is not relaunched on recomposition.
    LaunchedEffect(true) {
        // Events are handled one at a time. showSnackbar suspends until the snackbar is dismissed,
        // so a navigation sent after it waits until then.
        authViewModel.events.collect { event ->
            when (event) {
                is NavigateAction -> navController.navigate(event.route)
                is ShowSnackbarAction -> snackbarHostState.showSnackbar(event.uiText.asString(context))
            }
        }
    }
    // The whole scaffold is drawn inside AppTheme.ThemeContent.
    AppTheme.ThemeContent(false) {
        // OnboardingContent returns a function that takes the scaffold's padding, and it is called
        // with it at once.
        Scaffold(Modifier.fillMaxSize(), snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            OnboardingContent(uiState, authViewModel)(padding)
        }
    }
}
