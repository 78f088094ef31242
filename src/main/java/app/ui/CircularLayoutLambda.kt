/*
 * Places the items one after another in a single layout pass: startItem at the origin, each member
 * of items around a circle, and endItem centered on the j and i extents of size. The nullable
 * items at the ends are skipped when they are absent.
 */
package app.ui

import java.util.ArrayList
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class CircularLayoutLambda(
    @JvmField val startItem: n2.a1_2?,
    @JvmField val items: ArrayList<n2.a1_2>,
    @JvmField val endItem: n2.a1_2?,
    @JvmField val size: Long,
    @JvmField val radius: Float,
    @JvmField val startAngle: Float,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as n2.z0_2
        startItem?.let { item ->
            z0Place(scope, item, 0, 0)
        }
        // Items are spread around a circle, starting at the top
        items.forEachIndexed { index, item ->
            val centerX = m3.a_2.h(size) / 2 - item.l / 2
            val centerY = m3.a_2.g(size) / 2 - item.m / 2
            // startAngle is a step in radians multiplied by the index, and subtracting PI/2 starts
            // at the top. With step PI/2, index 0 goes above the center and index 1 goes radius to
            // the right of it.
            val angle = startAngle * index - PI / 2
            val offsetX = radius * cos(angle) + centerX
            val offsetY = radius * sin(angle) + centerY
            z0Place(scope, item, offsetX.roundToInt(), offsetY.roundToInt())
        }
        endItem?.let { item ->
            z0Place(
                scope,
                item,
                (m3.a_2.j(size) - item.l) / 2,
                (m3.a_2.i(size) - item.m) / 2,
            )
        }
        return kotlin.Unit
    }

    /**
     * Every placement goes through this helper, which uses n2.z0_2.i.
     */
    private fun z0Place(scope: n2.z0_2, item: n2.a1_2, x: Int, y: Int) {
        n2.z0_2.i(scope, item, x, y)
    }
}
