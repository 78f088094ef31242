/*
 * Adapts interval content to the lazy layout item interface: keys, content types and item
 * composables come from itemsSource, while keyIndexMap maps between keys and indices.
 */
package app.lazy

import androidx.compose.runtime.Composable
import app.keymap.KeyIndexMap
import app.lazylayout.ItemProvider
import app.lazylayout.PinnableItem

class LazyItemProvider(
    val itemsState: ScrollState,
    val itemsSource: ListIntervalContent,
    val keyIndexMap: KeyIndexMap
) : ItemProvider {
    override val itemCount: Int
        get() = itemsSource.intervals().size

    override fun itemKey(index: Int): Any {
        // Falls back to the source's own key when the map has none for this index.
        return keyIndexMap.getKey(index) ?: itemsSource.getKey(index)
    }
    override fun itemContentType(index: Int): Any? {
        return itemsSource.getContentType(index)
    }
    @Composable
    override fun Item(index: Int, key: Any) {
        // Each item is composed inside PinnableItem with its key, its index and the state's pinned
        // items.
        PinnableItem(key, index, itemsState.pinnedItems) {
            itemsSource.ItemContent(index)
        }
    }

    override fun indexOf(key: Any): Int {
        return keyIndexMap.getIndex(key)
    }
    /**
     * Equality and hashCode depend only on itemsSource.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return itemsSource == other.itemsSource
    }
    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }
}
