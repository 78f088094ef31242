/*
 * Runs one of thirty branches picked by an integer selector fixed at construction. Each branch
 * takes a composer object and an Integer flags value, and returns the shared unit z_2.a. Fifteen
 * branches emit an icon call through aa_2.j. Each of them reuses a click object held in the
 * composer's slot and rebuilds it only when the captured c0_2 reports a change or the slot holds
 * the n_2.a sentinel. Twelve branches emit a title call through j0_2.e whose body wraps a nested
 * ComposeLambda (or, in the default, a ScreenContent) built on the same c0_2. The three remaining
 * branches hand the c0_2 and composer straight to a screen function.
 */
package app.feedback;

import app.checklist.components.ChecklistComposables;
import app.filter.PartnershipScreens;
import app.profile.ProfileScreens;
import app.profile.ScreenContent;
import app.ui.detail.HomeScreenKt;
import app.ui.screen.HomeContentKt;
import app.ui.screens2.ComposeScreens;
import app.ui.screens2.NavigationAction;

import app.ui.aa_2;
import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.j0_2;
import app.ui.qd_2;

import ad.a_2;
import ad.p_2;

import app.db.a3_2;
import app.db.b_2;
import app.db.n_2;
import app.db.o_2;
import app.db.t_2;
import app.db.x0;

import f5.c0_2;

import m1.c_2;
import m1.d_2;

import mc.z_2;

/**
 * Implements p_2's two-argument invoke. The title branches of invoke create further instances of
 * this class to serve as their nested bodies, so one selector value can lead to running another.
 */
public final class ComposeLambda implements p_2 {
    /**
     * Chooses the branch invoke runs. It is set once in the constructor, so a given instance takes
     * the same path on every call.
     */
    public final int selector;
    /**
     * The c0_2 captured at construction. It is the only state the class holds, and every branch
     * uses it, either directly or by passing it into a nested ComposeLambda,
     * BuildUserStateContinuation, NavigationAction or ScreenContent.
     */
    public final c0_2 state;

    /**
     * The c0_2 comes first and the selector second; the title branches in invoke call this
     * constructor with a literal selector to build their bodies.
     */
    public ComposeLambda(c0_2 navController, int selector) {
        this.selector = selector;
        this.state = navController;
    }

