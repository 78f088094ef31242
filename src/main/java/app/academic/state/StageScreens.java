/*
 * Draws the stage selection screen. StageList collects the FormViewModel state, launches a side
 * effect and builds four stage options. It hands them to the themed content with the state and the
 * isUpdate flag. LottieStageCard draws one option as a rounded card with a repeating Lottie
 * animation, whose elevation, opacity and border animate with selection. Both skip their bodies
 * when no argument changed and register a restart block.
 */
package app.academic.state;

import app.arrays.ArraysKt;
import app.cards.StageCardContent;
import app.checklist.components.ExamStageContentLambda;
import app.compose.ComposableLambdaKt;
import app.coroutines.state.ScreenEffectTask;
import app.db.ComposeStateKt;
import app.db.Composer;
import app.db.ComposerCompanion;
import app.db.ComposerImpl;
import app.db.MutableState;
import app.db.ReadableState;
import app.db.RecomposeScope;
import app.draw.BundleListReader;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.graphics.Color3;
import app.interview.CollectAsStateKt;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.navigation.NavController;
import app.resources.StringResources;
import app.restart.RestartLambda;
import app.shape.ShapeDefaults;
import app.theme.AppDimensions;
import app.theme.AppTheme;
import app.ui.ExportDialogComposable;
import app.ui.LocalColors;
import app.ui.ThemeColors;
import app.ui2.AnimatedValues;
import app.unit.DpValue;
import app.util.CharClasses;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.selnenix.app.R;

import java.util.List;

public abstract class StageScreens {
    public static final void LottieStageCard(StageOption option, boolean selected, boolean hasSelection, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1043082714);
        // Bits 4, 32, 256 and 2048 flag option, selected, hasSelection and onClick as changed;
        // with all four unchanged and bit 0 clear, dirty & 1171 gives 1170.
        int dirty = (composerImpl.changed(option) ? 4 : 2) | changed | (composerImpl.changedBoolean(selected) ? 32 : 16) | (composerImpl.changedBoolean(hasSelection) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // Skip the body when no argument changed since the last composition
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // The composition is loaded from the option's raw resource id.
            ReadableState composition = RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.box_impl(LottieCompositionSpec.RawRes.constructor_impl(option.animationRes)), null, null, null, null, null, composerImpl, 0, 62);
            // Integer.MAX_VALUE iterations keep the animation repeating for as long as the card is
            // shown.
            LottieAnimationState progress = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((LottieComposition) composition.getValue(), true, false, false, null, 0.0f, Integer.MAX_VALUE, null, false, false, composerImpl, 1572912, 956);
            // Elevation animates to 12 for the selected card and to 4 for all others.
            ReadableState elevation = AnimatedValues.animateDp(selected ? 12 : 4, null, composerImpl, 384, 10);
            // Only unselected cards fade while some card is chosen: with one of four selected,
            // that card stays at 1.0 and the other three go to 0.6; with none selected, all four
            // stay at 1.0.
            ReadableState alpha = AnimatedValues.animateFloat(hasSelection && !selected ? 0.6f : 1.0f, null, "alpha", composerImpl, 3072, 22);
            // The modifier sets full width, then the fixed card height, then the animated alpha.
            Modifier modifier = BundleListReader.alpha(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0f), AppDimensions.cardHeight), ((Number) alpha.getValue()).floatValue());
            // A border of width 3 marks the selected card; the other cards get none.
            float borderWidth = selected ? (float) 3 : 0;
            long borderColor;
            if (selected) {
                // Each branch has its own group key, so a change in selection replaces the group;
                // the theme colors are read only in the selected branch.
                composerImpl.startReplaceGroup(-1675078099);
                borderColor = ((ThemeColors) composerImpl.consume(LocalColors.current)).primary;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1675077487);
                composerImpl.end(false);
                borderColor = Color3.TRANSPARENT;
            }
            float radius = AppDimensions.cardRadius;
            // The border uses the same rounded radius as the card shape, so their corners match,
            // and the click handler wraps the bordered modifier.
            ExportDialogComposable.ExportDialogContent(androidx.compose.foundation.a_2.d(null, onClick, CharClasses.border(modifier, borderWidth, borderColor, ShapeDefaults.rounded(radius)), false, 15), ShapeDefaults.rounded(radius), null, ExportDialogComposable.elevation(((DpValue) elevation.getValue()).value, 62), null, ComposableLambdaKt.composableLambda(9539700, new StageCardContent(option, progress, composition, 20), composerImpl), composerImpl, 196608, 20);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Stores all four arguments and the changed flags so this card can be rerun on its
            // own.
            recomposeScope.block = new StageCardRestarter(option, selected, hasSelection, onClick, changed);
        }
    }

    public static final void StageList(NavController navController, FormViewModel formViewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-271041814);
        int dirty = (composerImpl.changedInstance(navController) ? 4 : 2) | changed | (composerImpl.changedInstance(formViewModel) ? 32 : 16);
        // Skipped when both arguments are unchanged, that is, when dirty & 19 equals 18.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            MutableState uiState = CollectAsStateKt.collectAsState(formViewModel.state, composerImpl);
            // isUpdate is a final field, so it holds the same value for the whole life of the view
            // model.
            boolean isUpdate = formViewModel.isUpdate;
            Boolean effectKey = Boolean.TRUE;
            boolean invalid = composerImpl.changedInstance(formViewModel) | composerImpl.changedInstance(navController);
            Object effect = composerImpl.rememberedValue();
            // The effect task is rebuilt only for a new view model or a new controller.
            if (invalid || effect == ComposerCompanion.EMPTY) {
                effect = new ScreenEffectTask(formViewModel, navController, null, 20);
                composerImpl.updateRememberedValue(effect);
            }
            ComposeStateKt.launchedEffect((SuspendFunction2) effect, composerImpl, effectKey);
            // Four options, each made of an id, a label from string resources, a background
            // drawable and a raw animation; the list is rebuilt on every run of this body.
            List<StageOption> stages = ArraysKt.listOf(new StageOption[]{new StageOption("zero", StringResources.stringResource(composerImpl, R.string.stage_zero), R.drawable.stage_research_bg, R.raw.research), new StageOption("apply", StringResources.stringResource(composerImpl, R.string.stage_apply), R.drawable.stage_apply_bg, R.raw.apply), new StageOption("post_admission", StringResources.stringResource(composerImpl, R.string.stage_post_admission), R.drawable.stage_admission_bg, R.raw.admission), new StageOption("post_visa", StringResources.stringResource(composerImpl, R.string.stage_post_visa), R.drawable.stage_visa_bg, R.raw.visa)});
            AppTheme.provide(false, ComposableLambdaKt.composableLambda(-86476365, new ExamStageContentLambda(stages, uiState, formViewModel, isUpdate), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Stores the arguments so this scope can rerun the function on its own.
            recomposeScope.block = new RestartLambda(navController, formViewModel, changed, 14);
        }
    }
}
