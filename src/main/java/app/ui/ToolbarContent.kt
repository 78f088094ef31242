/*
 * Composable content lambda that receives the inner field and renders it through
 * FieldDecoration.DecorationBox with the stored title, flags, callbacks, colors and shape. It
 * builds a container lambda from a subset of those values and passes it in the container slot, and
 * it skips the whole body when the composer reports nothing changed.
 */
package app.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

class ToolbarContent(
    val title: String,
    val showIcon: Boolean,
    val expanded: Boolean,
    val navigation: VisualTransformation,
    val menuItem: InteractionSource,
    val compact: Boolean,
    val onItemClick: (@Composable () -> Unit)?,
    val onItemLongPress: (@Composable () -> Unit)?,
    val onOpen: (@Composable () -> Unit)?,
    val onClose: (@Composable () -> Unit)?,
    val onRefresh: (@Composable () -> Unit)?,
    val theme: FieldColors,
    val modifier: Shape,
) : Function3<@Composable () -> Unit, Composer, Int, Unit> {

    override fun invoke(innerField: @Composable () -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        // When the low two bits say nothing about innerField, the composer is asked: 4 marks it
        // changed and 2 unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(innerField)) 4 else 2
        }
        // Skipping needs the masked bits to equal 18, meaning 0x10 and 2 set and 1 clear, and the
        // composer must allow it.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val container = composableLambda(
                composer,
                2108828640,
                true,
                FieldContainer(showIcon, compact, menuItem, theme, modifier, 0),
            )
            // innerField's bits move from the 0x6 position to 0x30 under the 0x70 mask, so a 4
            // becomes 32.
            FieldDecoration.DecorationBox(
                title,
                innerField,
                showIcon,
                expanded,
                navigation,
                menuItem,
                compact,
                onItemClick,
                onItemLongPress,
                onOpen,
                onClose,
                onRefresh,
                theme,
                null,
                container,
                composer,
                dirty shl 3 and 0x70,
            )
        }
    }
}
