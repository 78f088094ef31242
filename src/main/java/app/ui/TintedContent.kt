/*
 * Defers a TintedStyle.Defaults.content call behind a function that takes a composer, and skips
 * that call in one case.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class TintedContent(
    val enabled: Boolean,
    val checked: Boolean,
    val style: a0.l_2,
    val icon: ContentIcon,
    val labelStyle: x1.p0_2,
    val kind: Int,
) : Lambda<Unit>(2), Function2<e1.o_2, Int, Unit> {

    override fun invoke(composer: e1.o_2, changed: Int) {
        // The call is skipped, and V() runs instead, only when the low two bits of changed equal 2
        // and E() returns true; a mask of 3, for example, always runs content.
        if ((changed and 3) != 2 || !(composer as e1.t_2).E()) {
            TintedStyle.Defaults.content(
                enabled,
                checked,
                style,
                null,
                icon,
                labelStyle,
                0.0f,
                0.0f,
                composer,
                100663296,
                200,
            )
        } else {
            (composer as e1.t_2).V()
        }
    }
}
