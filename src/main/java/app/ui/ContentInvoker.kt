/*
 * Holds the arguments of a deferred call to either SlotLayouts.render or PresenceLayout.render and
 * replays them when invoked with a ComposeContext. Each constructor fixes opcode and fills the
 * shared untyped fields. invoke casts those fields back to the types that constructor took, so the
 * constructor used decides which render runs.
 */
package app.ui

import content.ContentBlock
import nodes.ElementChain
import presence.PresenceLayout
import runtime.ChangeFlags
import runtime.ComposeContext
import transition.TransitionSpec
import transition.VisibilityTransition
import kotlin.jvm.internal.Lambda

class ContentInvoker : Lambda<Unit>, (ComposeContext, Int) -> Unit {

    /**
     * This is 0 for the four-slot constructor and 1 for the visibility-transition constructor;
     * invoke treats any value other than 0 as the second case.
     */
    @JvmField val opcode: Int
    /**
     * The fields first through fourth hold either four slot lambdas, or the transition, element
     * chain, spec and callback, depending on opcode.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val content: ContentBlock
    @JvmField val third: Any?
    @JvmField val fourth: Function<*>
    /**
     * This value is passed to ChangeFlags.update with its lowest bit set, so 2 becomes update(3).
     */
    @JvmField val changedFlags: Int

    constructor(
        first: (ComposeContext, Int) -> Unit,
        second: (ComposeContext, Int) -> Unit,
        content: ContentBlock,
        third: (ComposeContext, Int) -> Unit,
        fourth: (ComposeContext, Int) -> Unit,
        changedFlags: Int,
    ) : super(2) {
        this.opcode = 0
        this.first = first
        this.second = second
        this.content = content
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    constructor(
        first: VisibilityTransition,
        second: ElementChain,
        third: TransitionSpec,
        fourth: (Any?) -> Any?,
        content: ContentBlock,
        changedFlags: Int,
    ) : super(2) {
        this.opcode = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.content = content
        this.changedFlags = changedFlags
    }

    override fun invoke(
        arg1: ComposeContext,
        arg2: Int,
    ) {
        when (opcode) {
            0 -> {
                val firstSlot = first as (ComposeContext, Int) -> Unit
                val secondSlot = second as (ComposeContext, Int) -> Unit
                val thirdSlot = third as (ComposeContext, Int) -> Unit
                val fourthSlot = fourth as (ComposeContext, Int) -> Unit
                val i1 = ChangeFlags.update(changedFlags or 1)
                // Slots reach SlotLayouts.render in the order first, second, content, third,
                // fourth, which matches the constructor's parameter order.
                SlotLayouts.render(firstSlot, secondSlot, content, thirdSlot, fourthSlot, arg1, i1)
            }

            else -> {
                val transition = first as VisibilityTransition
                val chain = second as ElementChain
                val spec = third as TransitionSpec
                val callback = fourth as (Any?) -> Any?
                val i1 = ChangeFlags.update(changedFlags or 1)
                PresenceLayout.render(transition, chain, spec, callback, content, arg1, i1)
            }
        }
    }
}
