/*
 * Adapts a set of screen functions to one two-argument callback. Each instance keeps a navigation
 * controller, a view model and a fixed index, and invoke uses the index to choose which screen to
 * call with the incoming composer. The second argument is only type-checked, and each screen gets
 * flags built from a constant instead. Invoke always returns Unit.
 */
package app.resume;

import functions.Function2;
import app.db.Composer;
import app.db.ComposeStateKt;
import navigation.NavController;
import lang.Unit;

public final class DispatchLambda implements Function2 {
    /**
     * Chooses the screen in invoke. Values 0 to 11 map to their own cases, and any other value,
     * negatives included, falls through to SopScreen.
     */
    public final int index;
    public final NavController context;
    public final AiToolViewModel callbacks;

    /**
     * The third argument is not stored; only context, callbacks and index are kept.
     */
    public DispatchLambda(NavController context, AiToolViewModel callbacks, int unused, int index) {
        this.index = index;
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (index) {
            case 0: {
                // Cases 0, 2, 4 and 5 pass 65 to updateChangedFlags and the others pass 1; the
                // returned value becomes the last argument to the screen.
                int flags = ComposeStateKt.updateChangedFlags(65);
                AiToolScreen.AiToolScreen(context, callbacks, composer, flags);
                break;
            }
            case 1: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                AiToolScreen.InterviewScreen(context, callbacks, composer, flags);
                break;
            }
            case 2: {
                int flags = ComposeStateKt.updateChangedFlags(65);
                AiToolScreen.AiToolScreen2(context, callbacks, composer, flags);
                break;
            }
            case 3: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                AiToolScreen.AiToolScreen3(context, callbacks, composer, flags);
                break;
            }
            case 4: {
                int flags = ComposeStateKt.updateChangedFlags(65);
                AiToolScreen.ToolResultContent(context, callbacks, composer, flags);
                break;
            }
            case 5: {
                int flags = ComposeStateKt.updateChangedFlags(65);
                AiToolScreen.ToolOutputContent(context, callbacks, composer, flags);
                break;
            }
            case 6: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                AiToolScreen.Screen(context, callbacks, composer, flags);
                break;
            }
            case 7: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                AiToolScreensKt.AiToolScreen(context, callbacks, composer, flags);
                break;
            }
            case 8: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                RecommendationLetterKt.LetterScreen(context, callbacks, composer, flags);
                break;
            }
            case 9: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                PortfolioScreens.wizardScreen(context, callbacks, composer, flags);
                break;
            }
            // Indices 9 and 10 both reach wizardScreen with identical arguments and identical
            // flags.
            case 10: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                PortfolioScreens.wizardScreen(context, callbacks, composer, flags);
                break;
            }
            case 11: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                ResumeTemplateScreen.ResumePreviewScreen(context, callbacks, composer, flags);
                break;
            }
            default: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                AiToolScreensKt.SopScreen(context, callbacks, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
