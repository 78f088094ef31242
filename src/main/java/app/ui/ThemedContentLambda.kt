/*
 * Chooses the content, icon and trailing-icon colours from SwitchColors by checked and enabled,
 * then passes them with the remaining arguments to SelectableChip. All three choices use the same
 * order: the unchecked colour first, then the disabled-checked colour, then the checked colour.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.runtime.internal.ComposableLambda
import app.ui.compose.TextStyle2
import app.ui.layout.BoxScope
import app.unit.Dp

@Composable
internal fun ThemedContentLambda(
    colors: SwitchColors,
    checked: Boolean,
    enabled: Boolean,
    state: ComposableLambda,
    content: TextStyle2,
    param: @Composable () -> Unit,
    container: Dp,
    text: BoxScope
) {
    // Unchecked colors apply whether enabled or not
    val contentColor = if (!checked) colors.uncheckedContentColor
        else if (!enabled) colors.disabledCheckedContentColor
        else colors.checkedContentColor
    val iconColor = if (!checked) colors.uncheckedIconColor
        else if (!enabled) colors.disabledCheckedIconColor
        else colors.checkedIconColor
    val trailingIconColor = if (!checked) colors.uncheckedTrailingIconColor
        else if (!enabled) colors.disabledCheckedTrailingIconColor
        else colors.checkedTrailingIconColor
    // Arguments are positional, with contentColor after content and the two icon colours after
    // param.
    SelectableChip(
        state,
        content,
        contentColor,
        param,
        iconColor,
        trailingIconColor,
        container,
        text
    )
}
