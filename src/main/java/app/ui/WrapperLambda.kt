/*
 * Replays one a1.y8.c call with the stored arguments and the given Composer. The Int argument is
 * ignored, and the stored flags with the lowest bit set go through updateChangedFlags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class WrapperLambda(
    val leading: m1.c_2,
    val center: m1.c_2,
    val trailing: m1.c_2,
    val content: Function2<*, *, *>,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        a1.y8.c(leading, center, trailing, content, enabled, onClick, p1, updateChangedFlags(flags or 1))
    }
}
