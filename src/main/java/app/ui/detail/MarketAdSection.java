/*
 * Stores a market ad and a NavController and, when invoked with a Composer, draws the ad with
 * flags built from the constant 1. Kind 0 uses HomeScreenKt.showMarketAd and any other kind uses
 * ComposeScreens.InternalAdLanding.
 */
package app.ui.detail;

import com.selnenix.app.data.model.MarketAd;

import app.calculator2.ComposeScreens;
import app.db.Composer;
import app.db.ComposeStateKt;
import functions.SuspendFunction2;
import lang.Unit;
import navigation.NavController;

public final class MarketAdSection implements SuspendFunction2 {

    /**
     * Only the last argument decides kind. The flags that invoke passes on come from the constant
     * 1, not from this constructor.
     */
    public MarketAdSection(MarketAd marketAd, NavController listState, int flags, int i) {
        this.kind = i;
        this.marketAd = marketAd;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        ((Integer) flags).getClass();
        switch (kind){
            case 0: {
                int changed = ComposeStateKt.updateChangedFlags(1);
                HomeScreenKt.showMarketAd(marketAd, listState, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
            // Every value other than 0, not just 1, selects the landing screen.
            default: {
                int changed = ComposeStateKt.updateChangedFlags(1);
                ComposeScreens.InternalAdLanding(marketAd, listState, (Composer) obj, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final MarketAd marketAd;
    public final NavController listState;

}
