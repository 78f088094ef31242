/*
 * Supplies the label and click handler for an apply-filters button inside a composable callback
 * that receives a composer and an int of flags. When S accepts the flags, the label comes from
 * R.string.apply_filters. The handler is read back through P and reused, unless i or g reports
 * that the filters map or the callback changed, or P returned the e1.n_2.a marker. In those cases
 * a new ConsultantListItem over the same callback, states and map is built and stored with l0.
 * Label and handler then go to BundleListReader.j; when S refuses the flags, V is called instead.
 */
package app.filter;

import com.selnenix.app.R;

import app.components.BundleListReader;
import app.resources.StringResources;

import java.util.Map;

public final class FilterStateContent implements ad.p_2 {
    /**
     * Chooses the handler variant: 0 builds a ConsultantListItem with index 0, and every other
     * value builds it with index 1; nothing else differs between the branches.
     */
    public final int switchIndex;
    public final ad.l_2 onFilterChange;
    public final e1.e1_2 selectedState;
    public final e1.e1_2 cityState;
    public final e1.e1_2 dateState;
    public final e1.e1_2 priceState;
    public final e1.e1_2 sortState;
    public final e1.e1_2 searchState;
    /**
     * The states are only handed on to the handler here. The map and onFilterChange also decide
     * when a cached handler must be rebuilt.
     */
    public final Map filters;
    public final e1.e1_2 filterState;

    public FilterStateContent(int index, ad.l_2 onFilterChange, e1.e1_2 filterState, e1.e1_2 selectedState, e1.e1_2 cityState, e1.e1_2 dateState, e1.e1_2 priceState, e1.e1_2 sortState, e1.e1_2 searchState, Map filters) {
        this.switchIndex = index;
        this.filters = filters;
        this.onFilterChange = onFilterChange;
        this.filterState = filterState;
        this.selectedState = selectedState;
        this.cityState = cityState;
        this.dateState = dateState;
        this.priceState = priceState;
        this.sortState = sortState;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.switchIndex;
        mc.z_2 unit = mc.z_2.a;
        e1.x0 emptyMarker = e1.n_2.a;
        Map map = this.filters;
        ad.l_2 onChange = this.onFilterChange;
        switch (index) {
            case 0: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Compose flags: the body is skipped when nothing changed
                boolean changed = (intValue & 3) != 2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                // Worked flags: 2 gives (2 & 3) == 2, so changed is false and S sees bit 0 as 0. 3
                // gives changed true and bit 0 as 1.
                if (composerImpl.S(intValue & 1, changed)) {
                    String label = StringResources.T(composerImpl, R.string.apply_filters);
                    // The non-short-circuit | makes both i and g run every time, even when i
                    // already reports a change.
                    boolean invalid = composerImpl.i(map) | composerImpl.g(onChange);
                    Object onClick = composerImpl.P();
                    // A reused handler still holds the fields of the instance that built it, which
                    // is why a changed map or callback forces a new ConsultantListItem here.
                    if (invalid || onClick == emptyMarker) {
                        onClick = new ConsultantListItem(0, this.onFilterChange, this.filterState, this.selectedState, this.cityState, this.dateState, this.priceState, this.sortState, this.searchState, this.filters);
                        composerImpl.l0(onClick);
                    }
                    BundleListReader.j(label, (ad.a_2) onClick, null, false, composerImpl, 0, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            // Same steps as case 0; the only difference is that ConsultantListItem receives index
            // 1.
            default: {
                e1.o_2 composer2 = (e1.o_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                e1.t_2 composerImpl2 = (e1.t_2) composer2;
                if (composerImpl2.S(intValue2 & 1, changed2)) {
                    String label2 = StringResources.T(composerImpl2, R.string.apply_filters);
                    boolean invalid2 = composerImpl2.i(map) | composerImpl2.g(onChange);
                    Object onClick2 = composerImpl2.P();
                    if (invalid2 || onClick2 == emptyMarker) {
                        onClick2 = new ConsultantListItem(1, this.onFilterChange, this.filterState, this.selectedState, this.cityState, this.dateState, this.priceState, this.sortState, this.searchState, this.filters);
                        composerImpl2.l0(onClick2);
                    }
                    BundleListReader.j(label2, (ad.a_2) onClick2, null, false, composerImpl2, 0, 12);
                } else {
                    composerImpl2.V();
                }
                return unit;
            }
        }
    }
}
