/*
 * Carries the arguments of HomeContentKt.RecommendationListWithReasons and calls it with them when
 * invoked as a two-argument function. The first argument is cast to e1.o_2 and passed along with
 * e1.b_2.C(1), the second argument is ignored, and Unit is returned.
 */
package app.ui.screen;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Map sections;
    public final Map sectionPositions;
    public final boolean showMore;
    public final Function1 itemContent;
    public final Function0 onSeeAllSection;

    /**
     * The constructor parameters arrive in a different order from the fields: list, the two maps,
     * the flag, the item lambda, the see-all callback, then changedFlags, with kind last.
     */
    public ContentLayoutLambda(List list, Map map, Map map2, boolean z, Function1 function1, Function0 function0, int changedFlags, int kind) {
        this.kind = kind;
        this.items = list;
        this.sections = map;
        this.sectionPositions = map2;
        this.showMore = z;
        this.itemContent = function1;
        this.onSeeAllSection = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = e1.b_2.C(1);
                // The fields are passed by position. Since sections and sectionPositions are both
                // raw Map, swapping them would still compile and would hand the maps to the wrong
                // parameters.
                HomeContentKt.RecommendationListWithReasons(this.items, this.sections, this.sectionPositions, this.showMore, this.itemContent, this.onSeeAllSection, composer, changed);
                break;
            }
            default: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = e1.b_2.C(1);
                HomeContentKt.RecommendationListWithReasons(this.items, this.sections, this.sectionPositions, this.showMore, this.itemContent, this.onSeeAllSection, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
