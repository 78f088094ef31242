/*
 * Composable helpers: a navigation host whose route builder is remembered across recompositions,
 * and a confirm/dismiss dialog built on ActionBottomBar. Eight composable slots are created once
 * in the static initializer and shared by every caller. Both functions follow the same
 * restart-group pattern: open a group, compute dirty bits, then run or skip the body. They then
 * close the group and register a block that reruns the call with the original arguments.
 */
package app.ui.screen2;

import app.academic.state.ScreenContentLambda;

import app.compose.ComposableLambda;
import app.compose.ComposableLambdaKt;

import app.db.Composer;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.db.RecomposeScope;

import app.feedback.ScreenLambdaHost;

import app.filter.DialogScreenLambda;

import app.functions.Function0;
import app.functions.Function1;

import app.navhost.NavigationHost;

import app.navigation.NavController;

import app.resume.ComposableActionContent;

import app.navigation.routes.RouteLambda;

import app.ui.ActionBottomBar;

import app.ui.appointments.ScreenLambda;

import app.ui.detail.ScreenContent;

public abstract class ComposeScreens {

    public static final ComposableLambda bottomBarSlot;
    public static final ComposableLambda cardSlot;
    public static final ComposableLambda fabSlot;
    public static final ComposableLambda footerSlot;
    public static final ComposableLambda headerSlot;
    public static final ComposableLambda iconSlot;
    public static final ComposableLambda labelSlot;
    public static final ComposableLambda toolbarSlot;

    static {
        ScreenContent iconContent = new ScreenContent(3);
        iconSlot = new ComposableLambda(-811396496, iconContent, false);
        ScreenContent labelContent = new ScreenContent(4);
        labelSlot = new ComposableLambda(1669778097, labelContent, false);
        ScreenContent cardContent = new ScreenContent(5);
        cardSlot = new ComposableLambda(-144014606, cardContent, false);
        ScreenContent headerContent = new ScreenContent(6);
        headerSlot = new ComposableLambda(654198698, headerContent, false);
        ComposableActionContent footerContent = new ComposableActionContent(25);
        footerSlot = new ComposableLambda(1588710392, footerContent, false);
        ComposableActionContent toolbarContent = new ComposableActionContent(26);
        toolbarSlot = new ComposableLambda(2060066742, toolbarContent, false);
        ScreenContentLambda bottomBarContent = new ScreenContentLambda(6);
        bottomBarSlot = new ComposableLambda(-695274351, bottomBarContent, false);
        ScreenContentLambda fabContent = new ScreenContentLambda(7);
        fabSlot = new ComposableLambda(-459596176, fabContent, false);
    }

    public static final void navigationHost(NavController navController, String startDestination, Function1 function1, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1981663102);
        // dirty merges the caller's changed bits with 4 or 2 for navController and 256 or 128 for
        // function1, depending on whether each instance changed; startDestination contributes only
        // what changed already carries.
        int dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed | (composerImpl.changedInstance(function1) ? 256 : 128);
        // With both instances unchanged and changed = 16, dirty = 2 | 16 | 128 = 146 and dirty &
        // 0x93 = 146, so the second argument is false; when shouldExecute returns false the body
        // is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Masking with 0x380 keeps function1's bits, which equal 256 when it changed; a change
            // to either instance makes the remembered builder stale and forces a new one.
            boolean invalid = composerImpl.changedInstance(navController) | ((dirty & 0x380) == 256);
            Object builder = composerImpl.rememberedValue();
            // EMPTY marks a slot where nothing has been remembered yet, as on first composition.
            if (invalid || builder == ComposerCompanion.EMPTY) {
                builder = new RouteLambda(navController, 22, function1);
                composerImpl.updateRememberedValue(builder);
            }
            // Only bits 1 to 6 of dirty are forwarded (mask 0x7E).
            NavigationHost.host(navController, startDestination, null, null, null, null, null, null, (Function1) builder, composerImpl, dirty & 0x7E);
        } else {
            // Skipping still advances past the group, so the endRestartGroup call below stays
            // balanced.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The block captures the caller's original changed value, not dirty, so a rerun
            // recomputes instance changes itself.
            recomposeScope.block = new ScreenLambda(navController, startDestination, function1, changed, 27);
        }
    }

    public static final void confirmDialog(Function0 confirmAction, Function0 dismissAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(622425181);
        // Only confirmAction is compared by changedInstance; dismissAction's bits come solely from
        // changed.
        int dirty = changed | (composerImpl.changedInstance(confirmAction) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Both actions are wrapped in remembered composable lambdas with fixed keys, and the
            // shared bottomBarSlot and fabSlot fill two further slots.
            ActionBottomBar.show(dismissAction, ComposableLambdaKt.rememberComposableLambda(-1637987051, new ScreenLambdaHost(16, confirmAction), composerImpl), null, ComposableLambdaKt.rememberComposableLambda(-1166630701, new ScreenLambdaHost(17, dismissAction), composerImpl), ComposeScreens.bottomBarSlot, ComposeScreens.fabSlot, null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1772598, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Rerun block holding both actions and the caller's original changed bits.
            recomposeScope.block = new DialogScreenLambda(confirmAction, dismissAction, changed, 1);
        }
    }
}
