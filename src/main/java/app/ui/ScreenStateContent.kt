/*
 * Picks one body for a screen from its flags, centred in a Box that carries the caller's modifier.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selnenix.app.R

/**
 * A screen body by state: a spinner while loading, the error (with a retry button when [onRetry] is
 * given), [emptyContent] when there is nothing to show, otherwise [content].
 */
@Composable
fun ScreenContent(
    modifier: Modifier,
    isLoading: Boolean,
    error: String,
    onRetry: (() -> Unit)?,
    isEmpty: Boolean,
    emptyContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // The branches are tried in order, so a set isLoading hides any error or content, and an
        // error hides the empty state.
        when {
            isLoading -> CircularProgressIndicator()
            // An empty string means no error, so callers pass "" when all is well.
            error.isNotEmpty() -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(error, color = MaterialTheme.colorScheme.error)
                // Without onRetry the error is shown alone, with no way to retry from this body.
                if (onRetry != null) {
                    Button(onClick = onRetry) { Text(stringResource(R.string.action_retry)) }
                }
            }
            isEmpty -> emptyContent()
            else -> Box(Modifier.matchParentSize()) { content() }
        }
    }
}
