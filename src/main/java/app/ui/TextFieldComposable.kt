/*
 * Draws a text field's decoration by reading the current text from state and passing it, the inner
 * field and the captured options to ClosingDataHolderDefaults.decorate. A ContainerLambda holding
 * the enabled, singleLine, colors, density and textStyle values is passed along as well.
 */
package app.ui

import app.graphics.OutlineShape
import app.interaction.InteractionHub
import app.lambda.ComposableLambdas
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.text.FieldValue
import app.text.VisualTransform
import kotlin.jvm.internal.Lambda

class TextFieldComposable(
    val state: FieldValue,
    val enabled: Boolean,
    val readOnly: Boolean,
    val transformation: VisualTransform,
    val colors: InteractionHub,
    val singleLine: Boolean,
    val leadingSlot: ((Any?, Any?) -> Any?)?,
    val trailingSlot: ((Any?, Any?) -> Any?)?,
    val placeholderSlot: ((Any?, Any?) -> Any?)?,
    val density: FieldStyle,
    val textStyle: OutlineShape,
    ) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, o2: Any?, o3: Any?): Any? {
        val innerField = p1 as (Any?, Any?) -> Any?
        val composer = o2 as UiComposer
        var i3 = (o3 as Number).toInt()

        // When bits 1 and 2 are both clear, bit 2 is set if the composer reports that innerField
        // changed, and bit 1 otherwise. For example, flags 16 with an unchanged field become 18.
        if ((i3 and 0x6) == 0) {
            i3 = i3 or (if ((composer as UiComposerImpl).changed(innerField))
                4
            else
                2)
        }
        // Skips only when bits 0, 1 and 4 read exactly 18. So 18 skips if canSkip is true, while
        // 20 from a changed field always recomposes.
        if ((i3 and 0x13) != 18 || !(composer as UiComposerImpl).canSkip()) {
            val text = state.value.text
            val content = ComposableLambdas.create(
                255570733, ContainerLambda(enabled, singleLine, colors, density, textStyle, 1), composer
            )
            // The last argument moves bits 1–3 of the flags into bits 4–6, so 2 becomes 16 and 4
            // becomes 32.
            ClosingDataHolderDefaults.decorate(
                text,
                innerField,
                enabled,
                readOnly,
                transformation,
                colors,
                singleLine,
                leadingSlot,
                trailingSlot,
                null,
                null,
                placeholderSlot,
                density,
                null,
                content,
                composer,
                (i3 shl 0x3) and 0x70
            )
        } else {
            (composer as UiComposerImpl).skipToGroupEnd()
        }
        return Unit
    }
}
