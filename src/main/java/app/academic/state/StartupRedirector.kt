/*
 * Turns the current authentication state into one UI reaction: navigation to profile completion or
 * home, or a snackbar followed by clearing the session through the view model. Each redirect call
 * reads status.value once, so it has to be called again after the state changes. Every navigation
 * applies popUpToLogin.
 */
package app.academic.state

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.selnenix.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * بر اساس وضعیت فعلی احراز هویت، کاربر را به مسیر مناسب هدایت می‌کند یا پیام مربوط را نشان می‌دهد.
 */
internal class StartupRedirector(
    private val navigator: NavController,
    private val scope: CoroutineScope,
    private val viewModel: StatusViewModel,
    private val status: State<AuthState>,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val showResetDialog: androidx.compose.runtime.MutableState<Boolean>
) {
    fun redirect() {
        when (val state = status.value) {
            is EmailPending -> {
                // Email sign-ups go to profile completion with the email in the route path and
                // provider=email.
                navigator.navigate(
                    "complete_profile/" + state.email + "?provider=email",
                    popUpToLogin
                )
            }
            is ErrorState -> {
                // showSnackbar suspends, so it runs in scope, while clearSession runs at once
                // without waiting for the snackbar.
                scope.launch { snackbarHostState.showSnackbar(state.message.asString(context)) }
                viewModel.clearSession()
            }
            is Authenticated -> {
                // New users complete their profile under their appwriteId with provider=google,
                // and returning users go straight home.
                if (state.isNewUser) {
                    navigator.navigate(
                        "complete_profile/" + state.user.appwriteId + "?provider=google",
                        popUpToLogin
                    )
                } else {
                    navigator.navigate("home", popUpToLogin)
                }
            }
            is MessageState -> {
                // A message state always shows the fixed password-reset text rather than any text
                // carried by the state.
                scope.launch { snackbarHostState.showSnackbar(context.getString(R.string.password_reset_success)) }
                showResetDialog.value = false
                viewModel.clearSession()
            }
            // Loading, idle and done states trigger nothing.
            ProgressState.LOADING, ProgressState.IDLE, DoneState.INSTANCE -> Unit
        }
    }

    /**
     * Popping up to and including "login" removes the login screen from the back stack, so back
     * cannot return to it.
     */
    private val popUpToLogin: NavOptionsBuilder.() -> Unit = {
        popUpTo("login") { inclusive = true }
    }
}
