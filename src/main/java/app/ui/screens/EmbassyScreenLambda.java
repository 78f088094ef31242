/*
 * Draws one of thirty composable bodies, cases 0 to 28 plus default, around a single state holder,
 * each called with the composer and a packed change int. Most bodies take one of two forms. One
 * passes the holder's Boolean value straight to m5_2.a.a. The other remembers a StateResetter or
 * FlagResetAction with a case-specific number and hands it, with a fixed content lambda from
 * another screen, to aa_2.n, aa_2.j or l6_2.a. Cases 7 and 15 add a branch on the holder's String,
 * and case 16 picks an icon and a label from its Boolean.
 */
package app.ui.screens;

import app.ui.aa_2;
import app.ui.l6_2;
import app.ui.m5_2;
import app.ui.q6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.checklist.components.ChecklistComposables;
import app.feedback.ProfileComposables;
import app.ui.detail.HomeScreenKt;
import app.ui.screens2.ComposeScreens;
import app.ui.screens2.FlagResetAction;
import app.db.e1_2;
import app.db.z2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Composable content lambdas of the embassy screen; caseIndex picks the body. */
public final class EmbassyScreenLambda implements Function2 {
    /**
     * Fixed at construction; 0 to 28 pick the matching case, and any other value, negative or
     * above 28, runs the default body.
     */
    public final int caseIndex;
    /**
     * Shared by every case. Cases 1 to 3, 8, 16, 20 to 28 and default cast its value to Boolean,
     * and cases 7 and 15 cast it to String. The holder passed must hold the type its caseIndex
     * expects, or a ClassCastException follows. The remaining cases only hand the holder to a
     * remembered action.
     */
    public final e1_2 state;

