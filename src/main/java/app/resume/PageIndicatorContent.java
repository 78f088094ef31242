/*
 * Draws one text label built from the portfolio_page_indicator string resource, filled with the
 * one-based page number and a fixed total of 6, in a text style read through composerImpl.
 */
package app.resume;

import app.ui.mc_2;
import app.ui.rd_2;
import app.ui.sd;
import com.selnenix.app.R;

public final class PageIndicatorContent implements ad.q_2 {
    public final int pageIndex;

    public PageIndicatorContent(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c0.r1_2 rowScope = (c0.r1_2) obj;
        e1.t_2 composerImpl = (e1.t_2) ((e1.o_2) obj2);
        int intValue = (Integer) obj3;
        rowScope.getClass();
        // Bit test on the incoming int: 16 gives false, while 0, 1 or 17 give true.
        boolean shouldCompose = (intValue & 0x11) != 16;
        if (composerImpl.S(intValue & 1, shouldCompose)) {
            // pageIndex counts from zero, so page 0 shows as 1 of 6; the 6 matches the six indices
            // 0 to 5 that ProjectSectionContent handles.
            String text = cd.a_2.S(R.string.portfolio_page_indicator, new Object[]{this.pageIndex + 1, 6}, composerImpl);
            a3.p0_2 textStyle = ((rd_2) composerImpl.k(sd.a)).l;
            mc_2.b(text, androidx.compose.foundation.layout.a_2.n(q1.p_2.a, 0.0f, 0.0f, 8, 0.0f, 11), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 65532);
        } else {
            composerImpl.V();
        }
        return mc.z_2.a;
    }
}
