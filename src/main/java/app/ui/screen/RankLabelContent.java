/*
 * Feeds one stored int to five composable bodies chosen by classId: case 0 builds a label with
 * R.string.world_rank, cases 1 and 2 pass it to showDeadlineDetail and UniversityDetailTitle, and
 * the rest pass it to cd.a_2.T. Cases 0, 3 and default read the second argument as an Integer and
 * call V() when S(...) is false; cases 1 and 2 ignore it and cast the first argument to e1.o_2.
 */
package app.ui.screen;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.mc_2;
import app.ui.rd_2;
import app.ui.sd;

import com.selnenix.app.R;
import com.selnenix.app.ui.screens2.ComposeScreens;
import app.ui.screens2.UniversityAccountsScreenKt;

public final class RankLabelContent implements ad.p_2 {
    // Selects which of the merged composable bodies runs.
    public final int classId;
    public final int rank;

    /**
     * The first argument fills rank and the second classId; the three-argument overload reads
     * classId from its third and does not store the second.
     */
    public RankLabelContent(int i, int i2) {
        this.classId = i2;
        this.rank = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        mc.z_2 unit = mc.z_2.a;
        int i2 = this.rank;
        switch (i) {
            case 0:
                e1.t_2 composer = (e1.t_2) obj;
                int changed = (Integer) obj2;
                // Runs the body unless the composer may skip this group.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // rank is the only element of the array given with R.string.world_rank, e.g.
                    // rank 12 passes {12}.
                    String label = cd.a_2.S(R.string.world_rank, new Object[]{i2}, composer);
                    a3.p0_2 textStyle = ((rd_2) composer.k(sd.a)).o;
                    e3.k_2 fontWeight = e3.k_2.q;
                    long color = ((c2_2) composer.k(e2_2.a)).a;
                    mc_2.b(label, androidx.compose.foundation.layout.a_2.l(q1.p_2.a, 8, 4), color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196656, 0, 65496);
                    return unit;
                }
                composer.V();
                return unit;
            case 1:
                ComposeScreens.showDeadlineDetail(i2, (e1.o_2) obj, e1.b_2.C(1));
                return unit;
            case 2:
                UniversityAccountsScreenKt.UniversityDetailTitle(i2, (e1.o_2) obj, e1.b_2.C(1));
                return unit;
            case 3:
                e1.t_2 composer2 = (e1.t_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // Cases 3 and default are identical, so any id outside 0 to 2 gets this body.
                    mc_2.b(cd.a_2.T(composer2, i2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    return unit;
                }
                composer2.V();
                return unit;
            default:
                e1.t_2 composer3 = (e1.t_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composer3, i2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    return unit;
                }
                composer3.V();
                return unit;
        }
    }

    public RankLabelContent(int i, int i2, int i3) {
        this.classId = i3;
        this.rank = i;
    }
}
