/*
 * Moves a DragController<Dp> to a target Dp, either by jumping there with snapTo or by running
 * animateBetween with a previous event and the new one. The three suspend movers differ only in
 * how they find that previous event. Two match the controller's current target against a table of
 * levels, while animateTarget reads the event from a MutableState and writes the new one back
 * afterwards. dispatchSliderMove unwraps offset and size states for moveSlider.
 */
package app.ui

import app.action.BatchAdded
import app.action.ItemAdded
import app.action.ItemMoved
import app.action.ListEvent
import app.action.SectionAdded
import app.animation.animateBetween
import app.geometry.Offset
import app.db.MutableState
import app.ui2.DragController
import app.unit.Dp
import app.unit.SizeValue

// Snaps or animates to the target; the previous event is inferred from the level currently targeted.
suspend fun animateToLevel(
    controller: DragController<Dp>,
    target: Dp,
    animate: Boolean,
    levels: EventLevels,
    event: ListEvent
) {
    // A repeated call with the same target does nothing, so it neither snaps nor restarts an
    // animation.
    if (controller.targetValue != target) {
        if (!animate) {
            controller.snapTo(target)
        } else {
            // Branches are compared in order, so if two levels hold the same Dp the first one
            // wins. A target that matches no level gives null.
            val lastEvent: ListEvent? = when (controller.targetValue) {
                // The argument is always 0L and does not come from any earlier event.
                levels.itemAdded -> ItemAdded(0L)
                levels.sectionAdded -> SectionAdded()
                levels.batchAdded -> BatchAdded()
                else -> null
            }
            animateBetween(controller, target, lastEvent, event)
        }
    }
}

// Same as animateToLevel, with one more level to recognise.
suspend fun animateToExtendedLevel(
    controller: DragController<Dp>,
    target: Dp,
    animate: Boolean,
    levels: ExtendedEventLevels,
    event: ListEvent
) {
    if (controller.targetValue != target) {
        if (!animate) {
            controller.snapTo(target)
        } else {
            val lastEvent: ListEvent? = when (controller.targetValue) {
                levels.itemAdded -> ItemAdded(0L)
                levels.sectionAdded -> SectionAdded()
                levels.batchAdded -> BatchAdded()
                // itemMoved is checked last, so it is chosen only when none of the other three
                // levels equals the current target.
                levels.itemMoved -> ItemMoved()
                else -> null
            }
            animateBetween(controller, target, lastEvent, event)
        }
    }
}

// Animates from the event held in the state and then stores the new event there.
suspend fun animateTarget(
    controller: DragController<Dp>,
    target: Dp,
    animate: Boolean,
    event: ListEvent,
    state: MutableState<ListEvent>
) {
    // Returning early also skips the state write, so the stored event stays the one from the last
    // real move.
    if (controller.targetValue == target) {
        return
    }
    if (!animate) {
        controller.snapTo(target)
    } else {
        animateBetween(controller, target, state.value, event)
    }
    // The event is stored after a snap as well, so the next animated call starts from it even
    // though this move jumped.
    state.value = event
}

suspend fun dispatchSliderMove(
    state: SliderState,
    target: Float,
    animate: Boolean,
    offset: MutableState<Offset>,
    size: MutableState<SizeValue>
) {
    // The state values are read once here, and later changes to offset or size do not reach this
    // move.
    moveSlider(state, offset.value.x, offset.value.y, target, animate, size.value)
}
