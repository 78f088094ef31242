/*
 * Replays an a1.ld_2 call on the stored state and config. switchId 0 picks a, 1 picks c, and any
 * other value picks i.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class DispatchLambda2(
    val state: a1.nd_2,
    val config: a1.rc_2,
    val flags: Int,
    val switchId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // One changed value, with the lowest bit of flags forced on, serves whichever branch runs.
        val changed = updateChangedFlags(flags or 1)
        when (switchId) {
            0 -> a1.ld_2.a(state, config, p1, changed)
            1 -> a1.ld_2.c(state, config, p1, changed)
            else -> a1.ld_2.i(state, config, p1, changed)
        }
    }
}
