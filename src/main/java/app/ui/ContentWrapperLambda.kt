/*
 * Composable that forwards the click handler, modifier, enabled flag, style and content unchanged
 * to InterviewQuestion2.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ContentWrapperLambda(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    wrapperContent: ControlStyle,
    content: @Composable (() -> Unit)
) {
    InterviewQuestion2(onClick, modifier, enabled, wrapperContent, content)
}
