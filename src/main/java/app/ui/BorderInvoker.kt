/*
 * Holds the arguments of one BorderedBox.draw call and replays them with whichever ComposeContext
 * it is invoked with.
 */
package app.ui

import content.ContentBlock
import runtime.ChangeFlags
import runtime.ComposeContext
import kotlin.jvm.internal.Lambda

class BorderInvoker(
    val retryCount: (ComposeContext, Int) -> Unit,
    val cornerRadius: Long,
    val delayBurstCount: Long,
    val retryDelayMs: Float,
    val watchRepeatCount: ContentBlock,
    val nextPosition: Int,
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {

    override fun invoke(
        arg1: ComposeContext,
        arg2: Int,
    ) {
        // The lowest bit is forced on before ChangeFlags.update, so a stored 4 is passed as
        // update(5).
        val i0 = ChangeFlags.update(nextPosition or 1)
        BorderedBox.draw(retryCount, cornerRadius, delayBurstCount, retryDelayMs, watchRepeatCount, arg1, i0)
    }
}
