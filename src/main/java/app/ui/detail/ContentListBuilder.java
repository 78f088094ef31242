/*
 * Fills a lazy list scope with one row for each element of items, each drawn by a
 * LazyItemRenderer. When allItems holds more than ten entries, it also adds one trailing
 * ContentCardList item. kind selects the key mapper, the getter, the renderer kind and the card
 * kind used for each category.
 */
package app.ui.detail;

import app.data.queries.LazyListScope;
import app.db.CaptureHandler;
import app.feedback.IndexedGetter;
import app.ui.appointments.CacheKeyMapper;
import functions.Function1;
import androidx.navigation.NavController;
import composable.ComposableLambda;
import lang.Unit;

import java.util.List;

public final class ContentListBuilder implements Function1 {
    // 0 builds the educational resources list, any other value the student life list
    public final int kind;
    public final List items;
    public final List allItems;
    public final NavController listState;

    public ContentListBuilder(List list, List list2, NavController listState, int i) {
        this.kind = i;
        this.items = list;
        this.allItems = list2;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        return switch (i) {
            case 0 -> {
                LazyListScope lazyColumn = (LazyListScope) obj;
                // Each kind gives CacheKeyMapper, CaptureHandler and IndexedGetter different
                // numeric selectors: 16, 2 and 6 here versus 19, 3 and 8 below. The row count
                // comes from items.size(), so an empty list adds no rows.
                CacheKeyMapper keyMapper = new CacheKeyMapper(16);
                List list = this.items;
                // Rows use LazyItemRenderer kind 1 in this branch and kind 3 in the other, with
                // the same ComposableLambda key in both.
                lazyColumn.items(list.size(), new CaptureHandler(keyMapper, 2, list), new IndexedGetter(6, list), new ComposableLambda(802480018, new LazyItemRenderer(list, this.listState, 1), true));
                // The test is strict: with exactly 10 entries in allItems no card is added, and
                // with 11 it is. The card receives allItems rather than items, so it can hold more
                // entries than the rows shown above.
                if (allItems.size() > 10) {
                    LazyListScope.item$default(lazyColumn, new ComposableLambda(-68572346, new ContentCardList(this.allItems, this.listState, 0), true));
                }
                yield Unit.INSTANCE;
            }
            default -> {
                LazyListScope lazyColumn = (LazyListScope) obj;
                CacheKeyMapper keyMapper = new CacheKeyMapper(19);
                List list = this.items;
                lazyColumn.items(list.size(), new CaptureHandler(keyMapper, 3, list), new IndexedGetter(8, list), new ComposableLambda(802480018, new LazyItemRenderer(list, this.listState, 3), true));
                if (allItems.size() > 10) {
                    LazyListScope.item$default(lazyColumn, new ComposableLambda(2093271648, new ContentCardList(this.allItems, this.listState, 1), true));
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
