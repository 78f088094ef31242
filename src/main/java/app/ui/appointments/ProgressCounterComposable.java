/*
 * Two Function2 bodies, selected by $r8$classId, each over a current and a total count. Case 0
 * builds a "current / total" string and passes it to mc_2.b with weight e3.k_2.q, text style n
 * from sd.a, and a color from e2_2.a that depends on whether the count is complete. Case 1
 * forwards both counts to AiToolScreen.InterviewProgressHeader.
 */
package app.ui.appointments;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.mc_2;
import app.ui.rd_2;
import app.ui.sd;
import a3.p0_2;
import app.resume.AiToolScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressCounterComposable implements Function2 {
    public final int $r8$classId;
    public final int current;
    public final int total;

    public ProgressCounterComposable(int i, int i2) {
        this.$r8$classId = 0;
        this.current = i;
        this.total = i2;
    }

    /**
     * The third argument is not stored; only the longer parameter list tells this constructor
     * apart, and it selects case 1.
     */
    public ProgressCounterComposable(int i, int i2, int i3) {
        this.$r8$classId = 1;
        this.current = i;
        this.total = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                e1.o_2 composer = (e1.o_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                // With mask 3, a flags value of 2 makes z false, and 3 masks to 3, so z is true.
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(i, z)) {
                    int i2 = this.current;
                    int i3 = this.total;
                    // For current 3 and total 5, the text is "3 / 5".
                    String str = i2 + " / " + i3;
                    p0_2 textStyle = ((rd_2) composerImpl.k(sd.a)).n;
                    e3.k_2 fontWeight = e3.k_2.q;
                    long j;
                    // A finished counter uses the first color, otherwise the second one
                    if (i2 == i3 && i3 > 0) {
                        composerImpl.b0(-126239218);
                        j = ((c2_2) composerImpl.k(e2_2.a)).b;
                        composerImpl.q(false);
                    } else {
                        composerImpl.b0(-126236244);
                        j = ((c2_2) composerImpl.k(e2_2.a)).a;
                        composerImpl.q(false);
                    }
                    mc_2.b(str, androidx.compose.foundation.layout.a_2.l(q1.p_2.a, 8, 4), j, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 196656, 0, 65496);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            default:
                e1.o_2 composer2 = (e1.o_2) obj;
                ((Number) obj2).intValue();
                // The flags handed on are computed by e1.b_2.C(1) rather than taken from obj2.
                int flags = e1.b_2.C(1);
                AiToolScreen.InterviewProgressHeader(this.current, this.total, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
