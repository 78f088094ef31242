/*
 * Composable that passes its six arguments unchanged, in the same order, to OptionChip and adds no
 * behaviour of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.composition.ComposableContent
import app.layout.EdgeInsets

@Composable
fun ColoredContentLambda(
    modifier: Modifier,
    cardType: Long,
    colorScheme: Long,
    content: Float,
    shape: EdgeInsets,
    colors: ComposableContent
) {
    OptionChip(modifier, cardType, colorScheme, content, shape, colors)
}
