/*
 * Each click reads the four fields captured at construction and keeps no other state, so every
 * call on one instance takes the same branch. The only effects are the onConfirm call or the write
 * to visibleState, and nothing is returned but Unit.
 */
package app.ui.detail;

import com.selnenix.app.data.model.DeadlineWithDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Click handler: when confirmation is true it calls onConfirm with the deadline at once, otherwise
 * it sets visibleState to true instead.
 */
public final class DeadlineClickAction implements Function0 {

    public DeadlineClickAction(boolean confirmation, Function1 onConfirm, DeadlineWithDetails deadline, MutableState visibleState) {
        this.confirmation = confirmation;
        this.onConfirm = onConfirm;
        this.deadline = deadline;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        boolean confirmed = confirmation;
        Function1 function1 = onConfirm;
        // confirmation never changes after construction, so a given instance either always
        // confirms or always only shows.
        if (confirmed) {
            function1.invoke(deadline);
        } else {
            // onConfirm is not called on this path, and the write happens even if the state
            // already holds true.
            visibleState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public final boolean confirmation;
    public final Function1 onConfirm;
    public final DeadlineWithDetails deadline;
    public final MutableState visibleState;
}
