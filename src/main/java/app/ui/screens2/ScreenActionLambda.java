/*
 * A two-argument composable body that shows one of two screens with the same navigation controller
 * and AccountViewModel2. Variant 0 shows the files screen, and any other value shows the reminder
 * list.
 */
package app.ui.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    public final int variant;
    public final f5.c0_2 navController;
    public final AccountViewModel2 viewModel;

    /**
     * The changed parameter is not stored. Both branches compute their flags from e1.b_2.C(1).
     */
    public ScreenActionLambda(f5.c0_2 navController, AccountViewModel2 viewModel, int changed, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        f5.c0_2 navController = this.navController;
        AccountViewModel2 accountViewModel2 = this.viewModel;
        e1.o_2 composer = (e1.o_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                int iUpdateChangedFlags = e1.b_2.C(1);
                ComposeScreens.showFilesScreen(navController, accountViewModel2, composer, iUpdateChangedFlags);
                break;
            default:
                int iUpdateChangedFlags2 = e1.b_2.C(1);
                ComposeScreens.showReminderList(navController, accountViewModel2, composer, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
