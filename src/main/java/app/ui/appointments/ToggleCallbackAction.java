/*
 * Zero-argument callback that calls onChange with the negation of the enabled flag captured at
 * construction; both $r8$classId cases do the same. For enabled = true, invoking it passes false.
 */
package app.ui.appointments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallbackAction implements Function0 {
    public final int $r8$classId;
    public final Function1 onChange;
    public final boolean enabled;

    public ToggleCallbackAction(Function1 function1, boolean z, int i) {
        this.$r8$classId = i;
        this.onChange = function1;
        // enabled is fixed at construction, so repeated invokes pass the same value each time.
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.onChange.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            default:
                this.onChange.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
        }
    }
}
