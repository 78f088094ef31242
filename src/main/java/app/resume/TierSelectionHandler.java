package app.resume;

import com.selnenix.app.data.model.AiServiceTier;
import com.selnenix.app.ui.navigation.PaymentScreen;
import com.selnenix.app.ui.navigation.ProInterview;
import com.selnenix.app.ui.navigation.ProLor;
import com.selnenix.app.ui.navigation.ProPortfolio;
import com.selnenix.app.ui.navigation.ProResume;
import com.selnenix.app.ui.navigation.ProSop;

import f5.c0_2;

// Opens the professional tool when subscribed, else the payment screen; other tiers are selected in place.
public final class TierSelectionHandler implements ad.l_2 {
    public final c0_2 navigator;
    public final boolean hasSubscription;
    public final AiToolViewModel tierHandler;
    public final int index;

    /**
     * The subscription flag is captured once, when the handler is built. A change to the
     * subscription only takes effect once a new handler is created.
     */
    public TierSelectionHandler(boolean hasSubscription, c0_2 navigator, AiToolViewModel tierHandler, int index) {
        this.index = index;
        this.hasSubscription = hasSubscription;
        this.navigator = navigator;
        this.tierHandler = tierHandler;
    }

    /**
     * The index picks the tool. 0 is interview, 1 LOR, 2 portfolio, 3 resume, and every other
     * value falls through to SOP.
     */
    @Override
    public final Object invoke(Object tier) {
        switch (this.index) {
            case 0:
                // The cast assumes the caller always passes an AiServiceTier. Any other type
                // throws ClassCastException.
                AiServiceTier aiServiceTier = (AiServiceTier) tier;
                // Only the PROFESSIONAL tier navigates. With a subscription it opens the tool
                // screen, without one it opens the payment screen tagged with the tool's key.
                // Every other tier is handed to selectTier and no navigation happens.
                if (aiServiceTier == AiServiceTier.PROFESSIONAL) {
                    if (this.hasSubscription) {
                        c0_2.d(this.navigator, new ProInterview());
                    } else {
                        // The key string names the tool that the payment screen was opened for.
                        // Each case uses a different key, and the keys should match what the
                        // payment flow expects.
                        c0_2.d(this.navigator, new PaymentScreen("interview"));
                    }
                } else {
                    this.tierHandler.selectTier(aiServiceTier);
                }
                return mc.z_2.a;
            case 1:
                AiServiceTier aiServiceTier2 = (AiServiceTier) tier;
                if (aiServiceTier2 == AiServiceTier.PROFESSIONAL) {
                    if (this.hasSubscription) {
                        c0_2.d(this.navigator, new ProLor());
                    } else {
                        c0_2.d(this.navigator, new PaymentScreen("lor"));
                    }
                } else {
                    this.tierHandler.selectTier(aiServiceTier2);
                }
                return mc.z_2.a;
            case 2:
                AiServiceTier aiServiceTier3 = (AiServiceTier) tier;
                if (aiServiceTier3 == AiServiceTier.PROFESSIONAL) {
                    if (this.hasSubscription) {
                        c0_2.d(this.navigator, new ProPortfolio());
                    } else {
                        c0_2.d(this.navigator, new PaymentScreen("portfolio"));
                    }
                } else {
                    this.tierHandler.selectTier(aiServiceTier3);
                }
                return mc.z_2.a;
            case 3:
                AiServiceTier aiServiceTier4 = (AiServiceTier) tier;
                if (aiServiceTier4 == AiServiceTier.PROFESSIONAL) {
                    if (this.hasSubscription) {
                        c0_2.d(this.navigator, new ProResume());
                    } else {
                        c0_2.d(this.navigator, new PaymentScreen("resume"));
                    }
                } else {
                    this.tierHandler.selectTier(aiServiceTier4);
                }
                return mc.z_2.a;
            default:
                AiServiceTier aiServiceTier5 = (AiServiceTier) tier;
                if (aiServiceTier5 == AiServiceTier.PROFESSIONAL) {
                    if (this.hasSubscription) {
                        c0_2.d(this.navigator, new ProSop());
                    } else {
                        c0_2.d(this.navigator, new PaymentScreen("sop"));
                    }
                } else {
                    this.tierHandler.selectTier(aiServiceTier5);
                }
                return mc.z_2.a;
        }
    }
}
