/*
 * A two-argument composable body that shows text about one UniversityAccount through mc_2.b.
 * Variant 0 shows a formatted string resource, and any other variant shows the university name as
 * it is. The bit test on changed is the same in both branches.
 */
package app.ui.screens2;

import app.ui.mc_2;

import com.selnenix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteConfirmComposable implements Function2 {
    public final int variant;
    public final UniversityAccount account;

    public DeleteConfirmComposable(UniversityAccount account, int variant) {
        this.variant = variant;
        this.account = account;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // fallback is always false, so dirty reduces to (changed & 3) != 2. For example, changed =
        // 6 gives 6 & 3 = 2, so dirty is false.
        boolean fallback = false;
        UniversityAccount account = this.account;
        switch (variant) {
            case 0:
                {
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean dirty = (changed & 3) != 2 ? true : fallback;
                    int forced = changed & 1;
                    e1.t_2 comp = (e1.t_2) composer;
                    if (comp.S(forced, dirty)) {
                        // The university name is the only format argument given to the
                        // university_account_delete_confirm resource.
                        mc_2.b(cd.a_2.S(R.string.university_account_delete_confirm, new Object[]{account.universityName}, comp),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 131070);
                    } else {
                        // Reached when S returns false. No text is emitted on this call.
                        comp.V();
                    }
                    return unit;
                }
            default:
                {
                    e1.o_2 composer = (e1.o_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean dirty = (changed & 3) != 2 ? true : fallback;
                    int forced = changed & 1;
                    e1.t_2 comp = (e1.t_2) composer;
                    if (comp.S(forced, dirty)) {
                        // This variant passes the raw university name, with no string resource.
                        mc_2.b(account.universityName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0,
                                131070);
                    } else {
                        comp.V();
                    }
                    return unit;
                }
        }
    }
}
