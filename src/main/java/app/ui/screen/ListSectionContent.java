/*
 * Forwards a stored list, map, enabled flag and two callbacks to HomeContentKt.RecommendationList,
 * taking the composer from the first invoke argument and ignoring the second.
 */
package app.ui.screen;

import java.util.List;
import java.util.Map;

public final class ListSectionContent implements ad.p_2 {
    // Selects which of the merged composable bodies runs.
    public final int classId;
    public final List items;
    public final Map itemMap;
    public final boolean enabled;
    public final ad.l_2 onItemClick;
    public final ad.a_2 onAction;

    /**
     * classId is taken from the last argument i2; the sixth argument i is not stored.
     */
    public ListSectionContent(List list, Map map, boolean z, ad.l_2 function1, ad.a_2 function0, int i, int i2) {
        this.classId = i2;
        this.items = list;
        this.itemMap = map;
        this.enabled = z;
        this.onItemClick = function1;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so every classId renders RecommendationList
        // identically, with e1.b_2.C(1) as the final argument.
        switch (this.classId) {
            case 0:
                e1.o_2 composer = (e1.o_2) obj;
                HomeContentKt.RecommendationList(this.items, this.itemMap, this.enabled, this.onItemClick, this.onAction, composer, e1.b_2.C(1));
                return mc.z_2.a;
            default:
                e1.o_2 composer2 = (e1.o_2) obj;
                HomeContentKt.RecommendationList(this.items, this.itemMap, this.enabled, this.onItemClick, this.onAction, composer2, e1.b_2.C(1));
                return mc.z_2.a;
        }
    }
}
