/*
 * Holds panel arguments in a stored function of a composer and a change mask; when run, it
 * forwards them all to PanelContentKt.panel.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class PanelContent(
    val colors: m1.c_2,
    val typography: q1.s_2,
    val content: Function2<*, *, *>,
    val actions: Function2<*, *, *>,
    val textStyle: x1.p0_2,
    val containerColor: Long,
    val elevation: Float,
    val borderColor: Long,
    val contentColor: Long,
    val disabledColor: Long,
    val shadowColor: Long,
    changedFlags: Int,
) : Lambda<Unit>(2), Function2<e1.o_2, Int, Unit> {

    override fun invoke(composer: e1.o_2, changed: Int) {
        // The mask sent on is always e1.b_2.C(7), whatever value changed has.
        val flags = e1.b_2.C(7)
        PanelContentKt.panel(
            colors,
            typography,
            content,
            actions,
            textStyle,
            containerColor,
            elevation,
            borderColor,
            contentColor,
            disabledColor,
            shadowColor,
            composer,
            flags,
        )
    }
}
