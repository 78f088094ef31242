/*
 * Holds a list, a NavController and an enabled flag, and when invoked with a Composer replays
 * HomeScreenKt.showRetryableContent with those three values.
 */
package app.ui.detail;

import app.db.Composer;
import app.db.ComposeStateKt;
import functions.SuspendFunction2;
import navigation.NavController;
import lang.Unit;

import java.util.List;

public final class CategoryToggleSection implements SuspendFunction2 {

    /**
     * The last argument becomes kind; the two switch branches in invoke make the same call with
     * the same stored values.
     */
    public CategoryToggleSection(List list, NavController listState, boolean enabled, int i2, int i) {
        this.kind = i;
        this.items = list;
        this.listState = listState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ((Integer) changed).getClass();
        switch (kind){
            case 0: {
                // Flags come from the constant 1, not from the incoming value, so every call hands
                // showRetryableContent the same flags.
                int flags = ComposeStateKt.updateChangedFlags(1);
                List items1 = items;
                NavController listState1 = listState;
                boolean isEnabled = enabled;
                Composer composer = (Composer) obj;
                HomeScreenKt.showRetryableContent(items1, listState1, isEnabled, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                List list = this.items;
                NavController navController = this.listState;
                boolean isEnabled = this.enabled;
                Composer composer = (Composer) obj;
                HomeScreenKt.showRetryableContent(list, navController, isEnabled, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final List items;
    public final NavController listState;
    public final boolean enabled;

}
