/*
 * Keeps every argument of one a1.aa_2.b call and re-issues it with the Composer it receives. The
 * incoming Int is unused. The stored flags get their lowest bit set before updateChangedFlags, and
 * extraFlags pass through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ConfigLambda(
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val enabled: Boolean,
    val interactionSource: x1.p0_2,
    val shape: a1.o0_2,
    val colors: a1.t0_2,
    val elevation: w.n_2,
    val border: c0.j1_2,
    val content: Function3<*, *, *, *>,
    val flags: Int,
    val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        a1.aa_2.b(
            onClick, modifier, enabled, interactionSource, shape, colors, elevation, border,
            content, p1, updateChangedFlags(flags or 1), extraFlags
        )
    }
}
