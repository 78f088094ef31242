/*
 * Runs one of two pointer-input routines against a PointerScope, chosen by opcode. Opcode 0 waits
 * for a press and its release, then fires the ClickAction held in target. Any other opcode follows
 * one pointer through a gesture, writing its id and position into the PointerTracker held in
 * target until no pointer is pressed.
 */
package app.ui

import gestures.PointerGestures
import pointer.PointerChange
import pointer.PointerIds
import pointer.PointerPass
import pointer.PointerScope
import seq.ListHelpers
import tracking.PointerTracker

class CollectSuspendLambda(
    @JvmField val opcode: Int,
    @JvmField val target: Any?,
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        when (opcode) {
            0 -> {
                PointerGestures.awaitDown(scope, 1)
                // The action fires only when awaitRelease returns a change; a null result skips
                // it.
                val release = PointerGestures.awaitRelease(scope, PointerPass.Initial)
                if (release != null) {
                    (target as ClickAction).invoke()
                }
            }

            else -> {
                val tracker = target as PointerTracker
                val down = PointerGestures.awaitDown(scope, 2)
                tracker.trackedId = down.id
                tracker.trackedPosition = down.position
                while (true) {
                    val frame = scope.awaitEvent(PointerPass.Main)
                    val changes = frame.changes
                    // Only changes that are still pressed in this Main-pass frame are candidates
                    // to follow.
                    val pressed = ArrayList<PointerChange>(changes.size)
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if (change.pressed) {
                            pressed.add(change)
                        }
                    }
                    // prefer the pointer that is already being tracked
                    var match: PointerChange? = null
                    var i = 0
                    while (i < pressed.size) {
                        val candidate = pressed[i]
                        if (PointerIds.matches(candidate.id, tracker.trackedId)) {
                            match = candidate
                            break
                        }
                        i++
                    }
                    if (match == null) {
                        // If the tracked pointer is no longer among the pressed changes, tracking
                        // moves to whichever pressed change ListHelpers.elementOrNull picks, so
                        // the gesture continues with another pointer.
                        match = ListHelpers.elementOrNull(pressed) as PointerChange?
                    }
                    if (match != null) {
                        tracker.trackedId = match.id
                        tracker.trackedPosition = match.position
                    }
                    // Once a frame has no pressed changes, trackedId is reset to -1 and the
                    // routine returns; otherwise the loop waits for the next frame.
                    if (pressed.isEmpty()) {
                        tracker.trackedId = -1L
                        return
                    }
                }
            }
        }
    }
}
