/*
 * Renders a screen around CountryViewModel. It collects the view model state, loads the "other"
 * label and launches a side effect bound to the view model and the navigation controller. It then
 * animates an offset from the current name before drawing the themed content. Like the other
 * screens, it skips its body on unchanged arguments and registers a restart block.
 */
package app.academic.state;

import app.compose.ComposableLambdaKt;
import app.coroutines.state.ScreenEffectTask;
import app.db.ComposeStateKt;
import app.db.Composer;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.db.MutableState;
import app.db.ReadableState;
import app.db.RecomposeScope;
import app.functions.SuspendFunction2;
import app.interview.CollectAsStateKt;
import app.navigation.NavController;
import app.resources.StringResources;
import app.restart.RestartLambda;
import app.strings.StringUtils;
import app.theme.AppTheme;
import app.ui.appointments.ComposeLambda;
import app.ui2.AnimatedValues;
import app.ui2.ContextUtilsKt;

import com.selnenix.app.R;

public abstract class OtherScreen {
    public static final void OtherContent(NavController navController, CountryViewModel countryViewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1074028617);
        // With navController and the view model both unchanged, dirty is 2 | 16 = 18, the mask
        // check fails and the body is skipped.
        int dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed | (composerImpl.changedInstance(countryViewModel) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            MutableState uiState = CollectAsStateKt.collectAsState(countryViewModel.state, composerImpl);
            String otherLabel = StringResources.stringResource(composerImpl, R.string.other);
            Boolean effectKey = Boolean.TRUE;
            // The effect task is recreated only when either instance changes, and the key TRUE
            // stays constant across recompositions.
            boolean invalid = composerImpl.changedInstance(countryViewModel) | composerImpl.changedInstance(navController);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == ComposerCompanion.EMPTY) {
                effect = new ScreenEffectTask(countryViewModel, navController, null, 26);
                composerImpl.updateRememberedValue(effect);
            }
            ComposeStateKt.launchedEffect((SuspendFunction2) effect, composerImpl, effectKey);
            // Animated offset: 200 while no name is entered, 0 otherwise
            ReadableState offset = AnimatedValues.animateDp(StringUtils.isBlank(((CountryUiState) uiState.getValue()).countryName) ? 200 : 0, ContextUtilsKt.tween(500, 0, null, 6), composerImpl, 48, 12);
            // The content receives the animated offset state itself, not its current value,
            // together with the label and the UI state.
            AppTheme.provide(false, ComposableLambdaKt.composableLambda(1835855698, new ComposeLambda(countryViewModel, offset, otherLabel, uiState), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Stores the arguments so this scope can rerun the function on its own.
            recomposeScope.block = new RestartLambda(navController, countryViewModel, changed, 15);
        }
    }
}
