/*
 * Draws icon buttons and titled bars for several screens from one two-argument composable
 * function, with a kind fixed at construction choosing what to draw for a shared state object.
 * Button kinds draw an icon through aa_2.j and keep a NavigationAction on the state as the click
 * handler, remembered in the composer; the default kind uses a NavigateAction instead. Title kinds
 * draw through j0_2.e and nest a ScreenContent of a button kind as the icon, kind 9 wraps a title
 * kind inside ga_2.a, and kind 11 hands the state to AiToolScreen.Header. Nested instances share
 * the outer instance's state.
 */
package app.profile;

import app.ui.aa_2;
import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.ga_2;
import app.ui.j0_2;
import app.ui.qd_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.calculator2.ComposeScreens;

import app.consult.ui.ConsultationScreensKt;
import app.consult.ui.NavigateAction;

import app.extras.ExtraLambdas;

import app.listing.PartnerFormLambda;

import app.resume.AiToolScreen;

import app.ui.screens2.NavigationAction;

import app.db.x0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    /**
     * Selects the branch in invoke and is never changed after construction; 0 to 28 have their own
     * cases and every other value takes default.
     */
    public final int kind;
    /**
     * The object every branch works on: handed to NavigationAction, NavigateAction, nested
     * ScreenContent instances and AiToolScreen.Header, and checked through i to decide whether a
     * remembered click handler must be rebuilt.
     */
    public final f5.c0_2 state;

    // Always builds the header content; the index argument is not used.
    public ScreenContent(f5.c0_2 navController, int i) {
        // Kind 11 routes invoke straight to AiToolScreen.Header, so instances from this
        // constructor never run the remembered-handler logic of the other cases.
        this.kind = 11;
        this.state = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In each button case, finding this e1.n_2.a value in the composer's slot, like i
        // reporting a change of the state, causes a fresh handler to be built and stored.
        x0 empty = e1.n_2.a;
        // Each case except 11 reads the second argument as an int: z is false exactly when its low
        // two bits equal 2, and S gets bit 0 together with z; when S returns false the case calls
        // skipToGroupEnd and draws nothing. For example 2 and 6 give z false, while 0, 1, 3 and 5
        // give z true.
        switch (this.kind) {
            // Draws EditProfileScreenKt.backIcon as an aa_2.j icon button whose click handler is
            // NavigationAction code 6 on the state; no title case in this class nests this kind.
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The handler is rebuilt only when i reports the state changed or the slot
                    // holds the e1.n_2.a value; otherwise the same NavigationAction object goes to
                    // aa_2.j again, so its identity stays stable across recompositions.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 6);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, EditProfileScreenKt.backIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same remembered-button steps as kind 0, drawing EditProfileScreenKt.closeIcon with
            // NavigationAction code 7; a separate case is needed because both the icon and the
            // code differ.
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 7);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, EditProfileScreenKt.closeIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing PartnerFormLambda.backIcon with NavigationAction code 8 on the state;
            // the remember step keeps one handler object per composer position until i reports the
            // state changed.
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 8);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, PartnerFormLambda.backIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing ExtraLambdas.backIcon with NavigationAction code 9; like kinds 0 to
            // 3, it is never nested by a title case here, so it appears only when constructed with
            // this kind.
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 9);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, ExtraLambdas.backIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button used as the icon of the kind-5 title: ComposeScreens.calculatorBackIcon with
            // NavigationAction code 11, remembered so recomposing that title does not allocate a
            // new handler unless the state changed.
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 11);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, ComposeScreens.calculatorBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Title case: j0_2.e gets ComposeScreens.calculatorTitle first and, third, a
            // composable from m1.d_2.e wrapping a nested ScreenContent of kind 4, so its icon is
            // the kind-4 button acting on the same state.
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    // Nested instances use the (byte) 0 overload because the two-int constructor
                    // would discard the 4 and force kind 11, drawing AiToolScreen.Header here
                    // instead of a button.
                    j0_2.e(ComposeScreens.calculatorTitle, null,
                            m1.d_2.e(-1232020144, new ScreenContent(this.state, 4, (byte) 0), composerImpl), null, 0.0F,
                            null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing ComposeScreens.detailBackIcon with NavigationAction code 12; the
            // remembered handler is replaced only on a reported change of the state or when the
            // slot holds the e1.n_2.a value.
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 12);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, ComposeScreens.detailBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Title case for ComposeScreens.challengeTitle with the kind-8 button as icon; unlike
            // the other title cases it also passes a seventh argument built by qd_2.b from the p
            // value of what is consumed through e2_2.a, and uses 186 rather than 250 as the last
            // integer.
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    m1.c_2 title = ComposeScreens.challengeTitle;
                    m1.c_2 navigationIcon = m1.d_2.e(1366799242, new ScreenContent(this.state, 8, (byte) 0), composerImpl);
                    float defaultHeight = qd_2.a;
                    j0_2.e(title, null, navigationIcon, null, 0.0F, null,
                            qd_2.b(((c2_2) composerImpl.consume(e2_2.a)).p, 0L, composerImpl, 30), composerImpl, 390, 186);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing ComposeScreens.challengeBackIcon with NavigationAction code 13; it is
            // reached through kind 7, which kind 9 in turn nests.
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 13);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, ComposeScreens.challengeBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Outermost of a three-level chain: ga_2.a gets a wrapper of kind 7 as its second
            // argument and ComposeScreens.challengeContent as its tenth; kind 7 draws the
            // challenge title with a kind-8 icon, and tapping that icon runs NavigationAction code
            // 13 on the same state.
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    ga_2.a(null, m1.d_2.e(327632580, new ScreenContent(this.state, 7, (byte) 0), composerImpl), null, null,
                            null, 0, 0L, 0L, null, ComposeScreens.challengeContent, composerImpl, 805306416, 509);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Title case for AiToolScreen.toolTitle whose icon is the kind-12 button, so one
            // ScreenContent of kind 10 composes a second of kind 12 sharing its state.
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    j0_2.e(AiToolScreen.toolTitle, null,
                            m1.d_2.e(-2032813693, new ScreenContent(this.state, 12, (byte) 0), composerImpl), null, 0.0F,
                            null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only case without the S check or skipToGroupEnd: the second argument is just
            // cast, and the state goes to AiToolScreen.Header with e1.b_2.C(1), a fixed value that
            // ignores the incoming int.
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AiToolScreen.Header(this.state, composer, e1.b_2.C(1));
                return Unit.INSTANCE;
            }
            // Button drawing AiToolScreen.toolBackIcon with NavigationAction code 14, the icon
            // that kind 10 places in its title.
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 14);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, AiToolScreen.toolBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing AiToolScreen.chatBackIcon with NavigationAction code 18, nested by
            // the kind-14 title; handler codes do not follow kind numbers, so each pairing has to
            // be read from its case.
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 18);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, AiToolScreen.chatBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Title case for AiToolScreen.chatTitle with the kind-13 button as its icon; as in
            // every title case, the nested button reuses this instance's state rather than taking
            // its own.
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    j0_2.e(AiToolScreen.chatTitle, null,
                            m1.d_2.e(1345927157, new ScreenContent(this.state, 13, (byte) 0), composerImpl), null, 0.0F,
                            null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Title case for AiToolScreen.historyTitle; the icon is kind 16, which runs
            // NavigationAction code 22 when tapped.
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    j0_2.e(AiToolScreen.historyTitle, null,
                            m1.d_2.e(483241473, new ScreenContent(this.state, 16, (byte) 0), composerImpl), null, 0.0F,
                            null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing AiToolScreen.historyBackIcon with NavigationAction code 22 on the
            // state, remembered so repeated compositions of the kind-15 title keep one handler
            // object.
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 22);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, AiToolScreen.historyBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Title case for AiToolScreen.resultTitle with the kind-18 button, whose click runs
            // NavigationAction code 23.
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    j0_2.e(AiToolScreen.resultTitle, null,
                            m1.d_2.e(-1826907135, new ScreenContent(this.state, 18, (byte) 0), composerImpl), null, 0.0F,
                            null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing AiToolScreen.resultBackIcon with NavigationAction code 23; when S
            // returns false the case only calls skipToGroupEnd and neither reads nor replaces the
            // remembered handler.
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 23);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, AiToolScreen.resultBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing AiToolScreen.reviewBackIcon with NavigationAction code 24, used as
            // the icon of the kind-20 title.
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 24);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, AiToolScreen.reviewBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Title case for AiToolScreen.reviewTitle; here the icon kind, 19, is lower than the
            // title kind, while kinds 17 and 21 nest 18 and 22, so a pair cannot be found by
            // adding one.
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    j0_2.e(AiToolScreen.reviewTitle, null,
                            m1.d_2.e(1839561665, new ScreenContent(this.state, 19, (byte) 0), composerImpl), null, 0.0F,
                            null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Title case for AiToolScreen.editorTitle with the kind-22 button, which runs
            // NavigationAction code 25.
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    j0_2.e(AiToolScreen.editorTitle, null,
                            m1.d_2.e(-66091994, new ScreenContent(this.state, 22, (byte) 0), composerImpl), null, 0.0F,
                            null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing AiToolScreen.editorBackIcon with NavigationAction code 25 on the
            // state.
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 25);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, AiToolScreen.editorBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing AiToolScreen.previewBackIcon with NavigationAction code 26, the icon
            // of the kind-24 title.
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 26);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, AiToolScreen.previewBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Title case for AiToolScreen.previewTitle with the kind-23 button as its icon.
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    j0_2.e(AiToolScreen.previewTitle, null,
                            m1.d_2.e(2090352833, new ScreenContent(this.state, 23, (byte) 0), composerImpl), null, 0.0F,
                            null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing AiToolScreen.settingsBackIcon with NavigationAction code 27, placed
            // by the kind-26 title.
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 27);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, AiToolScreen.settingsBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Title case for AiToolScreen.settingsTitle whose icon is the kind-25 button.
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    j0_2.e(AiToolScreen.settingsTitle, null,
                            m1.d_2.e(-322387935, new ScreenContent(this.state, 25, (byte) 0), composerImpl), null, 0.0F,
                            null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Button drawing ConsultationScreensKt.consultationBackIcon with NavigationAction code
            // 29, used by the kind-28 title.
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigationAction(this.state, 29);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, ConsultationScreensKt.consultationBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Title case for ConsultationScreensKt.consultationTitle; its icon is the kind-27
            // button, so tapping it runs NavigationAction code 29 on the shared state.
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    j0_2.e(ConsultationScreensKt.consultationTitle, null,
                            m1.d_2.e(-495120957, new ScreenContent(this.state, 27, (byte) 0), composerImpl), null, 0.0F,
                            null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28 lands here: it draws ConsultationScreensKt.detailBackIcon,
            // and its handler is a NavigateAction of code 0 from app.consult.ui, the only button
            // here not built on NavigationAction.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(intValue & 1, z)) {
                    boolean changed = composerImpl.i(this.state);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigateAction(this.state, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    aa_2.j((Function0) rememberedValue, null, false, null, ConsultationScreensKt.detailBackIcon, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Builds the content selected by the given index.
    public ScreenContent(f5.c0_2 navController, int i, byte b) {
        // Any int is kept without checking; values outside 0 to 28 later draw the default detail
        // button, and the byte value itself is never read.
        this.kind = i;
        this.state = navController;
    }
}
