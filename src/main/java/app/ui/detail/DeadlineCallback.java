/*
 * Zero-argument callback that passes the stored DeadlineWithDetails to the stored Function1 and
 * returns Unit. Both switch branches make the same call, so kind does not change the behaviour.
 */
package app.ui.detail;

import com.selnenix.app.data.model.DeadlineWithDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeadlineCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final DeadlineWithDetails deadline;

    public DeadlineCallback(Function1 callback, DeadlineWithDetails deadlineWithDetails, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.deadline = deadlineWithDetails;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.deadline);
                break;
            default:
                this.callback.invoke(this.deadline);
                break;
        }
        return Unit.INSTANCE;
    }
}
