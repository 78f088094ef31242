/*
 * One-argument callback that opens a String item through its AiToolViewModel, paired with a
 * ViewerActionLambda bound to the stored Context. Kind 0 uses openItem with variant 4, and kind 1
 * uses openItemTitled with the title Portfolio and variant 15. Kind 2 uses openItem with variant
 * 14, and any other kind uses variant 13.
 */
package app.resume;

import kotlin.jvm.functions.Function1;
import app.checklist.ui.ViewerActionLambda;
import android.content.Context;
import kotlin.Unit;

public final class PrintClickHandler implements Function1 {

    public final int kind;

    public final AiToolViewModel collector;

    public final Context context;

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // p1 is cast to String, so any other argument type throws ClassCastException.
                this.collector.openItem((String) p1, new ViewerActionLambda(this.context, 4));
                break;

            case 1:
                this.collector.openItemTitled((String) p1, "Portfolio", new ViewerActionLambda(this.context, 15));
                break;

            case 2:
                this.collector.openItem((String) p1, new ViewerActionLambda(this.context, 14));
                break;

            default:
                this.collector.openItem((String) p1, new ViewerActionLambda(this.context, 13));
                break;
        }

        return Unit.INSTANCE;
    }

    public PrintClickHandler(AiToolViewModel collector, Context context, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.context = context;

    }


}
