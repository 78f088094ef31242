/*
 * Wraps a list and a tag as a one-argument function that reads the element at the given index and
 * always returns null, whatever the tag holds.
 */
package app.feedback;

import java.util.List;

import functions.Function1;

public final class IndexedGetter implements Function1 {
    public final int tag;
    public final List items;

    public IndexedGetter(int tag, List items) {
        this.tag = tag;
        this.items = items;
    }

    /**
     * obj must be a Number holding an index from 0 to items.size() - 1; otherwise the cast throws
     * ClassCastException or List.get throws IndexOutOfBoundsException before null is returned.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every tag value, listed or not, falls through to the same branch, so the tag never
        // changes the result.
        switch (this.tag) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                // Reads the element at the given index; the result is discarded.
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