    public EmbassyScreenLambda(e1_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Composer $composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (caseIndex) {
            case 0: {
                // changed & 3 keeps the two low bits, and only a result of 2 skips. So changed = 2
                // or 6 gives false, while 0, 1, 3 or 7 give true. Every case below repeats this
                // exact test.
                boolean shouldRun = (changed & 3) != 2;
                // The low bit alone goes to S together with shouldRun; each case forms the same
                // pair.
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                // When S returns false, the body is not run and skipToGroupEnd is called instead.
                // The output composed earlier for this body then stays in place.
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    // The resetter is built only when the remembered slot is empty and is reused
                    // on every later pass. Nothing keys it, so it keeps the tag and state it was
                    // built with for as long as the slot holds it. The same rule applies to every
                    // remembered action in this class.
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        function0 = new StateResetter(this.state, 1);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    // The same aa_2.n call, with the same two trailing ints, recurs in cases 6, 9
                    // to 14 and 17 to 19; only the action and the content lambda change.
                    aa_2.n((Function0) function0, null, false, null, null, null, EmbassyComposablesKt.lambdaStatusBadge, $composer$iv, 805306374, 510);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Passes the Boolean value to m5_2.a.a; the cast lets null through unchanged. This
            // body is repeated word for word in cases 2, 3, 8, 20 to 28 and default, and each copy
            // must be edited on its own.
            case 1: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 1, reading the same holder as a Boolean.
            case 2: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to case 1; an editor changing one of these Boolean bodies should check
            // every copy listed there.
            case 3: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 4 remembers a StateResetter tagged 7 and passes titleLambda to aa_2.j. Cases 7
            // and 15 use the same call with the same trailing ints in their non-empty branches.
            case 4: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Tag 7 also appears in case 15, but there on a FlagResetAction, a
                        // different class.
                        function0 = new StateResetter(this.state, 7);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    aa_2.j((Function0) function0, null, false, null, ProfileComposables.titleLambda, $composer$iv, 196614, 30);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Tag 9; l6_2.a receives the resetter, two 0L values, profileActionLambda
                        // and its own trailing ints, unlike the aa_2 calls.
                        function0 = new StateResetter(this.state, 9);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    l6_2.a((Function0) function0, null, null, 0L, 0L, null, ProfileComposables.profileActionLambda, $composer$iv, 12582918, 126);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Tag 6, with saveButtonLambda as the aa_2.n content.
                        function0 = new StateResetter(this.state, 6);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    aa_2.n((Function0) function0, null, false, null, null, null, ProfileComposables.saveButtonLambda, $composer$iv, 805306374, 510);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    e1_2 state = this.state;
                    // A null value throws NullPointerException on length(). An empty string takes
                    // the else branch and draws nothing, while a value such as "x" draws the
                    // aa_2.j call.
                    if (((String) state.getValue()).length() > 0) {
                        // Each branch calls b0 with its own constant and then q(false), so both
                        // paths issue the same pair of calls in the same order; keep that pairing
                        // if either branch changes.
                        $composer$iv.b0(916824057);
                        Object function0 = $composer$iv.rememberedValue();
                        if (function0 == Composer.Companion.getEmpty()) {
                            // Built on the first pass that finds the string non-empty, with tag
                            // 14. An empty string never touches the slot.
                            function0 = new StateResetter(state, 14);
                            $composer$iv.updateRememberedValue(function0);
                        }
                        aa_2.j((Function0) function0, null, false, null, HomeScreenKt.composableLambda04, $composer$iv, 196614, 30);
                        $composer$iv.q(false);
                    } else {
                        // Empty-string branch: only the b0 and q(false) pair runs, with no content
                        // drawn.
                        $composer$iv.b0(917115240);
                        $composer$iv.q(false);
                    }
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same Boolean body as case 1.
            case 8: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Cases 9 to 12 differ only in the StateResetter tag, here 19, and in the
                        // ComposeScreens content lambda, here screenLambdaE.
                        function0 = new StateResetter(this.state, 19);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    aa_2.n((Function0) function0, null, false, null, null, null, ComposeScreens.screenLambdaE, $composer$iv, 805306374, 510);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Tag 20 with screenLambdaB; otherwise the same as case 9.
                        function0 = new StateResetter(this.state, 20);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    aa_2.n((Function0) function0, null, false, null, null, null, ComposeScreens.screenLambdaB, $composer$iv, 805306374, 510);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Tag 25 with screenLambdaD; otherwise the same as case 9.
                        function0 = new StateResetter(this.state, 25);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    aa_2.n((Function0) function0, null, false, null, null, null, ComposeScreens.screenLambdaD, $composer$iv, 805306374, 510);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Tag 28 with screenLambdaX; otherwise the same as case 9.
                        function0 = new StateResetter(this.state, 28);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    aa_2.n((Function0) function0, null, false, null, null, null, ComposeScreens.screenLambdaX, $composer$iv, 805306374, 510);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Cases 13, 14, 15, 17, 18 and 19 remember a FlagResetAction rather than a
                        // StateResetter; this one has tag 1 and draws screenLambdaM0.
                        function0 = new FlagResetAction(this.state, 1);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    aa_2.n((Function0) function0, null, false, null, null, null, ComposeScreens.screenLambdaM0, $composer$iv, 805306374, 510);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Tag 2 with screenLambdaO0; otherwise the same as case 13.
                        function0 = new FlagResetAction(this.state, 2);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    aa_2.n((Function0) function0, null, false, null, null, null, ComposeScreens.screenLambdaO0, $composer$iv, 805306374, 510);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    e1_2 state = this.state;
                    // Draws only when jd.k_2.g0 returns false for the String value; a null value
                    // is cast through and handed to g0 as is. The same holder then goes to the
                    // FlagResetAction.
                    if (!jd.k_2.g0((String) state.getValue())) {
                        // Same b0 then q(false) pairing as case 7, with this case's own constants
                        // in each branch.
                        $composer$iv.b0(-247988790);
                        Object function0 = $composer$iv.rememberedValue();
                        if (function0 == Composer.Companion.getEmpty()) {
                            // Tag 7; the action and screenLambdaC0 go to aa_2.j with the same
                            // trailing ints as cases 4 and 7.
                            function0 = new FlagResetAction(state, 7);
                            $composer$iv.updateRememberedValue(function0);
                        }
                        aa_2.j((Function0) function0, null, false, null, ComposeScreens.screenLambdaC0, $composer$iv, 196614, 30);
                        $composer$iv.q(false);
                    } else {
                        // Branch taken when g0 returns true: only the b0 and q(false) pair runs,
                        // with nothing drawn.
                        $composer$iv.b0(-247751423);
                        $composer$iv.q(false);
                    }
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    z2_2 state = this.state;
                    // Reads the Boolean twice. true picks y0.e_2.f() and the text Hide; false
                    // picks y0.d_2.g() and Show. A null value throws NullPointerException on
                    // booleanValue.
                    q6_2.b(((Boolean) state.getValue()).booleanValue() ? y0.e_2.f() : y0.d_2.g(),
                            ((Boolean) state.getValue()).booleanValue() ? "Hide" : "Show", null, 0L, $composer$iv, 0, 12);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Tag 13 with ChecklistComposables.LambdaSlot19.
                        function0 = new FlagResetAction(this.state, 13);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    aa_2.n((Function0) function0, null, false, null, null, null, ChecklistComposables.LambdaSlot19, $composer$iv, 805306374, 510);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Tag 14 with LambdaSlot23. The same number appears in case 7, but on a
                        // StateResetter.
                        function0 = new FlagResetAction(this.state, 14);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    aa_2.n((Function0) function0, null, false, null, null, null, ChecklistComposables.LambdaSlot23, $composer$iv, 805306374, 510);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    Object function0 = $composer$iv.rememberedValue();
                    if (function0 == Composer.Companion.getEmpty()) {
                        // Tag 15 with LambdaSlot08.
                        function0 = new FlagResetAction(this.state, 15);
                        $composer$iv.updateRememberedValue(function0);
                    }
                    aa_2.n((Function0) function0, null, false, null, null, null, ChecklistComposables.LambdaSlot08, $composer$iv, 805306374, 510);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 20 to 28 each run the Boolean body of case 1 unchanged.
            case 20: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for caseIndex 29 or higher and for any negative value; it draws the same
                // as case 1.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    m5_2.a.a((Boolean) this.state.getValue(), null, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
