/*
 * Forwards eleven captured values, the composer and fixed change flags to a1.v_2.a; the
 * constructor's changed argument is not stored.
 */
package app.ui

class ContainerContentLambda(
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val state: q1.s_2,
    @JvmField val offset: Long,
    @JvmField val colors: w.d1_2,
    @JvmField val interactionSource: q3.x_2,
    @JvmField val ripple: x1.p0_2,
    @JvmField val duration: Long,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val painter: m1.c_2,
    changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as e1.o_2
        (p2 as Number).toInt()
        // The flags come from the constant 49 through e1.b_2.C; the incoming int is only cast, and
        // a non-Number argument throws.
        val changedFlags = e1.b_2.C(49)
        a1.v_2.a(
            enabled,
            onClick,
            state,
            offset,
            colors,
            interactionSource,
            ripple,
            duration,
            width,
            height,
            painter,
            composer,
            changedFlags,
        )
        return kotlin.Unit
    }
}
