/*
 * Shows one of three fixed snackbar messages chosen by kind: 0 permission granted, 1 password
 * reset success, anything else permission denied.
 */
package app.checklist.components

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.selnenix.app.R
import kotlinx.coroutines.CoroutineScope

/** Coroutine launched to show snackbar messages. */
class ShowMessageCoroutine(
    private val kind: Int,
    private val state: SnackbarHostState,
    private val context: Context,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // showSnackbar suspends, so invoke returns only after the snackbar is dismissed.
        when (kind) {
            0 -> state.showSnackbar(context.getString(R.string.notification_permission_granted))
            1 -> state.showSnackbar(context.getString(R.string.password_reset_success))
            else -> state.showSnackbar(context.getString(R.string.notification_permission_denied))
        }
    }
}
