/*
 * Draws the course step screen body by passing the current integer from stepState to
 * AnimatedContent under the label "course_step", so a change of step animates from one body to the
 * next. The fourteen captured values are forwarded unchanged into a new CourseStepBody, which
 * builds the content for the step being shown. This class keeps no state of its own beyond these
 * references. Its MutableState holders are shared with whoever built it and with the body, so a
 * write made in the body is seen by every other holder of the same state.
 */
package app.resume;

import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;

import composable.ComposableLambdaKt;
import functions.Function3;
import lang.Unit;
import layout.LayoutScope;
import navigation.AppNavController;
import app.db.Composer;
import app.db.ComposerImpl;
import runtime.IntStateHolder;
import app.db.MutableState;
import runtime.SnapshotIntState;

/** Course step screen content: animates between step bodies keyed by the current step index. */
public final class CourseStepContentLambda implements Function3 {
    public final AppNavController navController;
    public final Context context;
    public final AiToolViewModel callbacks;
    /**
     * invoke casts this holder to SnapshotIntState, so a holder of any other type fails with
     * ClassCastException the first time the content is composed.
     */
    public final IntStateHolder stepState;
    public final MutableState startYearExpanded;
    public final MutableState startMonthExpanded;
    public final MutableState endYearExpanded;
    public final MutableState endMonthExpanded;
    public final MutableState stepMode;
    public final MutableState totalSteps;
    public final MutableState interviewMode;
    public final MutableState showBackConfirmDialog;
    public final MutableState fieldErrors;
    public final boolean editMode;

    /**
     * The parameter order differs from the field order, and many of the parameters share the
     * MutableState type. Swapping two of them at a call site still compiles but wires the wrong
     * state into the body.
     */
    public CourseStepContentLambda(IntStateHolder stepState, boolean editMode, AppNavController navController, MutableState startYearExpanded, AiToolViewModel callbacks, Context context, MutableState startMonthExpanded, MutableState endYearExpanded, MutableState endMonthExpanded, MutableState stepMode, MutableState totalSteps, MutableState interviewMode, MutableState showBackConfirmDialog, MutableState fieldErrors) {
        this.stepState = stepState;
        this.editMode = editMode;
        this.navController = navController;
        this.startYearExpanded = startYearExpanded;
        this.callbacks = callbacks;
        this.context = context;
        this.startMonthExpanded = startMonthExpanded;
        this.endYearExpanded = endYearExpanded;
        this.endMonthExpanded = endMonthExpanded;
        this.stepMode = stepMode;
        this.totalSteps = totalSteps;
        this.interviewMode = interviewMode;
        this.showBackConfirmDialog = showBackConfirmDialog;
        this.fieldErrors = fieldErrors;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed are both zero, the caller has given no information
        // about scope. The composer is then asked through changed(scope), and the code ORs in 4
        // for true or 2 for false. For example, changed = 0 with a true result becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The two arguments are bit 0 of changed and whether changed & 19 (binary 10011) differs
        // from 18 (binary 10010). For example, changed = 18 gives false, while changed = 20 gives
        // true. The content is emitted only when the call returns true.
        if (composerImpl.S(changed & 1, (changed & 19) != 18)) {
            // The step body also receives the scope and the stepState holder, after totalSteps, so
            // it works with the same step value that keys the animation. It is passed through
            // ComposableLambdaKt.e with the fixed integer 445650716 and the current composer.
            AnimatedContentKt.AnimatedContent(((SnapshotIntState) this.stepState).getCurrent(), null, null, null, "course_step", null, ComposableLambdaKt.e(445650716, new CourseStepBody(scope, this.editMode, this.navController, this.startYearExpanded, this.callbacks, this.context, this.startMonthExpanded, this.endYearExpanded, this.endMonthExpanded, this.stepMode, this.totalSteps, this.stepState, this.interviewMode, this.showBackConfirmDialog, this.fieldErrors), composerImpl), composerImpl, 1597440, 46);
        } else {
            // When the check fails, nothing new is emitted and the composer skips to the end of
            // this group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
