/*
 * Renders the trailing button entry of a list. invoke ignores its first argument, treats the
 * second as e1.o_2 and the third as an int of flags, and calls HomeContentKt.ActionButton with
 * counts taken from the stored list.
 */
package app.ui.screen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemRenderer implements Function3 {
    public final int kind;
    public final List items;
    public final Function0 onClick;

    public LazyItemRenderer(int i, Function0 function0, List list) {
        this.kind = i;
        this.items = list;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        e1.o_2 composer = (e1.o_2) obj2;
        int intValue = (Integer) obj3;
        switch (i) {
            case 0: {
                // mustRun is false only when bit 4 is set and bit 0 is clear: 16 gives false,
                // while 17 and 0 give true.
                boolean mustRun = (intValue & 0x11) != 16;
                int changedFlag = intValue & 1;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(changedFlag, mustRun)) {
                    List list = this.items;
                    // The total is the list size and the remaining count is three less, so 10
                    // items give ActionButton(10, 7, ...).
                    HomeContentKt.ActionButton(list.size(), list.size() - 3, this.onClick, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean mustRun = (intValue & 0x11) != 16;
                int changedFlag = intValue & 1;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(changedFlag, mustRun)) {
                    List list = this.items;
                    HomeContentKt.ActionButton(list.size(), list.size() - 3, this.onClick, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
