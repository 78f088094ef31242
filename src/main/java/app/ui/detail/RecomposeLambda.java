/*
 * Holds every argument of one showRecommendedScholarships call and repeats that call, with the
 * same inputs, each time it is invoked with a Composer.
 */
package app.ui.detail;

import app.db.Composer;
import app.db.ComposeStateKt;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import core.Unit;
import modifier.Modifier;

import java.util.List;
import java.util.Map;

public final class RecomposeLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isPremium;
    public final List symbols;
    public final Map previousPrices;
    public final Function1 onScholarshipClick;
    public final Function0 onPremiumClick;
    /**
     * The changed flags from the original call, reused on every repeat.
     */
    public final int changed;

    public RecomposeLambda(Modifier modifier, boolean isPremium, List symbols, Map previousPrices, Function1 onScholarshipClick, Function0 onPremiumClick, int changed) {
        this.modifier = modifier;
        this.isPremium = isPremium;
        this.symbols = symbols;
        this.previousPrices = previousPrices;
        this.onScholarshipClick = onScholarshipClick;
        this.onPremiumClick = onPremiumClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // Bit 0 is forced on before updateChangedFlags, so a captured 4 becomes 5.
        DetailSections.showRecommendedScholarships(this.modifier, this.isPremium, this.symbols, this.previousPrices, this.onScholarshipClick, this.onPremiumClick, composer, ComposeStateKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
