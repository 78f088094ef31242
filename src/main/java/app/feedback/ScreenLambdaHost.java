/*
 * Dispatches on kind to one of twenty-one rendering paths, all of which take the stored content
 * lambda. Most paths pass content to aa_2.n or aa_2.j together with a fixed slot lambda from a
 * screen class, while kinds 1, 2, 11 and 19 call a named screen function directly. Gated paths
 * pass the low flag bit and a test of the two low bits to S, and call V instead when S returns
 * false. Kind 18 nests a second ScreenLambdaHost of kind 20, which falls into the default path.
 */
package app.feedback;

import app.ui.aa_2;
import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.j0_2;
import app.ui.o0_2;
import app.ui.p0_2;

import app.ui.account.AccountComposables;
import app.resume.AiToolScreen;
import app.academic.state.ApplicantFormComposables;
import app.consult.ui.ConsultationScreensKt;
import app.filter.PartnershipScreens;
import app.profile.ProfileScreens;
import app.ui.screen.HomeContentKt;
import app.ui.screen2.ScreenComposables;
import app.ui.screens2.ComposeScreens;

import c0.k1_2;

import app.db.t_2;

import mc.z_2;

public final class ScreenLambdaHost implements ad.p_2 {
    /**
     * Values 0 to 19 select explicit cases. Any other value, including the 20 that case 18 uses,
     * runs the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever call the branch makes; this class never invokes it itself.
     */
    public final ad.a_2 content;

