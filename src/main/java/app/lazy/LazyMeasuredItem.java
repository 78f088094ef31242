/*
 * Holds one measured item of a lazy layout: its placeables, a main-axis size taken from the
 * largest placeable, and a packed offset. Call position or updatePosition before place, because
 * place checks the Integer.MIN_VALUE sentinel in mainAxisPosition and logs when it is still set.
 * position stores the offset, line and span; place then places each placeable at that offset plus
 * spacingKey. The getters expose these values through the measured-item interface, and markPlaced
 * records that placement happened.
 */
package app.lazy;

import app.batch.LazyLayoutMeasuredItem;
import app.compose.layout.MeasuredPlaceable;
import app.compose.layout.PlacementContext;
import app.compose.unit.ComposeLayoutDirection;
import app.compose.unit.PackedOffsets;
import app.logging.ComposeLogger;

import java.util.List;

public final class LazyMeasuredItem implements LazyLayoutMeasuredItem {

    /**
     * Both stay -1 until position gives the item a line and a span.
     */
    public int lineIndex;
    public int spanIndex;

    public final androidx.compose.foundation.lazy.layout.b_2 itemPlacer;
    public final int index;
    // lane in the upper 32 bits, main axis size in the lower 32 bits
    public final long packedSize;

    public final Object key;
    public final int lane;
    public final int mainAxisSizeWithSpacings;
    public final int crossAxisSize;
    public final int startSpacing;
    public final ComposeLayoutDirection layoutDirection;
    public final List<MeasuredPlaceable> placeables;
    public final int mainAxisSize;
    public final long spacingKey;
    public final Object contentType;
    public long offset;
    public int mainAxisPosition;
    public boolean ready;
 
    /**
     * Only some of the parameters are stored; components becomes the cross-axis size and size
     * becomes the start spacing.
     */
    public LazyMeasuredItem(int index, Object key, int lane, int spacing, ComposeLayoutDirection layoutDirection, int layoutAxisSpacing, int crossAxisSpacing, List<MeasuredPlaceable> placeables, long pxKeys, Object contentType, androidx.compose.foundation.lazy.layout.b_2 itemPlacer, long iterator, int components, int size) {
        this.index = index;
        this.key = key;
        this.lane = lane;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.spacingKey = pxKeys;
        this.contentType = contentType;
        this.itemPlacer = itemPlacer;
        this.crossAxisSize = components;
        this.startSpacing = size;
        this.mainAxisPosition = Integer.MIN_VALUE;
        int placeablesSize = placeables.size();
        int max = 0;
        for (int placeableIndex = 0; placeableIndex < placeablesSize; placeableIndex++) {
            // mainAxisSize is the largest placeable's main-axis size, or 0 when there are no
            // placeables.
            max = Math.max(max, placeables.get(placeableIndex).mainAxisSize);
        }
        this.mainAxisSize = max;
        int withSpacing = spacing + this.mainAxisSize;
        // Negative spacing can shrink the total but never below zero: size 40 with spacing 8 gives
        // 48, while size 12 with spacing -20 gives -8, which is clamped to 0.
        this.mainAxisSizeWithSpacings = withSpacing >= 0 ? withSpacing : 0;
        // Masking keeps a negative size from filling the upper half; lane 3 with size 40 packs to
        // (3 << 32) | 40.
        this.packedSize = (long) this.lane << 32 | this.mainAxisSize & 0xffffffffL;
        this.offset = 0L;
        this.lineIndex = -1;
        this.spanIndex = -1;
    }

    public final void place(PlacementContext scope) {
        if (this.mainAxisPosition == Integer.MIN_VALUE) {
            // This only logs; placement still goes ahead using the offset currently stored.
            ComposeLogger.log("position() should be called first");
        }
        List<MeasuredPlaceable> placeables = this.placeables;
        int placeablesSize = placeables.size();
        for (int placeIndex = 0; placeIndex < placeablesSize; placeIndex++) {
            MeasuredPlaceable placeable = placeables.get(placeIndex);
            long offset = this.offset;
            this.itemPlacer.a(placeIndex, this.key);
            // The stored offset and spacingKey are summed as packed pairs before each placeable is
            // placed relative to the scope.
            PlacementContext.placeRelative(scope, placeable, PackedOffsets.add(offset, this.spacingKey));
        }
    }

    public final void position(int mainAxisOffset, int crossAxisLayoutSize, int mainAxisLayoutSize, int offset, int lineIndex, int spanIndex) {
        this.mainAxisPosition = offset;
        // x in the upper 32 bits (mirrored for right-to-left), y in the lower 32 bits
        this.offset = (long) (this.layoutDirection == ComposeLayoutDirection.Rtl ? mainAxisLayoutSize - crossAxisLayoutSize - this.lane : crossAxisLayoutSize) << 32 | mainAxisOffset & 0xffffffffL;
        this.lineIndex = lineIndex;
        this.spanIndex = spanIndex;
    }

    @Override
    public final void updatePosition(int mainAxisOffset, int mainAxisLayoutSize, int offset) {
        // Passes a cross-axis value of 0 and resets the line and span to -1.
        position(mainAxisOffset, 0, mainAxisLayoutSize, offset, -1, -1);
    }

    @Override
    public long getOffset(int index) {
        return this.offset;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public int getSize() {
        // Returns the number of placeables, not a pixel size.
        return this.placeables.size();
    }

    @Override
    public int getSpacing() {
        // Returns the clamped main-axis size with spacing, not the raw spacing.
        return this.mainAxisSizeWithSpacings;
    }

    @Override
    public int getCrossAxisSize() {
        return this.crossAxisSize;
    }

    @Override
    public int getStartSpacing() {
        return this.startSpacing;
    }

    @Override
    public Object getContentType(int index) {
        // index picks a placeable, so it must be below getSize().
        return this.placeables.get(index).getParentData();
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void markPlaced() {
        this.ready = true;
    }
}