    // The middle argument is ignored.
    public ComposeLambda(c0_2 navController, int unused, int selector) {
        this.selector = selector;
        this.state = navController;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        int selector = this.selector;
        // A sentinel compared by identity with what impl.P() returns; a match forces a new click
        // object to be built and stored.
        x0 empty = n_2.a;
        // Every branch returns this same object, whether it emitted content or skipped, so callers
        // get no per-branch result.
        z_2 unit = z_2.a;
        c0_2 state = this.state;
        boolean defaultFlag = false;
        // Selectors 0 to 28 each have their own case; any other value, negative or above 28, falls
        // through to the default title branch.
        switch (selector) {
            case 0: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                // active is false only when the low two bits of flags equal 2. For example, flags
                // 6 (binary 110) gives 6 & 3 = 2, so active is false and groupBits is 0, while
                // flags 3 gives active true and groupBits 1. Both values go to impl.S, and when it
                // returns false the branch calls impl.V() and emits nothing.
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // A new BuildUserStateContinuation is built only when impl.i(state) returns
                    // true or impl.P() returns the n_2.a sentinel, and l0 then stores it.
                    // Otherwise the object from P() is reused, so that object must already be an
                    // a_2 for the cast below to succeed.
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        cached = new BuildUserStateContinuation(state, 0);
                        impl.l0(cached);
                    }
                    // The click object goes first and ProfileComposables.profileFieldLambda serves
                    // as content. The trailing 196608 and 30 are the same in all fifteen icon
                    // branches.
                    aa_2.j((a_2) cached, null, false, null, ProfileComposables.profileFieldLambda, impl, 196608, 30);
                } else {
                    impl.V();
                }
                // The branch returns unit on the skip path after V() as well, so the caller sees
                // the same result either way.
                return unit;
            }
            case 1: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // Case 1 nests case 0: the body passed to j0_2.e is a new ComposeLambda with
                    // selector 0 on the same c0_2. The int key given to d_2.e is different in each
                    // of the twelve title branches.
                    c_2 content = d_2.e(1342304359, new ComposeLambda(state, 0), impl);
                    // Title branches pass 390 and 250 as the last two ints and null for the
                    // seventh argument. Case 16 differs on both.
                    j0_2.e(ProfileComposables.profileHeaderLambda, null, content, null, 0f, null, null, impl, 390, 250);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 2: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        // Same reuse rule as case 0, with 8 passed to BuildUserStateContinuation
                        // and HomeContentKt.LambdaLoading as content.
                        cached = new BuildUserStateContinuation(state, 8);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, HomeContentKt.LambdaLoading, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 3: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        // Same reuse rule, with 11 as the BuildUserStateContinuation argument and
                        // HomeScreenKt.navIconContent as content.
                        cached = new BuildUserStateContinuation(state, 11);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, HomeScreenKt.navIconContent, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 4: {
                o_2 composer = (o_2) value;
                ((Integer) value2).getClass();
                // b_2.C(1) is passed in place of the flags; cases 4, 22 and 28 all pass this same
                // value.
                HomeScreenKt.showToolsMenu(state, composer, b_2.C(1));
                return unit;
            }
            case 5: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // Case 5 wraps case 6 as its body, so the firstTitle call and the firstNavIcon
                    // branch both see the same c0_2.
                    j0_2.e(ComposeScreens.firstTitle, null, d_2.e(-1976275014, new ComposeLambda(state, 6), impl), null, 0f, null, null, impl, 390, 250);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 6: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        // Case 6 passes 15 to BuildUserStateContinuation; cases 7, 9, 12, 13, 15
                        // and 17 pass 16, 18, 19, 20, 21 and 22 in the same pattern.
                        cached = new BuildUserStateContinuation(state, 15);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, ComposeScreens.firstNavIcon, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 7: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        cached = new BuildUserStateContinuation(state, 16);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, ComposeScreens.secondNavIcon, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 8: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // Case 8 wraps case 7, pairing secondTitle with secondNavIcon.
                    j0_2.e(ComposeScreens.secondTitle, null, d_2.e(1127025996, new ComposeLambda(state, 7), impl), null, 0f, null, null, impl, 390, 250);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 9: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        cached = new BuildUserStateContinuation(state, 18);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, ComposeScreens.thirdNavIcon, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 10: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // Case 10 wraps case 9, pairing thirdTitle with thirdNavIcon.
                    j0_2.e(ComposeScreens.thirdTitle, null, d_2.e(-1086957095, new ComposeLambda(state, 9), impl), null, 0f, null, null, impl, 390, 250);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 11: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // Case 11 wraps case 12, so here the title's selector is lower than the
                    // body's; the two need not be adjacent in either order.
                    j0_2.e(ComposeScreens.fourthTitle, null, d_2.e(-1616697877, new ComposeLambda(state, 12), impl), null, 0f, null, null, impl, 390, 250);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 12: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        cached = new BuildUserStateContinuation(state, 19);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, ComposeScreens.fourthNavIcon, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 13: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        cached = new BuildUserStateContinuation(state, 20);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, ComposeScreens.fifthNavIcon, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 14: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // Case 14 wraps case 13, pairing fifthTitle with fifthNavIcon.
                    j0_2.e(ComposeScreens.fifthTitle, null, d_2.e(1826963590, new ComposeLambda(state, 13), impl), null, 0f, null, null, impl, 390, 250);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 15: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        cached = new BuildUserStateContinuation(state, 21);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, ComposeScreens.sixthNavIcon, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 16: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    c_2 title = ComposeScreens.sixthTitle;
                    // Case 16 wraps case 15, pairing sixthTitle with sixthNavIcon.
                    c_2 body = d_2.e(-1368933216, new ComposeLambda(state, 15), impl);
                    float spacing = qd_2.a;
                    a3_2 themeKey = e2_2.a;
                    // impl.k is read twice with the e2_2.a key, and each result is cast to c2_2;
                    // its p and q fields go, with 22, to qd_2.b. That result fills the seventh
                    // argument, which other title branches leave null, and the last int is 186
                    // instead of 250.
                    j0_2.e(title, null, body, null, 0f, null, qd_2.b(((c2_2) impl.k(themeKey)).p, ((c2_2) impl.k(themeKey)).q, impl, 22), impl, 390, 186);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 17: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        cached = new BuildUserStateContinuation(state, 22);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, ComposeScreens.seventhNavIcon, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 18: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // Case 18 wraps case 17, pairing seventhTitle with seventhNavIcon.
                    j0_2.e(ComposeScreens.seventhTitle, null, d_2.e(-1828645758, new ComposeLambda(state, 17), impl), null, 0f, null, null, impl, 390, 250);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 19: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        // In cases 19, 20, 23, 25 and 27 the cached click object is a
                        // NavigationAction instead of a BuildUserStateContinuation, built with 0,
                        // 1, 2, 3 and 5 in that order. The same change check decides when a new
                        // one replaces the stored object.
                        cached = new NavigationAction(state, 0);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, ComposeScreens.eighthNavIcon, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 20: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        cached = new NavigationAction(state, 1);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, ComposeScreens.ninthNavIcon, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 21: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // Case 21 wraps case 20, pairing ninthTitle with ninthNavIcon.
                    j0_2.e(ComposeScreens.ninthTitle, null, d_2.e(-1127445044, new ComposeLambda(state, 20), impl), null, 0f, null, null, impl, 390, 250);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 22: {
                o_2 composer = (o_2) value;
                ((Integer) value2).getClass();
                // Delegates like case 4: the flags are checked only for being a non-null Integer,
                // and b_2.C(1) is passed in their place.
                ComposeScreens.showSupportScreen(state, composer, b_2.C(1));
                return unit;
            }
            case 23: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        cached = new NavigationAction(state, 2);
                        impl.l0(cached);
                    }
                    aa_2.j((a_2) cached, null, false, null, ComposeScreens.tenthNavIcon, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 24: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // Case 24 wraps case 23, pairing tenthTitle with tenthNavIcon.
                    j0_2.e(ComposeScreens.tenthTitle, null, d_2.e(843407102, new ComposeLambda(state, 23), impl), null, 0f, null, null, impl, 390, 250);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 25: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        cached = new NavigationAction(state, 3);
                        impl.l0(cached);
                    }
                    // Same reuse rule, with the icon content taken from ChecklistComposables
                    // instead of ComposeScreens.
                    aa_2.j((a_2) cached, null, false, null, ChecklistComposables.navIconContent, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 26: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // Case 26 wraps case 25, so the checklist title bar uses the NavigationAction
                    // built with 3.
                    j0_2.e(ChecklistComposables.topBarTitle, null, d_2.e(1263826718, new ComposeLambda(state, 25), impl), null, 0f, null, null, impl, 390, 250);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 27: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    boolean stateChanged = impl.i(state);
                    Object cached = impl.P();
                    if (stateChanged || cached == empty) {
                        cached = new NavigationAction(state, 5);
                        impl.l0(cached);
                    }
                    // Same reuse rule, with NavigationAction built with 5 and
                    // ChecklistComposables.secondIconContent as content.
                    aa_2.j((a_2) cached, null, false, null, ChecklistComposables.secondIconContent, impl, 196608, 30);
                } else {
                    impl.V();
                }
                return unit;
            }
            case 28: {
                o_2 composer = (o_2) value;
                ((Integer) value2).getClass();
                // The third delegating branch; it passes the c0_2, the composer and b_2.C(1) to
                // PartnershipScreens.lambdaCardStart.
                PartnershipScreens.lambdaCardStart(state, composer, b_2.C(1));
                return unit;
            }
            // Handles every selector outside 0 to 28, so an out-of-range value still yields a
            // title call instead of an exception.
            default: {
                o_2 composer = (o_2) value;
                int flags = (Integer) value2;
                boolean active = (flags & 3) != 2;
                int groupBits = flags & 1;
                t_2 impl = (t_2) composer;
                if (impl.S(groupBits, active)) {
                    // Unlike the other title branches, the body here wraps a ScreenContent built
                    // with 0 and (byte) 0, not a ComposeLambda.
                    j0_2.e(ProfileScreens.topBarTitle, null, d_2.e(-160935166, new ScreenContent(state, 0, (byte) 0), impl), null, 0f, null, null, impl, 390, 250);
                } else {
                    impl.V();
                }
                return unit;
            }
        }
    }
}
