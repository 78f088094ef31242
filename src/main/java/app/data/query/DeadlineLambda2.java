/*
 * A two-argument callback that, given a Composer, renders one filter section for the captured
 * DeadlineUiState and callback. Kind 0 renders the location filters, kind 1 the school-level
 * filters, and any other kind the program filters. Each branch passes
 * RecomposeScopeImplKt.updateChangedFlags(1) as the changed flags.
 */
package app.data.query;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class DeadlineLambda2 implements Function2 {
    public final int kind;
    public final DeadlineUiState first;
    public final Function2 second;

    public DeadlineLambda2(DeadlineUiState deadlineUiState, Function2 function2, int i, int kind) {
        this.kind = kind;
        this.first = deadlineUiState;
        this.second = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FilterSections.locationFilters(this.first, this.second, composer, changed);
                break;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                FilterSections.schoolLevelFilters(this.first, this.second, composer, changed2);
                break;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                FilterSections.programFilters(this.first, this.second, composer, changed3);
                break;
        }
        return Unit.INSTANCE;
    }
}
