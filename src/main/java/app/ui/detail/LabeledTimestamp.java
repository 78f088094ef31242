/*
 * Restartable wrapper that stores the arguments of DetailSections.labeledTimestamp and replays
 * that call with a given Composer, passing the stored flags with the low bit forced on.
 */
package app.ui.detail;

import app.db.Composer;
import app.db.ComposeStateKt;
import functions.Function0;
import functions.SuspendFunction2;
import composable.ComposableLambda;
import lang.Unit;

public final class LabeledTimestamp implements SuspendFunction2 {

    public LabeledTimestamp(String label, long timeMillis, Function0 onClick, ComposableLambda content, int flags) {
        this.label = label;
        this.timeMillis = timeMillis;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        String str = this.label;
        long time = this.timeMillis;
        Function0 clickHandler = this.onClick;
        ComposableLambda composableLambda = this.content;
        Composer composer = (Composer) obj;
        // OR-ing with 1 keeps the caller's other bits and sets the low one; for example, stored
        // flags of 6 become 7 before updateChangedFlags runs.
        int changed = ComposeStateKt.updateChangedFlags(this.flags | 1);
        DetailSections.labeledTimestamp(str, time, clickHandler, composableLambda, composer, changed);
        return Unit.INSTANCE;
    }

    public final String label;
    public final long timeMillis;
    public final Function0 onClick;
    public final ComposableLambda content;
    public final int flags;

}
