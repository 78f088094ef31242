/*
 * Turns a two-argument callback into a call to one of three PartnershipScreens functions. The
 * variant fixed at construction picks the function, and each one receives the same navigation
 * controller, the same view model and the composer passed as the first argument.
 */
package app.filter;

import app.db.ComposeStateKt;
import app.db.Composer;

import navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterActionHandler implements Function2 {
    public final int variant;
    public final NavController store;
    public final PartnerViewModel stateHolder;

    public FilterActionHandler(NavController navController, PartnerViewModel partnerViewModel, int i, int variant) {
        this.variant = variant;
        this.store = navController;
        this.stateHolder = partnerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        // Variant 0 calls requestListScreen, 1 calls requestFormScreen, and any other value falls
        // through to requestDetailsScreen.
        switch (this.variant) {
            case 0:
                PartnershipScreens.requestListScreen(this.store, this.stateHolder, (Composer) obj, ComposeStateKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 1:
                PartnershipScreens.requestFormScreen(this.store, this.stateHolder, (Composer) obj, ComposeStateKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            default:
                PartnershipScreens.requestDetailsScreen(this.store, this.stateHolder, (Composer) obj, ComposeStateKt.updateChangedFlags(65));
                return Unit.INSTANCE;
        }
    }
}
