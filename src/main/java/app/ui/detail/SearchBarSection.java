/*
 * Draws a search input in one of two ways, chosen by which constructor was used. The
 * three-argument constructor yields a full-width padded card whose content is a
 * ScreenContentLambda2 built from the submit callback, the query-change callback and the query
 * text. The four-argument constructor delegates to HomeScreenKt.showCollapsibleSection with the
 * same three values. Both constructors store the callbacks and text unchanged; only kind differs.
 */
package app.ui.detail;

import app.db.Composer;
import app.db.ComposeStateKt;
import app.db.ComposerImpl;
import app.theme.AppDimensions;
import app.ui.ActionBottomBar;
import app.ui.screens.ScreenContentLambda2;
import functions.Function0;
import functions.Function1;
import functions.SuspendFunction2;
import shape.ShapeDefaults;
import composable.ComposableLambdaKt;
import lang.Unit;
import modifier.ModifierCompanion;

public final class SearchBarSection implements SuspendFunction2 {
    // 0 renders the search card inline, 1 delegates to the collapsible section
    public final int kind;
    public final Function1 onQueryChange;
    public final Function0 onSubmit;
    public final String query;

    /**
     * The argument order differs from the other constructor: here the Function0 submit callback
     * comes first.
     */
    public SearchBarSection(Function0 function0, Function1 function1, String text) {
        this.kind = 0;
        this.onSubmit = function0;
        this.onQueryChange = function1;
        this.query = text;
    }

    /**
     * Calling this constructor is what selects the collapsible section; the int argument has no
     * effect on kind.
     */
    public SearchBarSection(String text, Function1 function1, Function0 function0, int i) {
        this.kind = 1;
        this.query = text;
        this.onQueryChange = function1;
        this.onSubmit = function0;
    }


    @Override
    public final Object invoke(Object composer, Object text) {
        String str = query;
        Function1 function1 = onQueryChange;
        switch (kind){
            case 0: {
                int changed = (Integer) text;
                // Skipping is possible only when the low two bits equal 2. For example, changed 6
                // (binary 110) gives false, while 7 gives true.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldCompose(forceFlag, shouldRender)) {
                    // The modifier chain is built from 1.0f and AppDimensions.contentPadding. A
                    // new ScreenContentLambda2 of kind 4 is created on each pass that composes.
                    ActionBottomBar.card(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0f), AppDimensions.contentPadding), ShapeDefaults.rounded(AppDimensions.cardCornerRadius), ActionBottomBar.defaultColors(composerImpl), null, null, ComposableLambdaKt.composableLambda(-300822447, new ScreenContentLambda2(this.onSubmit, function1, str, 4), composerImpl), composerImpl, 196614, 24);
                } else {
                    composerImpl.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) text).getClass();
                // Flags start from the constant 385 rather than from the incoming bits, so
                // showCollapsibleSection receives the same flags on every call.
                int i = ComposeStateKt.updateChangedFlags(385);
                HomeScreenKt.showCollapsibleSection(str, function1, this.onSubmit, (Composer) composer, i);
                return Unit.INSTANCE;
            }
        }
    }

}
