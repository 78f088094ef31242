/*
 * Two composables. LoginContent renders the AuthViewModel state inside the app theme and launches
 * a side effect tied to the view model. ListContent shows a dialog list of options with a
 * remembered expanded flag. Each records which arguments changed, skips its body when none did,
 * and registers a restart block that reruns it with the same arguments.
 */
package app.academic.state;

import app.compose.ComposableLambdaKt;
import app.db.ComposeStateKt;
import app.db.Composer;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.db.EmptyMarker;
import app.db.MutableState;
import app.db.RecomposeScope;
import app.functions.Function1;
import app.functions.SuspendFunction2;
import app.interview.CollectAsStateKt;
import app.navigation.NavController;
import app.restart.RestartLambda;
import app.resume.ResumeSectionLambda;
import app.resume.StateValueSetter;
import app.theme.AppTheme;
import app.ui.DialogComponentKt;
import app.ui.ExternalLinkOpener;
import app.ui.appointments.ComposeLambda;
import app.ui.appointments.ScreenLambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public abstract class LoginScreens {
    public static final void LoginContent(NavController navController, AuthViewModel authViewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-788864192);
        // Each argument takes two bits: 4 or 32 mean changed, 2 or 16 mean unchanged. With both
        // unchanged and changed at 0, dirty is 18 and 18 & 19 equals 18, so the body is skipped; a
        // new navController gives 20, and 20 & 19 is 16, so the body runs.
        int dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed | (composerImpl.changedInstance(authViewModel) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            MutableState uiState = CollectAsStateKt.collectAsState(authViewModel.state, composerImpl);
            // The opener is created on first composition and reused after that, so the effect and
            // the content always get the same instance.
            Object openerValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
            if (openerValue == emptyMarker) {
                openerValue = new ExternalLinkOpener();
                composerImpl.updateRememberedValue(openerValue);
            }
            ExternalLinkOpener externalLinkOpener = (ExternalLinkOpener) openerValue;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Boolean effectKey = Boolean.TRUE;
            // The effect object is rebuilt only when the view model, controller or context
            // instance changes; the key TRUE itself never changes.
            boolean invalid = composerImpl.changedInstance(authViewModel) | composerImpl.changedInstance(navController) | composerImpl.changedInstance(context);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == emptyMarker) {
                effect = new ProfileCoroutine(authViewModel, navController, externalLinkOpener, context, null, 0);
                composerImpl.updateRememberedValue(effect);
            }
            ComposeStateKt.launchedEffect((SuspendFunction2) effect, composerImpl, effectKey);
            AppTheme.provide(false, ComposableLambdaKt.composableLambda(42288087, new ScreenLambda(externalLinkOpener, uiState, authViewModel, 25), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the arguments so the scope can call this function again by itself.
            recomposeScope.block = new RestartLambda(navController, authViewModel, changed, 12);
        }
    }

    public static final void ListContent(int changed, Function1 onSelect, Composer composer, String selected, String label, List options) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1855270022);
        // Flags 4, 32, 256 and 2048 mark selected, options, label and onSelect as changed; dirty &
        // 1171 equals 1170 only when all four read as unchanged and bit 0 is clear, and that case
        // skips the body.
        int dirty = (composerImpl.changed(selected) ? 4 : 2) | changed | (composerImpl.changedInstance(options) ? 32 : 16) | (composerImpl.changed(label) ? 256 : 128) | (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Object expandedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
            if (expandedValue == emptyMarker) {
                // The list starts closed, and its expanded state is kept across recompositions.
                expandedValue = ComposeStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            boolean isExpanded = ((Boolean) expanded.getValue()).booleanValue();
            Object toggle = composerImpl.rememberedValue();
            if (toggle == emptyMarker) {
                // A setter bound to expanded is remembered once and handed to the dialog as its
                // change callback.
                toggle = new StateValueSetter(expanded, 8);
                composerImpl.updateRememberedValue(toggle);
            }
            DialogComponentKt.show(isExpanded, (Function1) toggle, null, ComposableLambdaKt.composableLambda(-751260496, new ResumeSectionLambda(label, selected, expanded, options, onSelect, 4), composerImpl), composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposeLambda(selected, options, label, onSelect, changed, 16);
        }
    }
}
