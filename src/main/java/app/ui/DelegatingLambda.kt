package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// The trailing constructor flags are accepted but not stored; the call always passes fixed flags.
class DelegatingLambda(
    val composable: m1.c_2,
    val modifier: Modifier,
    val body: Function2<*, *, *>,
    val style: a1.t6_2,
    val paddingStart: Float,
    val paddingEnd: Float,
    flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed flags are fixed at 3079 regardless of the constructor value, so every call
     * passes the same stability bits.
     */
    override fun invoke(p1: Composer, p2: Int) {
        a1.y6_2.a(composable, modifier, body, style, paddingStart, paddingEnd, p1, updateChangedFlags(3079))
    }
}
