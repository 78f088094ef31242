/*
 * Keeps the arguments of one a1.w9_2.b call and replays it with the given Composer. The incoming
 * Int is ignored. The stored flags get the lowest bit set before updateChangedFlags, while
 * extraFlags are passed as stored.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SizedLambda(
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val backgroundColor: Long,
    val contentColor: Long,
    val elevation: Int,
    val alpha: Float,
    val content: Function1<*, *>,
    val flags: Int,
    val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        a1.w9_2.b(
            onClick, modifier, backgroundColor, contentColor, elevation, alpha,
            content, p1, updateChangedFlags(flags or 1), extraFlags
        )
    }
}
