/*
 * Two-argument composable wrapper that forwards a deadline, two flags, the user, an action, three
 * listeners, a content slot and navController unchanged to DetailSections.showDeadlineDetails. The
 * composer comes from the first invoke argument, and the second is ignored. The constructor maps
 * function0 to action, function2 to contentSlot, and function1, function12 and function13 to the
 * first, second and third listeners, so swapping these arguments silently rewires the callbacks.
 */
package app.ui.detail;

import com.selnenix.app.data.model.DeadlineWithDetails;
import com.selnenix.app.data.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeadlineScreen implements Function2 {
    public final DeadlineWithDetails deadline;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final User user;
    public final Function0 action;
    public final Function1 firstListener;
    public final Function2 contentSlot;
    public final Function1 secondListener;
    public final Function1 thirdListener;
    public final f5.c0_2 navController;
    public final int changed;

    public DeadlineScreen(DeadlineWithDetails deadlineWithDetails, boolean z, boolean z2, User user, Function0 function0, Function1 function1, Function2 function2, Function1 function12, Function1 function13, f5.c0_2 navController, int i) {
        this.deadline = deadlineWithDetails;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.user = user;
        this.action = function0;
        this.firstListener = function1;
        this.contentSlot = function2;
        this.secondListener = function12;
        this.thirdListener = function13;
        this.navController = navController;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1.o_2 composer = (e1.o_2) obj;
        // The stored changed bits are OR-ed with 1 before e1.b_2.C, so the low bit is always set
        // in what goes in; for example, a stored 6 becomes 7.
        int changed = e1.b_2.C(this.changed | 1);
        DetailSections.showDeadlineDetails(this.deadline, this.firstFlag, this.secondFlag, this.user, this.action, this.firstListener, this.contentSlot, this.secondListener, this.thirdListener, this.navController, composer, changed);
        return Unit.INSTANCE;
    }
}
