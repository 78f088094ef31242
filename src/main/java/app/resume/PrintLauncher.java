/*
 * Zero-argument action that gives its AiToolViewModel something to dispatch. Kind 0 sends a
 * ViewerActionLambda of variant 3 bound to the Context. Any other kind sends a PrintClickHandler
 * of kind 0, which calls openItem with variant 4 when it receives a String.
 */
package app.resume;

import android.content.Context;
import app.checklist.ui.ViewerActionLambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PrintLauncher implements Function0 {

    public final int kind;

    public final AiToolViewModel collector;

    public final Context context;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:

                this.collector.dispatch(new ViewerActionLambda(this.context, 3));

                break;

            default:
                this.collector.dispatch(new PrintClickHandler(this.collector, this.context, 0));
                break;
        }

        return Unit.INSTANCE;
    }

    public PrintLauncher(AiToolViewModel collector, Context context, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.context = context;

    }


}
