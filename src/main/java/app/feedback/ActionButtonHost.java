/*
 * Renders one of three variants chosen by kind. Each variant passes a PartnerPageSlot, built from
 * the same target and two state values, to aa_2.n together with its own content lambda. invoke
 * receives the composer and an int of flag bits. A new slot is created only when g reports target
 * changed or when P returns e1.n_2.a, and it is then handed to l0; otherwise the object returned
 * by P is used as it is. Every branch returns z_2.a.
 */
package app.feedback;

import app.ui.aa_2;
import app.ui.z4_2;

import app.ui.screens2.ComposeScreens;

import app.db.e1_2;
import app.db.t_2;

import mc.z_2;

public final class ActionButtonHost implements ad.p_2 {
    /**
     * Kinds 0 and 1 pick their own content lambdas. Any other value takes the default branch,
     * which builds the slot with index 2 and uses dismissButtonContent.
     */
    public final int kind;
    public final z4_2 target;
    public final e1_2 firstState;
    public final e1_2 secondState;

    public ActionButtonHost(z4_2 target, e1_2 firstState, e1_2 secondState, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        e1_2 firstState = this.firstState;
        e1_2 secondState = this.secondState;
        e1.o_2 composer = (e1.o_2) obj;
        int changed = ((Number) obj2).intValue();
        switch (kind) {
            case 0: {
                t_2 composerImpl = (t_2) composer;
                // S gets the low bit and whether the two low bits differ from 2. For changed = 2
                // the second argument is false; for changed = 3 it is true. When S returns false,
                // only V runs and no slot or content call happens.
                if (!composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    composerImpl.V();
                } else {
                    z4_2 target = this.target;
                    boolean targetChanged = composerImpl.g(target);
                    Object onClick = composerImpl.P();
                    // The slot is rebuilt either when the target differs, as g reports, or when P
                    // yields e1.n_2.a. Both cases lead to the same construction and l0 call.
                    if (targetChanged || onClick == e1.n_2.a) {
                        // The index 0 matches this case. The other branches pass 1 and 2 with the
                        // same target and states.
                        onClick = new PartnerPageSlot(target, firstState, secondState, 0);
                        composerImpl.l0(onClick);
                    }
                    aa_2.n((ad.a_2) onClick, null, false, null, null, null, ProfileComposables.dateFieldLambda, composerImpl, 805306368, 510);
                }
                break;
            }
            case 1: {
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    composerImpl.V();
                } else {
                    z4_2 target = this.target;
                    boolean targetChanged = composerImpl.g(target);
                    Object onClick = composerImpl.P();
                    if (targetChanged || onClick == e1.n_2.a) {
                        onClick = new PartnerPageSlot(target, firstState, secondState, 1);
                        composerImpl.l0(onClick);
                    }
                    aa_2.n((ad.a_2) onClick, null, false, null, null, null, ComposeScreens.confirmButtonContent, composerImpl, 805306368, 510);
                }
                break;
            }
            default: {
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    composerImpl.V();
                } else {
                    z4_2 target = this.target;
                    boolean targetChanged = composerImpl.g(target);
                    Object onClick = composerImpl.P();
                    if (targetChanged || onClick == e1.n_2.a) {
                        onClick = new PartnerPageSlot(target, firstState, secondState, 2);
                        composerImpl.l0(onClick);
                    }
                    aa_2.n((ad.a_2) onClick, null, false, null, null, null, ComposeScreens.dismissButtonContent, composerImpl, 805306368, 510);
                }
                break;
            }
        }
        return z_2.a;
    }
}
