/*
 * Measures and places the children of a row, whose main axis is horizontal and cross axis
 * vertical. Measurement is handed to RowColumnHelpers together with this policy, whose
 * RowColumnMeasurePolicy methods supply child constraints, axis sizes, main-axis arrangement and
 * placement. The horizontal arrangement gives both the spacing between children and their x
 * positions, and the policy passed to the placement block carries the vertical alignment. The four
 * intrinsic methods estimate the row's height and width without measuring, sharing the leftover
 * width among weighted children. Equality and hashing depend only on the arrangement and the
 * alignment.
 */
package app.ui.layout

import alignment.VerticalAlignment
import kotlin.math.max
import kotlin.math.min
import measure.IntrinsicMeasurable
import measure.IntrinsicMeasureScope
import measure.Measurable
import measure.MeasurePolicy
import measure.MeasureResult
import measure.MeasureScope
import measure.Placeable
import unit.Constraints
import unit.ConstraintsFactory
import util.ConstraintsUtils

/**
 * A [MeasurePolicy] implementation for row layouts. RTL layout support is not handled by
 * [RowMeasurePolicy] itself, but by the [horizontalArrangement] strategy.
 *
 * @param horizontalArrangement The horizontal arrangement of the layout's children.
 * @param verticalAlignment The vertical alignment of the layout's children.
 */
