/*
 * Draws one filled shape in color at the far d edge of the draw area, inset by the padding: a
 * circle when style is 1, otherwise a square.
 */
package app.ui

import kotlin.math.min

class CircleDrawLambda(
    @JvmField val color: Long,
    @JvmField val style: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as z1.e_2
        // The shape is never taller than the b extent; if b is 40 and V gives 24, then size is 24
        // and padding is 8.
        val size = min(scope.V(a1.p9_2.d), w1.e_2.b(scope.c()))
        val padding = (w1.e_2.b(scope.c()) - size) / 2
        if (style == 1) {
            // With size 24 and padding 8, the radius is 12, centerX is d minus 20 and centerY is
            // 20, so the circle sits vertically centered.
            val radius = size / 2.0f
            val centerX = w1.e_2.d(scope.c()) - radius - padding
            val centerY = w1.e_2.b(scope.c()) / 2.0f
            z1.e_2.o0(
                scope,
                color,
                radius,
                a.a_2.c(centerX, centerY),
                null,
                0,
                120,
            )
        } else {
            // With the same numbers, the square's left edge is d minus 32 and its top is 8.
            val left = w1.e_2.d(scope.c()) - size - padding
            val top = (w1.e_2.b(scope.c()) - size) / 2.0f
            z1.e_2.L(
                scope,
                color,
                a.a_2.c(left, top),
                j6.r_2.c(size, size),
                0.0f,
                120,
            )
        }
        return kotlin.Unit
    }
}
