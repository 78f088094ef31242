/*
 * Turns an edited title string into an update for one checklist row. For items that are not
 * default, it passes the stored row index and the new title to a two-argument callback. It then
 * clears a shared Compose state to null.
 */
package app.calculator2;

import androidx.compose.runtime.MutableState;
import com.selnenix.app.data.model.ChecklistItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChecklistTitleUpdater implements Function1 {
    public final ChecklistItem checklistItem;
    public final Function2 callback;
    public final int index;
    public final MutableState state;

    public ChecklistTitleUpdater(ChecklistItem checklistItem, Function2 callback, int index, MutableState state) {
        this.checklistItem = checklistItem;
        this.callback = callback;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a String.
        String newTitle = (String) obj;
        // default items keep their title
        if (!this.checklistItem.isDefault()) {
            Integer boxedIndex = Integer.valueOf(this.index);
            this.callback.invoke(boxedIndex, newTitle);
            // The state is reset only after the callback has run, and never for default items, so
            // their state is left as it was.
            this.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
