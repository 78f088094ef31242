/*
 * Routes a chosen AiServiceTier for one of five tools, picked by index. For PROFESSIONAL, it
 * navigates to that tool's Pro screen when subscribed, or otherwise to a PaymentScreen carrying
 * the tool's key; every other tier goes to tierHandler.selectTier. The subscription flag is
 * captured at construction and never re-read, so a changed subscription needs a new handler.
 */
package app.resume;

import com.selnenix.app.data.model.AiServiceTier;
import com.selnenix.app.ui.navigation.PaymentScreen;
import com.selnenix.app.ui.navigation.ProInterview;
import com.selnenix.app.ui.navigation.ProLor;
import com.selnenix.app.ui.navigation.ProPortfolio;
import com.selnenix.app.ui.navigation.ProResume;
import com.selnenix.app.ui.navigation.ProSop;

import androidx.navigation.NavController;

// Opens the professional tool when subscribed, else the payment screen; other tiers are selected in place.
public final class TierSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final NavController navigator;
    public final boolean hasSubscription;
    public final AiToolViewModel tierHandler;
    public final int index;

    /**
     * The parameter order differs from the field order, with hasSubscription first; passing
     * arguments in field order does not compile because boolean and NavController differ in type.
     */
    public TierSelectionHandler(boolean hasSubscription, NavController navigator, AiToolViewModel tierHandler, int index) {
        this.index = index;
        this.hasSubscription = hasSubscription;
        this.navigator = navigator;
        this.tierHandler = tierHandler;
    }

    @Override
    public final Object invoke(Object tier) {
        // Index 0 is interview, 1 is lor, 2 is portfolio and 3 is resume; any other value,
        // negative included, is treated as sop. For example, index 2 with PROFESSIONAL and
        // hasSubscription false navigates to PaymentScreen("portfolio").
        switch (this.index) {
            case 0:
                // An argument that is not an AiServiceTier throws ClassCastException. A null
                // passes the cast, fails the identity test and reaches selectTier as null.
                AiServiceTier aiServiceTier = (AiServiceTier) tier;
                if (aiServiceTier == AiServiceTier.PROFESSIONAL) {
                    if (this.hasSubscription) {
                        this.navigator.navigate(new ProInterview(), null, null);
                    } else {
                        // Each case passes its own key here: interview, lor, portfolio, resume or
                        // sop.
                        this.navigator.navigate(new PaymentScreen("interview"), null, null);
                    }
                } else {
                    // No navigation happens for non-professional tiers; selectTier is the only
                    // call made.
                    this.tierHandler.selectTier(aiServiceTier);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                AiServiceTier aiServiceTier2 = (AiServiceTier) tier;
                if (aiServiceTier2 == AiServiceTier.PROFESSIONAL) {
                    if (this.hasSubscription) {
                        this.navigator.navigate(new ProLor(), null, null);
                    } else {
                        this.navigator.navigate(new PaymentScreen("lor"), null, null);
                    }
                } else {
                    this.tierHandler.selectTier(aiServiceTier2);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                AiServiceTier aiServiceTier3 = (AiServiceTier) tier;
                if (aiServiceTier3 == AiServiceTier.PROFESSIONAL) {
                    if (this.hasSubscription) {
                        this.navigator.navigate(new ProPortfolio(), null, null);
                    } else {
                        this.navigator.navigate(new PaymentScreen("portfolio"), null, null);
                    }
                } else {
                    this.tierHandler.selectTier(aiServiceTier3);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                AiServiceTier aiServiceTier4 = (AiServiceTier) tier;
                if (aiServiceTier4 == AiServiceTier.PROFESSIONAL) {
                    if (this.hasSubscription) {
                        this.navigator.navigate(new ProResume(), null, null);
                    } else {
                        this.navigator.navigate(new PaymentScreen("resume"), null, null);
                    }
                } else {
                    this.tierHandler.selectTier(aiServiceTier4);
                }
                return kotlin.Unit.INSTANCE;
            // The default branch covers index 4 and every unlisted value.
            default:
                AiServiceTier aiServiceTier5 = (AiServiceTier) tier;
                if (aiServiceTier5 == AiServiceTier.PROFESSIONAL) {
                    if (this.hasSubscription) {
                        this.navigator.navigate(new ProSop(), null, null);
                    } else {
                        this.navigator.navigate(new PaymentScreen("sop"), null, null);
                    }
                } else {
                    this.tierHandler.selectTier(aiServiceTier5);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
