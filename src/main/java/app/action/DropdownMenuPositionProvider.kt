/*
 * Works out where a dropdown popup goes from the anchor bounds, window size and content size.
 * Horizontal and vertical placement candidates are built once from the density and content offset.
 * On each axis they are tried in order: the first that keeps the menu inside the window wins, and
 * otherwise the last is used. The final rectangle is passed to the callback before the offset is
 * returned. Equality and hashing cover the constructor values plus the pixel margin.
 */
package app.action

import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Positioning provider for a drop down menu. Anchor-aligned placements are tried
 * first on each axis; the last candidate, aligned to the window, is used when none
 * of the earlier ones fits.
 */
class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {
    /**
     * The margin in pixels is the MenuVerticalMargin converted with the density. It is passed to
     * the window-aligned candidates and also bounds the vertical fit test.
     */
    val verticalMargin = with(density) { MenuVerticalMargin.roundToPx() }

    val menuStartOffset: HorizontalPositionOfAnchor
    val menuEndOffset: HorizontalPositionOfAnchor

    /**
     * The x content offset is rounded to pixels once and shared by both anchor-aligned candidates.
     */
    init {
        val contentOffsetX = with(density) { contentOffset.x.roundToPx() }
        menuStartOffset = HorizontalPositionOfAnchor(Alignment.Start, Alignment.Start, contentOffsetX)
        menuEndOffset = HorizontalPositionOfAnchor(Alignment.End, Alignment.End, contentOffsetX)
    }

    /**
     * These fallbacks use absolute Left and Right, so their side does not depend on layout
     * direction.
     */
    val windowLeftOffset = HorizontalPositionInWindow(AbsoluteAlignment.Left)
    val windowRightOffset = HorizontalPositionInWindow(AbsoluteAlignment.Right)

    val aboveAnchorOffset: AboveAnchor
    val belowAnchorOffset: AboveAnchor
    val centerAnchorOffset: AboveAnchor

    init {
        // The y content offset is rounded once and shared by all three anchor-relative vertical
        // candidates.
        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }
        aboveAnchorOffset = AboveAnchor(Alignment.Top, Alignment.Bottom, contentOffsetY)
        belowAnchorOffset = AboveAnchor(Alignment.Bottom, Alignment.Top, contentOffsetY)
        centerAnchorOffset = AboveAnchor(Alignment.CenterVertically, Alignment.Top, contentOffsetY)
    }

    val menuTopOffset = DisplayInWindow(Alignment.Top, verticalMargin)
    val menuBottomOffset = DisplayInWindow(Alignment.Bottom, verticalMargin)

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // The third candidate picks the window edge on the anchor's side. With a window width of
        // 1000 and an anchor centre x of 300, 300 < 500 selects windowLeftOffset.
        val xCandidates =
            listOf(
                menuStartOffset,
                menuEndOffset,
                if (anchorBounds.center.x < windowSize.width / 2) {
                    windowLeftOffset
                } else {
                    windowRightOffset
                }
            )
        // First candidate that fits inside the window; the last one is used regardless
        var x = 0
        // A position fits when the whole width lies in the window. With a content width of 200 and
        // a window width of 1000, x = 850 fails because 850 + 200 = 1050 > 1000, so the next
        // candidate is tried.
        for (index in xCandidates.indices) {
            x = xCandidates[index].place(anchorBounds, windowSize, popupContentSize.width, layoutDirection)
            if (index == xCandidates.lastIndex ||
                (x >= 0 && x + popupContentSize.width <= windowSize.width)
            ) {
                break
            }
        }

        val yCandidates =
            listOf(
                aboveAnchorOffset,
                belowAnchorOffset,
                centerAnchorOffset,
                if (anchorBounds.center.y < windowSize.height / 2) menuTopOffset else menuBottomOffset
            )
        var y = 0
        for (index in yCandidates.indices) {
            y = yCandidates[index].place(anchorBounds, windowSize, popupContentSize.height)
            // A vertical fit keeps the margin clear at both ends. With a margin of 48, a window
            // height of 800 and a content height of 300, y must lie between 48 and 452.
            if (index == yCandidates.lastIndex ||
                (y >= verticalMargin &&
                    y + popupContentSize.height <= windowSize.height - verticalMargin)
            ) {
                break
            }
        }

        val menuOffset = IntOffset(x, y)
        // The callback runs on every calculation with the anchor and the chosen menu rectangle in
        // window coordinates.
        onPositionCalculated(
            anchorBounds,
            IntRect(menuOffset, popupContentSize)
        )
        return menuOffset
    }

    /**
     * The candidate fields are derived from contentOffset and density, so only these inputs, the
     * margin and the callback are compared. The callback is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (verticalMargin != other.verticalMargin) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    /**
     * The same four values feed the hash, so providers that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String =
        "DropdownMenuPositionProvider(contentOffset=" + contentOffset + ", density=" + density +
            ", verticalMargin=" + verticalMargin + ", onPositionCalculated=" + onPositionCalculated + ")"
}
