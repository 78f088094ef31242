/*
 * Builds nested UI content for a composer, with one class serving four bodies picked by index.
 * Index 1, and any index other than 0, 1 or 2, wraps a fresh copy of this lambda (set to index 0
 * or 2) inside SpacingDefaults.container with a fixed width and height. Indices 0 and 2 emit
 * content inside a keyed group and then call wrappedContent. Every body checks the same skip
 * condition first and returns Unit.
 */
package app.ui

import app.lambda.ComposableLambdas
import app.lambda.StableLambda
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import kotlin.jvm.internal.Lambda

class ContentLambda(val content: ((Any?, Any?) -> Any?)?, val wrappedContent: StableLambda, val index: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (index) {
            0 -> {
                val c = o1 as UiComposer
                val i = (o2 as Number).toInt()
                // Runs the body unless the low two bits of the flag argument equal 2 and the
                // composer allows skipping. For example, flags 2 with canSkip true jump to the
                // group end, while flags 0 always run the body.
                if ((i and 0x3) != 2 || !(c as UiComposerImpl).canSkip()) {
                    val impl = c as UiComposerImpl
                    impl.startGroup(1497073862)
                    // A null content leaves the group empty, but the group is still started and
                    // ended, so the start/end pair stays balanced.
                    content?.invoke(impl, 0)
                    impl.endGroup(false)
                    wrappedContent.invoke(impl, 0)
                } else {
                    (c as UiComposerImpl).skipToGroupEnd()
                }
            }
            1 -> {
                val c = o1 as UiComposer
                if (((o2 as Number).toInt() and 0x3) != 2 || !(c as UiComposerImpl).canSkip()) {
                    // Index 1 gives the container an index-0 copy that shares the same content and
                    // wrappedContent; the else branch does the same with an index-2 copy.
                    SpacingDefaults.container(
                        SpacingDefaults.primaryWidth,
                        SpacingDefaults.primaryHeight,
                        ComposableLambdas.create(
                            1887135077,
                            ContentLambda(content, wrappedContent, 0),
                            c
                        ), c, 438
                    )
                } else {
                    (c as UiComposerImpl).skipToGroupEnd()
                }
            }
            2 -> {
                val c = o1 as UiComposer
                val i = (o2 as Number).toInt()
                if ((i and 0x3) != 2 || !(c as UiComposerImpl).canSkip()) {
                    val impl = c as UiComposerImpl
                    impl.startGroup(-779485335)
                    content?.invoke(impl, 0)
                    impl.endGroup(false)
                    wrappedContent.invoke(impl, 0)
                } else {
                    (c as UiComposerImpl).skipToGroupEnd()
                }
            }
            else -> {
                val c = o1 as UiComposer
                if (((o2 as Number).toInt() and 0x3) != 2 || !(c as UiComposerImpl).canSkip()) {
                    SpacingDefaults.container(
                        ItemSpacing.width,
                        ItemSpacing.height,
                        ComposableLambdas.create(
                            1241707635,
                            ContentLambda(content, wrappedContent, 2),
                            c
                        ), c, 438
                    )
                } else {
                    (c as UiComposerImpl).skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
