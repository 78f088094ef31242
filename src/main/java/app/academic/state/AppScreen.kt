package app.academic.state

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import app.template.AppEvent
import app.template.NavigateAction
import app.template.ShowSnackbarAction
import app.theme.AppTheme

/*
 * Kotlin form of AppScreenKt.java (left out of the build): the login screen root. It collects the
 * login state and the auth status, redirects on the status, shows the login form in a scaffold
 * with a snackbar host, and the password-reset dialog while its flag is set.
 */

@Composable
fun AppContent(navController: NavController, statusViewModel: StatusViewModel, onLanguageSelected: (String) -> Unit) {
    val activity = LocalContext.current as ComponentActivity
    // The casts assume the view model's flows carry LoginUiState and AuthState.
    val uiState = statusViewModel.state.collectAsState() as androidx.compose.runtime.State<LoginUiState>
    val status = statusViewModel.status.collectAsState() as androidx.compose.runtime.State<AuthState>
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The first flag controls the reset dialog below; the second the language menu.
    val showResetDialog = remember { mutableStateOf(false) }
    val menuExpanded = remember { mutableStateOf(false) }
    ObserveConfiguration(activity)
    // This is keyed on the State holder, not its value, so the same redirector is reused across
    // status changes.
    val redirector = remember(status, navController, scope, activity, statusViewModel) {
        StartupRedirector(navController, scope, statusViewModel, status, snackbarHostState, activity, showResetDialog)
    }
    // Keyed on the current AuthState, so the redirect runs whenever the status changes.
    LaunchedEffect(status.value) { redirector.redirect() }
    // Runs once per entry: the view model's events navigate or show a snackbar.
    LaunchedEffect(true) {
        // collect does not return while composed. The effect is cancelled when AppContent leaves
        // composition.
        statusViewModel.events.collect { event -> handleEvent(event as AppEvent, navController, snackbarHostState, activity) }
    }
    AppTheme.ThemeContent(false) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            LoginForm(
                padding, focusManager, statusViewModel, keyboard, uiState, activity, showResetDialog, status,
                menuExpanded, onLanguageSelected,
            )
        }
    }
    // The dialog is drawn after the scaffold, outside the theme block. Dismissing clears the
    // status so the next opening starts without an old result.
    if (showResetDialog.value) {
        ExpandableCard(
            onDismiss = {
                showResetDialog.value = false
                statusViewModel.resetStatus()
            },
            onSendCode = { email -> InputUpdateHandler(statusViewModel, 5).invoke(email) },
            onResetPassword = { email, code, newPassword -> statusViewModel.resetPassword(email, code, newPassword) },
            resetState = status.value,
        )
    }
}

/**
 * "home" is not pushed again: the stack is popped back to an existing "home" entry; every other
 * route is navigated to.
 */
private suspend fun handleEvent(
    event: AppEvent,
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    activity: ComponentActivity,
) {
    when (event) {
        is NavigateAction -> if (event.route == "home") {
            // inclusive = false keeps the home entry itself on top.
            navController.popBackStack("home", false)
        } else {
            navController.navigate(event.route)
        }
        is ShowSnackbarAction -> snackbarHostState.showSnackbar(event.uiText.asString(activity))
    }
}

/** Registers the input-method logger for the activity while the lifecycle owner stays the same. */
@Composable
fun ObserveConfiguration(activity: ComponentActivity) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val configuration: Configuration = LocalConfiguration.current
    // The observer keeps the configuration of the composition that created it. A new configuration
    // alone does not replace it.
    DisposableEffect(lifecycleOwner) {
        val observer = ImeLifecycleObserver(activity, configuration)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing on dispose stops the old lifecycle from keeping the observer.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
