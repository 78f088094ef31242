/*
 * Two-argument composable wrapper that packs one of two argument sets into seven untyped Object
 * slots plus a flag and a callback, then unpacks them by kind on invoke. The constructor taking
 * lists and maps sets kind 0 and forwards to DetailSections.recommendationFilters. The constructor
 * taking grid cells, modifier, grid state, padding, arrangements and fling behaviour sets kind 1
 * and forwards to xe.g_2.g. Each invoke branch casts the slots back to the types its own
 * constructor stored, so reading them under the other kind's types would throw ClassCastException.
 */
package app.ui.detail;

import c0.j1_2;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterScreen implements Function2 {
    public final int kind;
    /**
     * What the slots hold depends on kind. In kind 0, first to fourth are the two lists and two
     * maps, and fifth to seventh are onChange and the two actions. In kind 1, they hold cells,
     * modifier, gridState, padding, the two arrangements and flingBehavior.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * enabled and callback are typed fields used by both kinds, so they need no casts.
     */
    public final boolean enabled;
    public final Function1 callback;

    public FilterScreen(f0.a_2 cells, q1.s_2 modifier, f0.z_2 gridState, j1_2 padding, c0.g_2 verticalArrangement, c0.e_2 horizontalArrangement, y.g0_2 flingBehavior, boolean z, Function1 function1, int i) {
        this.kind = 1;
        this.first = cells;
        this.second = modifier;
        this.third = gridState;
        this.fourth = padding;
        this.fifth = verticalArrangement;
        this.sixth = horizontalArrangement;
        this.seventh = flingBehavior;
        this.enabled = z;
        this.callback = function1;
    }

    /**
     * function1 goes to callback while onChange goes to the fifth slot, so the two Function1
     * arguments must not be swapped.
     */
    public FilterScreen(boolean z, List firstList, List secondList, Map firstMap, Map secondMap, Function1 function1, Function1 onChange, Function0 firstAction, Function0 secondAction, int i) {
        this.kind = 0;
        this.enabled = z;
        this.first = firstList;
        this.second = secondList;
        this.third = firstMap;
        this.fourth = secondMap;
        this.callback = function1;
        this.fifth = onChange;
        this.sixth = firstAction;
        this.seventh = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                List firstList = (List) this.first;
                List secondList = (List) this.second;
                Map firstMap = (Map) this.third;
                Map secondMap = (Map) this.fourth;
                Function1 onChange = (Function1) this.fifth;
                Function0 firstAction = (Function0) this.sixth;
                Function0 secondAction = (Function0) this.seventh;
                e1.o_2 composer = (e1.o_2) obj;
                int changed = e1.b_2.C(1);
                DetailSections.recommendationFilters(this.enabled, firstList, secondList, firstMap, secondMap, this.callback, onChange, firstAction, secondAction, composer, changed);
                break;
            }
            default: {
                f0.a_2 cells = (f0.a_2) this.first;
                q1.s_2 modifier = (q1.s_2) this.second;
                f0.z_2 gridState = (f0.z_2) this.third;
                j1_2 padding = (j1_2) this.fourth;
                c0.g_2 verticalArrangement = (c0.g_2) this.fifth;
                c0.e_2 horizontalArrangement = (c0.e_2) this.sixth;
                y.g0_2 flingBehavior = (y.g0_2) this.seventh;
                e1.o_2 composer = (e1.o_2) obj;
                // The two kinds derive their changed flags from different fixed constants; both
                // ignore the second invoke argument.
                int changed = e1.b_2.C(1769473);
                xe.g_2.g(cells, modifier, gridState, padding, verticalArrangement, horizontalArrangement, flingBehavior, this.enabled, this.callback, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
