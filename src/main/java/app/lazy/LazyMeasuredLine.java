/*
 * Groups the measured items of one line of a lazy grid and positions them in turn. Each item is
 * placed at the cross-axis offset of its starting column, which is read from an int array held in
 * offsets. The column then advances by that item's span from spanSizes. The line's main-axis
 * extent is its largest item plus spacing, clamped at zero.
 */
package app.lazy;

import app.interop.bridge.DispatchHolder;

import java.util.List;

public final class LazyMeasuredLine {

    public final LazyMeasuredItem[] items;

    public final DispatchHolder offsets;
    public final List<OpenHelperCallback> spanSizes;
    public final int maxItemSize;
    public final int spacing;
    public final int startOffset;
    public final int index;

    public LazyMeasuredLine(int index, LazyMeasuredItem[] items, DispatchHolder offsets, List<OpenHelperCallback> spanSizes, int spacing) {
        this.index = index;
        this.items = items;
        this.offsets = offsets;
        this.spanSizes = spanSizes;
        this.spacing = spacing;
        int max = 0;
        for (LazyMeasuredItem item : items) {
            max = Math.max(max, item.mainAxisSize);
        }
        this.maxItemSize = max;
        int withSpacing = this.maxItemSize + this.spacing;
        // For example, items of 30 and 50 with spacing 8 give 58; a spacing of -60 would clamp to
        // 0.
        this.startOffset = withSpacing >= 0 ? withSpacing : 0;
    }

    public final LazyMeasuredItem[] positionItems(int crossAxisLayoutSize, int mainAxisLayoutSize, int lineSize) {
        LazyMeasuredItem[] items = this.items;
        int spanIndex = 0;
        int column = 0;
        for (LazyMeasuredItem item : items) {
            // spanSizes is read in step with items, so it needs at least one entry per item.
            int spanned = (int) this.spanSizes.get(spanIndex).span;
            item.position(crossAxisLayoutSize, ((int[]) this.offsets.value)[column], mainAxisLayoutSize, lineSize, this.index, column);
            // With spans 1 and 2, the items take columns 0 and 1, and a third item would start at
            // column 3.
            column += spanned;
            spanIndex++;
        }
        return items;
    }
}
