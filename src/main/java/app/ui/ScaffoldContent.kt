/*
 * Stores scaffold arguments as a function of a composer and a change mask; invoke passes them, in
 * the same order, to ScaffoldContentKt.scaffold.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ScaffoldContent(
    val state: e0.a0_2,
    val timeoutMillis: Long?,
    val onValueChange: Function1<*, *>,
    val onDismiss: Function1<*, *>,
    val colors: b1.r_2,
    val scope: gd.d_2,
    val sheetState: ContentSheetState,
    val typography: ContentTypography,
    val elevation: ContentElevation,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<e1.o_2, Int, Unit> {

    override fun invoke(composer: e1.o_2, changed: Int) {
        // Bit 0 of changedFlags is forced on before e1.b_2.C, so a stored mask of 0 is sent as
        // C(1).
        val flags = e1.b_2.C(changedFlags or 1)
        ScaffoldContentKt.scaffold(
            state,
            timeoutMillis,
            onValueChange,
            onDismiss,
            colors,
            scope,
            sheetState,
            typography,
            elevation,
            composer,
            flags,
        )
    }
}
