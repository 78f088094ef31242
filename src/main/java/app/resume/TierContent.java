/*
 * Builds tier-selection content in two nested layers chosen by type. Any type other than 0 draws
 * hc.a with the tier's ordinal and, as its content, a new TierContent of type 0 sharing the same
 * tier and callbacks. Type 0 draws two zb_2.b options: a basic one selected when tier is BASIC and
 * a professional one selected when tier is PROFESSIONAL. Their click actions are kept in
 * composerImpl and rebuilt only when their inputs change.
 */
package app.resume;

import app.ui.hc;
import app.ui.zb_2;
import actions.AccessCheckedAction;
import app.ui.screens2.CallbackInvoker;
import com.selnenix.app.data.model.AiServiceTier;
import app.ui.detail.ActionContent;

public final class TierContent implements ad.p_2 {
    public final int type;
    public final AiServiceTier tier;
    public final ad.l_2 onTierSelected;
    public final boolean proUnlocked;
    public final ad.a_2 onLockedClick;

    public TierContent(AiServiceTier tier, ad.l_2 onTierSelected, boolean proUnlocked, ad.a_2 onLockedClick, int type) {
        this.type = type;
        this.tier = tier;
        this.onTierSelected = onTierSelected;
        this.proUnlocked = proUnlocked;
        this.onLockedClick = onLockedClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                int intValue = (Integer) obj2;
                // Bit test on the incoming int: 2 gives false, while 0, 1 or 3 give true.
                boolean shouldCompose = (intValue & 3) != 2;
                e1.t_2 composerImpl = (e1.t_2) ((e1.o_2) obj);
                if (composerImpl.S(intValue & 1, shouldCompose)) {
                    AiServiceTier aiServiceTier = this.tier;
                    boolean isBasic = aiServiceTier == AiServiceTier.BASIC;
                    ad.l_2 function1 = this.onTierSelected;
                    boolean changed = composerImpl.g(function1);
                    Object basicClick = composerImpl.P();
                    e1.x0 empty = e1.n_2.a;
                    // A new CallbackInvoker is made and stored with l0 when g reports
                    // onTierSelected as changed or P returns the marker e1.n_2.a; otherwise the
                    // object from P is reused.
                    if (changed || basicClick == empty) {
                        basicClick = new CallbackInvoker(4, function1);
                        composerImpl.l0(basicClick);
                    }
                    zb_2.b(isBasic, (ad.a_2) basicClick, null, false, PortfolioComposables.basicTierLabel, 0L, 0L, composerImpl, 24576);
                    boolean isProfessional = aiServiceTier == AiServiceTier.PROFESSIONAL;
                    boolean unlocked = this.proUnlocked;
                    boolean h = composerImpl.h(unlocked);
                    ad.a_2 function0 = this.onLockedClick;
                    // Non-short-circuit | makes h and both g calls run on every pass, even when an
                    // earlier one already returned true.
                    boolean G = h | composerImpl.g(function0) | composerImpl.g(function1);
                    Object P = composerImpl.P();
                    if (G || P == empty) {
                        // The professional click depends on proUnlocked and onLockedClick as well
                        // as onTierSelected, so a change in any of the three replaces it.
                        P = new AccessCheckedAction(1, function0, function1, unlocked);
                        composerImpl.l0(P);
                    }
                    zb_2.b(isProfessional, (ad.a_2) P, null, false, m1.d_2.e(-1075745130, new ActionContent(unlocked, 3), composerImpl), 0L, 0L, composerImpl, 24576);
                } else {
                    composerImpl.V();
                }
                return mc.z_2.a;
            }
            default: {
                int intValue2 = (Integer) obj2;
                boolean shouldCompose2 = (intValue2 & 3) != 2;
                e1.t_2 composerImpl2 = (e1.t_2) ((e1.o_2) obj);
                if (composerImpl2.S(intValue2 & 1, shouldCompose2)) {
                    AiServiceTier aiServiceTier2 = this.tier;
                    // The inner TierContent is created with type 0, so this outer branch never
                    // recurses into itself.
                    hc.a(aiServiceTier2.ordinal(), j6.r_2.k(androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0f), k0.e_2.a(12)), 0L, 0L, null, null, m1.d_2.e(-1996195885, new TierContent(aiServiceTier2, this.onTierSelected, this.proUnlocked, this.onLockedClick, 0), composerImpl2), composerImpl2, 1572864, 60);
                } else {
                    composerImpl2.V();
                }
                return mc.z_2.a;
            }
        }
    }
}
