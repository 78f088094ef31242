/*
 * Applies one filter category from a map of values: kind 0 uses housing, kind 1 uses language and
 * any other kind uses migration. applyFilters on the view model runs first, then onDone.
 */
package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class FilterTrackingHandler implements Function1 {
    public final int kind;
    public final PartnerViewModel viewModel;
    public final Function0 onDone;

    public FilterTrackingHandler(PartnerViewModel viewModel, Function0 onDone, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.kind;
        // A non-Map input throws ClassCastException here, and the getClass call in each case
        // throws NullPointerException on null, so neither applyFilters nor onDone runs.
        Map map = (Map) input;
        switch (i) {
            case 0:
                map.getClass();
                this.viewModel.applyFilters("housing", map);
                this.onDone.invoke();
                break;
            case 1:
                map.getClass();
                this.viewModel.applyFilters("language", map);
                this.onDone.invoke();
                break;
            default:
                map.getClass();
                this.viewModel.applyFilters("migration", map);
                this.onDone.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
