package app.academic.state

import android.content.Context
import androidx.navigation.NavController
import app.checklist.components.ShowMessageCoroutine
import app.coroutine.SuspendActionCoroutine
import app.resume.ScreenCallbacks
import app.ui.ExternalLinkOpener
import app.ui.screen2.ViewUtils
import kotlinx.coroutines.CoroutineScope

/**
 * بر اساس وضعیت فعلی احراز هویت، کاربر را به مسیر مناسب هدایت می‌کند یا پیام مربوط را نشان می‌دهد.
 */
internal class StartupRedirector(
    private val navigator: NavController,
    private val scope: CoroutineScope,
    private val sessionManager: ChecklistItemDaoImpl,
    private val stateFlow: e1.e1_2<AuthState>,
    private val repository: ExternalLinkOpener,
    private val context: Context,
    private val mutableState: e1.e1_2<Boolean>
) {
    fun redirect() {
        // Each auth state maps to one navigation or message; loading, idle and done leave the
        // screen as it is.
        when (val state = stateFlow.value) {
            is EmailPending -> {
                navigator.navigate(
                    ViewUtils.concat3(
                        "complete_profile/",
                        state.email,
                        "?provider=email"
                    ),
                    ScreenCallbacks(12)
                )
            }
            is ErrorState -> {
                // The error message runs in a coroutine, while the session is cleared at once
                // without waiting for it.
                md.c0_2.x(
                    scope, null, null,
                    SuspendActionCoroutine(repository, state, context, null, 12), 3
                )
                sessionManager.clearSession()
            }
            is Authenticated -> {
                // New users finish the profile keyed by their account id with provider google;
                // returning users go straight home.
                if (state.isNewUser) {
                    navigator.navigate(
                        ViewUtils.concat3(
                            "complete_profile/",
                            state.user.appwriteId,
                            "?provider=google"
                        ),
                        ScreenCallbacks(10)
                    )
                } else {
                    navigator.navigate("home", ScreenCallbacks(11))
                }
            }
            is MessageState -> {
                md.c0_2.x(
                    scope, null, null,
                    ShowMessageCoroutine(repository, context, null, 1), 3
                )
                // The flag is reset before the session is cleared so the message state is not
                // handled again as active.
                mutableState.value = false
                sessionManager.clearSession()
            }
            ProgressState.loading, ProgressState.idle, DoneState.instance -> Unit
        }
    }
}
