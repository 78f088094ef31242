/*
 * Fills e0.j with the rows of a sectioned list. One call to p covers every entry of items,
 * rendering each through a SectionItemsRenderer that receives the section maps and the item
 * lambda. When showMore is set, one more entry holds a LazyItemRenderer for the see-all button.
 */
package app.ui.screen;

import app.feedback.IndexedGetter;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyListBuilder implements Function1 {
    public final List items;
    public final boolean showMore;
    public final Map sections;
    public final Map sectionPositions;
    public final Function1 itemContent;
    public final List allItems;
    public final Function0 onSeeAllSection;

    public LazyListBuilder(List list, boolean z, Map map, Map map2, Function1 function1, List list2, Function0 function0) {
        this.items = list;
        this.showMore = z;
        this.sections = map;
        this.sectionPositions = map2;
        this.itemContent = function1;
        this.allItems = list2;
        this.onSeeAllSection = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        e0.j LazyColumn = (e0.j) obj;
        List list = this.items;
        LazyColumn.p(list.size(), null, new IndexedGetter(3, list), new m1.c_2(2039820996, new SectionItemsRenderer(list, this.sections, this.sectionPositions, this.itemContent, 0), true));
        // The extra entry takes its counts from allItems, not items: 10 entries in allItems give
        // ActionButton(10, 7, ...) however many items are listed.
        if (this.showMore) {
            // Trailing item with the button that leads to the remaining entries.
            e0.j.o(LazyColumn, new m1.c_2(23409953, new LazyItemRenderer(0, this.onSeeAllSection, this.allItems), true));
        }
        return Unit.INSTANCE;
    }
}
