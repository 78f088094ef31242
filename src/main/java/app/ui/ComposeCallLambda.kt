/*
 * Replays one stored composable call each time it is invoked with a Composer, and switchId picks
 * which call. The Int argument is ignored. The stored flags get their lowest bit set and pass
 * through updateChangedFlags instead. Each untyped field is cast to the chosen call's parameter
 * type, so the fields must suit the switchId they were built with.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.AndroidView

class ComposeCallLambda(
    val target: Any,
    val content: Any,
    val block: Function<*>,
    val flags: Int,
    val switchId: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Any switchId other than 0 or 1 falls to AndroidView, with target as the factory and
        // block as the update callback.
        when (switchId) {
            0 -> a1.y5_2.b(
                target as View,
                content as Density,
                block as Function0<Unit>,
                p1,
                updateChangedFlags(flags or 1)
            )

            1 -> n2.i1_2.a(
                target as n2.m1_2,
                content as Modifier,
                block as Function2<*, *, *>,
                p1,
                updateChangedFlags(flags or 1)
            )

            else -> AndroidView(
                target as Function1<Context, View>,
                content as Modifier,
                block as Function1<View, Unit>,
                p1,
                updateChangedFlags(flags or 1)
            )
        }
    }
}