class RowMeasurePolicy(
    @JvmField val horizontalArrangement: HorizontalArrangement,
    @JvmField val verticalAlignment: VerticalAlignment
) : MeasurePolicy, RowColumnMeasurePolicy {
    override fun measure(
        scope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Constraints are passed as main axis before cross axis, so for a row the width bounds are
        // the main axis; spacing is the arrangement's spacing rounded to pixels, and a fresh null
        // array sized to the children takes their placeables over the range 0 until size.
        return RowColumnHelpers.measure(
            this,
            constraints.minWidth,
            constraints.minHeight,
            constraints.maxWidth,
            constraints.maxHeight,
            scope.roundToPx(horizontalArrangement.spacing),
            scope,
            measurables,
            arrayOfNulls<Placeable>(measurables.size),
            0,
            measurables.size,
            null,
            0
        )
    }

    override fun maxIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        mainAxisLayoutSize: Int
    ): Int {
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        // Gaps between n children take (n - 1) × spacing, capped at the available width: 3
        // children with 8 px spacing start with 16 px used.
        var usedSpace = min((measurables.size - 1) * spacing, mainAxisLayoutSize)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = RowColumnHelpers.weight(RowColumnHelpers.parentData(child))
            // An unweighted child gets its max intrinsic width clamped to the width still left,
            // and its height at that width counts toward the result; children with negative weight
            // are skipped in both loops.
            if (weight == 0f) {
                // An unbounded width stays at Int.MAX_VALUE instead of being reduced by the space
                // already used.
                val remaining = if (mainAxisLayoutSize == Int.MAX_VALUE) Int.MAX_VALUE else mainAxisLayoutSize - usedSpace
                val childWidth = min(child.maxIntrinsicWidth(Int.MAX_VALUE), remaining)
                usedSpace += childWidth
                crossAxisMax = max(crossAxisMax, child.maxIntrinsicHeight(childWidth))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // Width given to one unit of weight; unbounded when the available width is unbounded.
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (mainAxisLayoutSize == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            // Example: 300 px available, 100 px used and a total weight of 2 give 100 px per unit,
            // so a child of weight 1.5 is asked for its height at 150 px.
            Math.round(max(mainAxisLayoutSize - usedSpace, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = RowColumnHelpers.weight(RowColumnHelpers.parentData(child))
            if (weight > 0f) {
                crossAxisMax = max(
                    crossAxisMax,
                    child.maxIntrinsicHeight(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    /**
     * Same procedure as maxIntrinsicHeight, except that each child reports its min intrinsic
     * height; the widths used to share out space still come from maxIntrinsicWidth.
     */
    override fun minIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        mainAxisLayoutSize: Int
    ): Int {
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        var usedSpace = min((measurables.size - 1) * spacing, mainAxisLayoutSize)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = RowColumnHelpers.weight(RowColumnHelpers.parentData(child))
            if (weight == 0f) {
                val remaining = if (mainAxisLayoutSize == Int.MAX_VALUE) Int.MAX_VALUE else mainAxisLayoutSize - usedSpace
                val childWidth = min(child.maxIntrinsicWidth(Int.MAX_VALUE), remaining)
                usedSpace += childWidth
                crossAxisMax = max(crossAxisMax, child.minIntrinsicHeight(childWidth))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // Width given to one unit of weight; unbounded when the available width is unbounded.
        val weightUnitSpace = if (totalWeight == 0f) {
            0
        } else if (mainAxisLayoutSize == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(max(mainAxisLayoutSize - usedSpace, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = RowColumnHelpers.weight(RowColumnHelpers.parentData(child))
            if (weight > 0f) {
                crossAxisMax = max(
                    crossAxisMax,
                    child.minIntrinsicHeight(
                        if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE
                    )
                )
            }
        }
        return crossAxisMax
    }

    /**
     * Unweighted widths are summed, and for weighted children the unit width is the largest
     * width-per-weight among them, multiplied back by the total weight. Example: a fixed 40 px
     * child, a weight-1 child wanting 60 px and a weight-2 child wanting 100 px give a unit of
     * max(60, 50) = 60, then 60 × 3 + 40 = 220, plus 2 × 8 px spacing = 236.
     */
    override fun maxIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        crossAxisLayoutSize: Int
    ): Int {
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        var weightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = RowColumnHelpers.weight(RowColumnHelpers.parentData(child))
            val childWidth = child.maxIntrinsicWidth(crossAxisLayoutSize)
            if (weight == 0f) {
                fixedSpace += childWidth
            } else if (weight > 0f) {
                totalWeight += weight
                weightUnitSpace = max(weightUnitSpace, Math.round(childWidth / weight))
            }
        }
        val childrenSpace = Math.round(weightUnitSpace * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacing + childrenSpace
    }

    /**
     * Same sum as maxIntrinsicWidth, built from each child's min intrinsic width at the given
     * height.
     */
    override fun minIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurable>,
        crossAxisLayoutSize: Int
    ): Int {
        val spacing = scope.roundToPx(horizontalArrangement.spacing)
        if (measurables.isEmpty()) {
            return 0
        }
        var weightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (index in 0 until measurables.size) {
            val child = measurables[index]
            val weight = RowColumnHelpers.weight(RowColumnHelpers.parentData(child))
            val childWidth = child.minIntrinsicWidth(crossAxisLayoutSize)
            if (weight == 0f) {
                fixedSpace += childWidth
            } else if (weight > 0f) {
                totalWeight += weight
                weightUnitSpace = max(weightUnitSpace, Math.round(childWidth / weight))
            }
        }
        val childrenSpace = Math.round(weightUnitSpace * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacing + childrenSpace
    }

    override fun toString(): String =
        "RowMeasurePolicy(" +
            "horizontalArrangement=$horizontalArrangement, " +
            "verticalAlignment=$verticalAlignment" +
        ")"

    /**
     * Two policies with equal arrangement and alignment are equal, and hashCode combines the same
     * two fields, so equal policies hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowMeasurePolicy) return false
        return horizontalArrangement == other.horizontalArrangement &&
            verticalAlignment == other.verticalAlignment
    }

    override fun hashCode(): Int {
        var result = horizontalArrangement.hashCode()
        result = 31 * result + verticalAlignment.hashCode()
        return result
    }

    /**
     * For a row the cross-axis size of a child is its height, and its main-axis size, below, is
     * its width.
     */
    override fun crossAxisSize(placeable: Placeable): Int = placeable.height

    override fun createConstraints(
        mainAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        fitted: Boolean
    ): Constraints {
        // Children get a cross-axis minimum of 0, so each may be shorter than the row; when fitted
        // is set, the same bounds go through ConstraintsUtils.fitted instead of being used as
        // given.
        if (!fitted) {
            return ConstraintsFactory.create(mainAxisMin, mainAxisMax, 0, crossAxisMax)
        }
        return ConstraintsUtils.fitted(mainAxisMin, mainAxisMax, 0, crossAxisMax)
    }

    override fun mainAxisSize(placeable: Placeable): Int = placeable.width

    override fun placeChildren(
        placeables: Array<Placeable?>,
        scope: MeasureScope,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisOffsets: IntArray?,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int
    ): MeasureResult {
        // The layout reports the main-axis size as its width and the cross-axis size as its
        // height, and RowPlacementBlock places the children at the given main-axis positions.
        val placementBlock = RowPlacementBlock(placeables, this, crossAxisLayoutSize, mainAxisPositions, 0)
        return scope.layout(mainAxisLayoutSize, crossAxisLayoutSize, emptyMap(), placementBlock)
    }

    override fun arrangeMainAxis(
        mainAxisLayoutSize: Int,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray,
        scope: MeasureScope
    ) {
        // The arrangement writes each child's x offset into mainAxisPositions from the children's
        // widths, the row width and the layout direction.
        horizontalArrangement.arrange(
            scope,
            mainAxisLayoutSize,
            childrenMainAxisSize,
            scope.layoutDirection,
            mainAxisPositions
        )
    }
}
