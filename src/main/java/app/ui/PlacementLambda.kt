/*
 * Places up to two optional placeables inside a box of the stored width and height. When both are
 * present, it stacks them and centres each horizontally. When only one is present, it sits at the
 * left edge and is centred vertically. When neither is present, nothing is placed.
 */
package app.ui

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class PlacementLambda(
    val firstPlaceable: Placeable?,
    val secondPlaceable: Placeable?,
    val density: MeasureScope,
    val width: Int,
    val height: Int,
    val firstAlignment: Int?,
    val secondAlignment: Int?,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        val second = secondPlaceable
        val first = firstPlaceable
        if (first != null && second != null) {
            // Both alignments must be non-null once both placeables exist, or the !! throws.
            val firstOffset = this.firstAlignment!!
            val secondOffset = this.secondAlignment!!
            // The first term depends on whether the two alignments are equal. The second term is
            // always added.
            val spacing = density.d0(
                if (firstOffset == secondOffset) a1.zb_2.c
                else a1.zb_2.d
            ) + density.d0(d1.x_2.a)
            val secondShift = second.height + density.a0(a1.zb_2.e) - firstOffset
            val firstWidth = first.width
            val layoutWidth = width
            // Centring: with width 100 and first.width 40, firstX is 30.
            val firstX = (layoutWidth - firstWidth) / 2
            val firstY = height - secondOffset - spacing
            Placeable.PlacementScope.p(p1, first, firstX, firstY)
            // second is centred too, and secondShift rows above first: firstY 26 with shift 6
            // gives y 20.
            Placeable.PlacementScope.p(p1, second, (layoutWidth - second.width) / 2, firstY - secondShift)
            return
        }
        if (first != null) {
            val padding = a1.zb_2.a
            // Vertical centring: with height 48 and a placeable 20 tall, y is 14.
            Placeable.PlacementScope.p(p1, first, 0, ((height - first.height) / 2))
        } else
            if (second != null) {
                val padding = a1.zb_2.a
                Placeable.PlacementScope.p(p1, second, 0, ((height - second.height) / 2))
            }
    }
}
