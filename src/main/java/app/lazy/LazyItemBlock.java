/*
 * Pairs a block index with its item list. The no-argument form holds one null item at index 1, and
 * the list-only form starts at index 0.
 */
package app.lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LazyItemBlock {
    public final int blockIndex;
    public final List items;

    public LazyItemBlock() {
        this.blockIndex = 1;
        this.items = Collections.singletonList(null);
    }

    public LazyItemBlock(int blockIndex, List items) {
        this.blockIndex = blockIndex;
        this.items = items;
    }

    public LazyItemBlock(ArrayList items) {
        this.blockIndex = 0;
        this.items = items;
    }
}
