/*
 * Forwards thirteen captured values, the composer and two sets of change flags to a1.u1_2.b.
 */
package app.ui

class StyledButtonLambda(
    @JvmField val enabled: Boolean,
    @JvmField val state: q1.s_2,
    @JvmField val onClick: () -> Unit,
    @JvmField val hover: Boolean,
    @JvmField val colors: m1.c_2,
    @JvmField val shape: a3.p0_2,
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val border: x1.p0_2,
    @JvmField val icon: a1.ia_2,
    @JvmField val iconPosition: a1.ja_2,
    @JvmField val contentPadding: w.n_2,
    @JvmField val elevation: Float,
    @JvmField val typography: c0.j1_2,
    @JvmField val changed: Int,
    @JvmField val changedBits: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as e1.o_2
        (p2 as Number).toInt()
        // The low bit is always set: changed 6 becomes 7 and changed 7 stays 7. changedBits passes
        // through C without that change.
        val changedFlags = e1.b_2.C(changed or 1)
        val changedFlagsExtra = e1.b_2.C(changedBits)
        a1.u1_2.b(
            enabled,
            state,
            onClick,
            hover,
            colors,
            shape,
            content,
            border,
            icon,
            iconPosition,
            contentPadding,
            elevation,
            typography,
            composer,
            changedFlags,
            changedFlagsExtra,
        )
        return kotlin.Unit
    }
}
