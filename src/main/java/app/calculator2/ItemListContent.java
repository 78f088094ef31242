/*
 * Draws a list body: an optional text field bound to valueState, then one a1.v_2.b call for a
 * fixed entry and one for each item. Handlers are kept in composer slots and rebuilt only when
 * their inputs change or the slot is empty. Each built handler captures onChange together with
 * selectionState and valueState, and each item handler also captures its item.
 */
package app.calculator2;

import app.ui.aa_2;
import app.ui.m9_2;
import app.filter.ComposeLambda;
import app.filter.FilterValueUpdater;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.listing.SwitchLambda;
import app.ui.screens.TaskDispatcher;
import app.ui.screens2.ActionRunner;
import app.theme.AppDimensions;

public final class ItemListContent implements Function3 {
    public final boolean visible;
    public final Function1 onChange;
    public final List items;
    public final e1.e1_2 valueState;
    public final e1.e1_2 selectionState;
    public final Function1 onItemClick;

    public ItemListContent(boolean z, Function1 function1, List list, e1.e1_2 mutableState, e1.e1_2 mutableState2, Function1 function12) {
        this.visible = z;
        this.onChange = function1;
        this.items = list;
        this.valueState = mutableState;
        this.selectionState = mutableState2;
        this.onItemClick = function12;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c0.y_2 scope = (c0.y_2) obj;
        e1.o_2 composer = (e1.o_2) obj2;
        int intValue = (Integer) obj3;
        // Only bits 0 and 4 of the third argument are read: 16 gives 16 & 17 == 16 and so false,
        // while 0, 1 and 17 give true.
        boolean notSkipping = (intValue & 17) != 16;
        e1.t_2 composerImpl = (e1.t_2) composer;
        // When composerImpl.S returns false, only V() runs and nothing below is drawn.
        if (!composerImpl.S(intValue & 1, notSkipping)) {
            composerImpl.V();
        } else {
            final boolean isVisible = this.visible;
            e1.e1_2 mutableState = this.valueState;
            e1.x0 emptyMarker = e1.n_2.a;
            if (isVisible) {
                // Each branch opens with its own constant via b0 and closes with q(false), so the
                // two branches stay balanced whichever one is taken.
                composerImpl.b0(-369121139);
                String str = (String) mutableState.getValue();
                q1.s_2 padding = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F), AppDimensions.standard);
                Object nextSlot = composerImpl.P();
                // P() hands back the value stored at this point; the empty marker means nothing is
                // stored yet, so a FilterValueUpdater is created once and kept with l0 for later
                // passes.
                if (nextSlot == emptyMarker) {
                    nextSlot = new FilterValueUpdater(mutableState, 28);
                    composerImpl.l0(nextSlot);
                }
                m9_2.b(str, (Function1) nextSlot, padding, false, false, null, null, ComposeScreens.contentLambda58, null,
                        m1.d_2.e(1533464152, new ComposeLambda(mutableState, 21), composerImpl), null, false, null, null, null, true, 0, 0, null,
                        null, composerImpl, 817889328, 12582912, 8256888);
                aa_2.i(null, 0.0F, 0L, composerImpl, 0, 7);
                composerImpl.q(false);
            } else {
                composerImpl.b0(-368341768);
                composerImpl.q(false);
            }
            m1.c_2 composableLambda = ComposeScreens.contentLambda60;
            Function1 function1 = this.onChange;
            boolean changed2 = composerImpl.g(function1);
            Object nextSlot2 = composerImpl.P();
            e1.e1_2 mutableState3 = this.selectionState;
            // The TaskDispatcher is rebuilt when the check on onChange reports true or the slot is
            // empty; otherwise the stored one is reused.
            if (changed2 || nextSlot2 == emptyMarker) {
                nextSlot2 = new TaskDispatcher(function1, mutableState3, mutableState, 20);
                composerImpl.l0(nextSlot2);
            }
            a1.v_2.b(composableLambda, (Function0) nextSlot2, null, null, null, false, null, null, composerImpl, 6, 508);
            // Entries follow list order; an empty list adds nothing after the fixed entry.
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                m1.c_2 composableLambda2 = m1.d_2.e(-1114690467, new SwitchLambda(this.onItemClick, 8, item), composerImpl);
                // Bitwise | is used, so both g and i are called on every pass even when the first
                // already returns true.
                boolean changed3 = composerImpl.g(function1) | composerImpl.i(item);
                Object nextSlot3 = composerImpl.P();
                if (changed3 || nextSlot3 == emptyMarker) {
                    nextSlot3 = new ActionRunner(function1, item, mutableState3, mutableState);
                    composerImpl.l0(nextSlot3);
                }
                a1.v_2.b(composableLambda2, (Function0) nextSlot3, null, null, null, false, null, null, composerImpl, 6, 508);
            }
        }
        return Unit.INSTANCE;
    }
}