    /**
     * The middle int is not stored. This constructor therefore yields the same object as the
     * two-argument one given the same kind and content.
     */
    public ScreenLambdaHost(ad.a_2 content, int ignored, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ad.a_2 content = this.content;
        // Never reassigned, so each shouldRun reduces to whether the two low bits of changed
        // differ from 2. For example, changed = 6 gives false and changed = 7 gives true.
        boolean fallback = false;
        z_2 unit = z_2.a;
        switch (kind) {
            case 0: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int skipBit = changed & 1;
                t_2 composerImpl = (t_2) composer;
                // The branches are in the opposite order to the later cases, with the same effect:
                // the content call when S returns true, V otherwise.
                if (composerImpl.S(skipBit, shouldRun)) {
                    aa_2.n(this.content, null, false, null, null, null, ProfileComposables.avatarLambda, composerImpl, 805306368, 510);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 1: {
                e1.o_2 composer = (e1.o_2) obj;
                ((Number) obj2).intValue();
                HomeContentKt.ContentContainer(content, composer, e1.b_2.C(1));
                break;
            }
            case 2: {
                e1.o_2 composer = (e1.o_2) obj;
                ((Number) obj2).intValue();
                ProfileScreens.showGradientCard(content, composer, e1.b_2.C(1));
                break;
            }
            case 3: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                // From here on each gated case tests the negation of S: V runs when S returns
                // false, otherwise the single content call runs.
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    // closeButtonContent comes from the same ComposeScreens class that supplies
                    // the confirm and dismiss content in ActionButtonHost.
                    aa_2.n(this.content, null, false, null, null, null, ComposeScreens.closeButtonContent, composerImpl, 805306368, 510);
                }
                break;
            }
            case 4: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    k1_2 padding = p0_2.a;
                    // Colors are derived from the w field of the object that composerImpl.k
                    // returns for e2_2.a, and they go into the fifth argument of aa_2.b. This is
                    // the only branch that uses aa_2.b, and it passes 494 rather than 510 as the
                    // last argument.
                    o0_2 colors = p0_2.b(((c2_2) composerImpl.k(e2_2.a)).w, 0L, composerImpl, 14);
                    aa_2.b(this.content, null, false, null, colors, null, null, null, PartnershipScreens.lambdaHeader, composerImpl, 805306368, 494);
                }
                break;
            }
            // Kinds 5 to 8 differ only in which PartnershipScreens slot lambda goes to aa_2.n.
            case 5: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.n(this.content, null, false, null, null, null, PartnershipScreens.lambdaLanguageTab, composerImpl, 805306368, 510);
                }
                break;
            }
            case 6: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.n(this.content, null, false, null, null, null, PartnershipScreens.lambdaFormError, composerImpl, 805306368, 510);
                }
                break;
            }
            case 7: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.n(this.content, null, false, null, null, null, PartnershipScreens.lambdaButtonIcon, composerImpl, 805306368, 510);
                }
                break;
            }
            case 8: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.n(this.content, null, false, null, null, null, PartnershipScreens.lambdaSectionIcon, composerImpl, 805306368, 510);
                }
                break;
            }
            // Kinds 9 and 10 repeat the gated aa_2.n pattern with slots from AccountComposables
            // and AiToolScreen.
            case 9: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.n(this.content, null, false, null, null, null, AccountComposables.actionButtonContent, composerImpl, 805306368, 510);
                }
                break;
            }
            case 10: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.n(this.content, null, false, null, null, null, AiToolScreen.ContentBody, composerImpl, 805306368, 510);
                }
                break;
            }
            case 11: {
                e1.o_2 composer = (e1.o_2) obj;
                ((Number) obj2).intValue();
                // Called directly with no S check, like ContentContainer and showGradientCard
                // above.
                AiToolScreen.AiToolButton(content, composer, e1.b_2.C(1));
                break;
            }
            // The numeric suffixes do not follow the case numbers: kind 12 passes kindSlot14 and
            // kind 13 passes kindSlot12.
            case 12: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.n(this.content, null, false, null, null, null, AiToolScreen.kindSlot14, composerImpl, 805306368, 510);
                }
                break;
            }
            case 13: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.n(this.content, null, false, null, null, null, AiToolScreen.kindSlot12, composerImpl, 805306368, 510);
                }
                break;
            }
            case 14: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    // Uses aa_2.j with the constants 196608 and 30 instead of aa_2.n. The default
                    // branch calls aa_2.j the same way.
                    aa_2.j(this.content, null, false, null, AiToolScreen.modeSlot19, composerImpl, 196608, 30);
                }
                break;
            }
            case 15: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.n(this.content, null, false, null, null, null, ApplicantFormComposables.formActionContent, composerImpl, 805306368, 510);
                }
                break;
            }
            // Kinds 15 to 17 draw their slots from ApplicantFormComposables and ScreenComposables,
            // with the same gated call.
            case 16: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.n(this.content, null, false, null, null, null, ScreenComposables.footerSlot, composerImpl, 805306368, 510);
                }
                break;
            }
            case 17: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.n(this.content, null, false, null, null, null, ScreenComposables.toolbarSlot, composerImpl, 805306368, 510);
                }
                break;
            }
            case 18: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    // The third argument wraps a new ScreenLambdaHost of kind 20, sharing the same
                    // content, through m1.d_2.e. Since 20 has no case, that inner instance runs
                    // the default branch and passes content to aa_2.j with cachedLambda16.
                    j0_2.e(ConsultationScreensKt.cachedLambda15, null, m1.d_2.e(-95503774, new ScreenLambdaHost(20, content), composerImpl), null, 0.0F, null, null, composerImpl, 390,
                            250);
                }
                break;
            }
            case 19: {
                e1.o_2 composer = (e1.o_2) obj;
                ((Number) obj2).intValue();
                // As in kinds 1, 2 and 11, the flag int is replaced by e1.b_2.C(1).
                ConsultationScreensKt.AssistantChatScreen(content, composer, e1.b_2.C(1));
                break;
            }
            // Reached by the kind-20 instance that case 18 creates, and by any value without its
            // own case.
            default: {
                e1.o_2 composer = (e1.o_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                t_2 composerImpl = (t_2) composer;
                if (!composerImpl.S(changed & 1, shouldRun)) {
                    composerImpl.V();
                } else {
                    aa_2.j(this.content, null, false, null, ConsultationScreensKt.cachedLambda16, composerImpl, 196608, 30);
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Case 18 uses this constructor for the nested instance. Its argument order is the reverse of
     * the three-argument constructor.
     */
    public ScreenLambdaHost(int kind, ad.a_2 content) {
        this.kind = kind;
        this.content = content;
    }
}
