/*
 * Splits the total item count from the source into blocks of itemsPerBucket items. It maps item
 * indices to blocks, estimates a row count, and builds one span list per block. The last list
 * built is cached and reused by any later block of the same size. itemsPerBucket must be set to a
 * positive value before any of these methods divide by it.
 */
package app.lazy;

import app.batch.BucketEntry;
import app.collections.EmptyItems;
import app.function.BinaryFunction;
import app.logging.ComposeLogger;

import java.util.ArrayList;
import java.util.List;

public final class ScrollbarState {
    public final AiToolViewModel source;

    public final ArrayList<BookingViewModel> buckets;

    public int itemsPerBucket;

    public int lastIndex;

    public final ArrayList<Object> pending;

    public int cachedCount;
    public int cachedStart;
    public int cachedEnd;

    public Object cachedItems;

    public ScrollbarState(AiToolViewModel source) {
        this.source = source;
        ArrayList<BookingViewModel> buckets = new ArrayList<>();
        buckets.add(new BookingViewModel(0, 0));
        this.buckets = buckets;
        this.lastIndex = -1;
        this.pending = new ArrayList<>();
        this.cachedItems = EmptyItems.INSTANCE;
    }

    public final int getBlockIndex(int itemIndex) {
        // An empty source maps every index to block 0 and skips the division.
        if (getTotalCount() <= 0) {
            return 0;
        }
        if (itemIndex >= getTotalCount()) {
            // This only logs; the division still runs, so index 25 with 10 per bucket gives block
            // 2.
            ComposeLogger.log("ItemIndex > total count");
        }
        return itemIndex / this.itemsPerBucket;
    }

    // Span of the item, asked from the interval that contains it
    public int getItemSize(int i) {
        BucketEntry bucket = this.source.counts.get(i);
        // The bucket covering i supplies its start, so the span function gets an index local to
        // its interval.
        int localIndex = i - bucket.start;
        BinaryFunction spanFunction = ((IntervalContent) bucket.payload).spanFunction;
        Integer boxedIndex = localIndex;
        return (int) ((OpenHelperCallback) spanFunction.invoke(SpanScope.INSTANCE, boxedIndex)).span;
    }

    public final int estimateRows() {
        // For example, 100 items with 4 per bucket give sqrt(25) + 1 = 6.
        return ((int) Math.sqrt(getTotalCount() * 1.0d / this.itemsPerBucket)) + 1;
    }

    public final LazyItemBlock buildBlock(int blockIndex) {
        int startIndex = blockIndex * this.itemsPerBucket;
        // The last block can be shorter: 25 items with 10 per bucket give block 2 a start of 20
        // and a size of 5.
        int endIndex = Math.min(this.itemsPerBucket, getTotalCount() - startIndex);

        int markerCount = 0;
        int blockSize = Math.max(0, endIndex);
        // Every list built holds only span-1 entries, so any cached list of the same length can be
        // reused as is.
        if (blockSize == ((List) this.cachedItems).size()) {
            return new LazyItemBlock(startIndex, (List) this.cachedItems);
        }
        ArrayList arrayList = new ArrayList(blockSize);
        while (markerCount < blockSize) {
            arrayList.add(new OpenHelperCallback(1));
            markerCount++;
        }
        ArrayList spans = arrayList;
        this.cachedItems = spans;
        return new LazyItemBlock(startIndex, spans);
    }

    public final int getTotalCount() {
        return this.source.counts.total;
    }
}
