/*
 * One-argument callback that receives an e0.j scope and registers the stored items with it through
 * scope.p. It passes the item count, an optional key lookup, a ContentTypeLookup and a
 * ListItemContent wrapped in m1.c_2. The kind picks the variant numbers given to ContentTypeLookup
 * (5, 7, 20, 29) and to ListItemContent (0, 2, 4, 6). Only kind 0 also supplies a key lookup built
 * from ItemKeys; the others pass null. Any kind other than 0, 1 or 2 takes the default branch.
 */
package app.ui.detail;

import common.ContentTypeLookup;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemsListBuilder implements Function1 {
    public final int kind;
    public final List items;
    public final f5.c0_2 navController;

    public ItemsListBuilder(List list, f5.c0_2 navController, int i) {
        this.kind = i;
        this.items = list;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        e0.j scope = (e0.j) obj;
        switch (this.kind) {
            case 0: {
                ItemKeys keys = new ItemKeys(0);
                List items = this.items;
                // The size is read at invoke time, and the same list instance is shared with the
                // key lookup, the content-type lookup and the content object.
                int size = items.size();
                e1.u0_2 keyLookup = new e1.u0_2(keys, 1, items);
                ContentTypeLookup contentType = new ContentTypeLookup(5, items);
                ListItemContent content = new ListItemContent(items, this.navController, 0);
                scope.p(size, keyLookup, contentType, new m1.c_2(2039820996, content, true));
                break;
            }
            case 1: {
                List items = this.items;
                int size = items.size();
                ContentTypeLookup contentType = new ContentTypeLookup(7, items);
                ListItemContent content = new ListItemContent(items, this.navController, 2);
                scope.p(size, null, contentType, new m1.c_2(802480018, content, true));
                break;
            }
            case 2: {
                List items = this.items;
                int size = items.size();
                ContentTypeLookup contentType = new ContentTypeLookup(20, items);
                ListItemContent content = new ListItemContent(items, this.navController, 4);
                scope.p(size, null, contentType, new m1.c_2(802480018, content, true));
                break;
            }
            default: {
                List items = this.items;
                int size = items.size();
                ContentTypeLookup contentType = new ContentTypeLookup(29, items);
                ListItemContent content = new ListItemContent(items, this.navController, 6);
                scope.p(size, null, contentType, new m1.c_2(802480018, content, true));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
