/*
 * A two-argument composable body whose variant is chosen by which constructor runs. Variant 0
 * forwards a PlanLabel, an expanded flag and a toggle callback to ComposeScreens.showToggleItem.
 * Variant 1 shows the payment status message of a MainActivity through
 * DeleteIconProvider.showPaymentStatus. It does so only when visible is true and the message is
 * not null. The source and target fields take different types in each variant, so they are stored
 * as Object and cast inside each branch.
 */
package app.ui.screens2;

import com.selnenix.app.MainActivity;

import common.DeleteIconProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSectionComposable implements Function2 {
    public final int variant;
    public final Object source;
    public final boolean visible;
    public final Object target;

    /**
     * The changed parameter is accepted but not stored. Variant 0 always passes e1.b_2.C(1) to
     * showToggleItem instead.
     */
    public ContentSectionComposable(PlanLabel section, boolean isExpanded, Function0 onToggle, int changed) {
        this.variant = 0;
        this.source = section;
        this.visible = isExpanded;
        this.target = onToggle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object source = this.source;
        boolean visible = this.visible;
        switch (variant) {
            case 0:
                {
                    PlanLabel section = (PlanLabel) source;
                    Function0 onToggle = (Function0) target;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    ((Integer) changedArg).intValue();
                    ComposeScreens.showToggleItem(section, visible, onToggle, composer, e1.b_2.C(1));
                    return unit;
                }
            default:
                {
                    MainActivity activity = (MainActivity) source;
                    f5.c0_2 navController = (f5.c0_2) target;
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    int stability = MainActivity.stableFlags;
                    // Takes the low two bits of changed. For example, changed = 2 gives dirty
                    // false and forced 0, while changed = 3 gives dirty true and forced 1.
                    boolean dirty = (changed & 3) != 2;
                    int forced = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    // When S returns false, the branch is left and only V is called.
                    if (composerImpl.S(forced, dirty)) {
                        if (visible) {
                            composerImpl.b0(-1789614463);
                            // The message is read on each invocation, so a status change shows up
                            // the next time this body runs.
                            String error = activity.getPaymentStatus().getMessage();
                            // The two branches pass different keys to b0 (356526496 and
                            // 356526497), and both close with q(false).
                            if (error == null) {
                                composerImpl.b0(356526496);
                                composerImpl.q(false);
                            } else {
                                composerImpl.b0(356526497);
                                DeleteIconProvider.showPaymentStatus(navController, error, composerImpl, 0);
                                composerImpl.q(false);
                            }
                            composerImpl.q(false);
                        } else {
                            composerImpl.b0(356690921);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Sets variant 1. The activity goes into source and the navigation controller into target.
     */
    public ContentSectionComposable(boolean visible, MainActivity mainActivity, f5.c0_2 navController) {
        this.variant = 1;
        this.visible = visible;
        this.source = mainActivity;
        this.target = navController;
    }
}
