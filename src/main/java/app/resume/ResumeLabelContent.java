/*
 * Renders one fixed piece of content chosen by the index given at construction. Most indexes look
 * up a string resource with cd.a_2.T and pass it to mc_2.b, while indexes 3, 8, 10, 13, 17, 18 and
 * 19 call q6_2.b with a value from xe or j6 instead of text. Each branch casts the composer to
 * e1.t_2 and calls S with the decoded change bits, then either emits its content or calls V. Every
 * branch returns the shared Unit value, and indexes outside 0 to 28 fall to the languages label.
 */
package app.resume;

import app.ui.mc_2;
import app.ui.q6_2;

import com.selnenix.app.R;

// Text labels and icons for the pro tool forms, selected by index.
public final class ResumeLabelContent implements ad.p_2 {
    /**
     * The index is fixed at construction. Values 0 to 28 each select their own case, and any other
     * int, negative ones included, takes the default branch, so index 40 shows
     * R.string.pro_languages.
     */
    public final int index;

    public ResumeLabelContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a boxed Integer; any other type throws ClassCastException here, before
        // any branch runs.
        int changedBits = (int) (((Integer) changed));
        // This is true unless the two low bits are exactly binary 10. changed 2 gives false and 0,
        // 1 and 3 give true; 6 (binary 110) also gives false because only the low two bits count.
        boolean parametersChanged = (changedBits & 3) != 2;
        // This is the low bit of changed, passed together with parametersChanged as the two
        // arguments of every S call below; 5 gives 1 and 4 gives 0.
        int flags = changedBits & 1;
        int selected = this.index;
        // Every branch returns this same value, whether or not it emitted content.
        mc.z_2 unit = mc.z_2.a;
        // Each case ends in a return, so no case falls through into the next, and changing one
        // label means editing only its own case.
        switch (selected) {
            case 0:
                // The cast to e1.t_2 happens before the S check, so a composer of another type
                // fails here with ClassCastException whatever the change bits are.
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(flags, parametersChanged)) {
                    // Text cases look up a string resource through the composer with cd.a_2.T and
                    // pass it as the first argument of mc_2.b. Every other argument is a zero,
                    // null or false value, followed by the composer and the constants 0, 0 and
                    // 131070, and these are identical across all text cases.
                    mc_2.b(cd.a_2.T(composerImpl, R.string.email), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    // This branch runs when S returns false; no text is emitted and the method
                    // still returns unit.
                    composerImpl.V();
                }
                return unit;
            case 1:
                e1.t_2 composerImpl2 = (e1.t_2) composer;
                if (composerImpl2.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl2, R.string.pro_auto_filled), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
                } else {
                    composerImpl2.V();
                }
                return unit;
            case 2:
                e1.t_2 composerImpl3 = (e1.t_2) composer;
                if (composerImpl3.S(flags, parametersChanged)) {
                    // Index 2 and the other pro_lor labels at indexes 4 and 5 go through the same
                    // text call, and only the resource id differs.
                    mc_2.b(cd.a_2.T(composerImpl3, R.string.pro_lor_key_points), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 131070);
                } else {
                    composerImpl3.V();
                }
                return unit;
            case 3:
                e1.t_2 composerImpl4 = (e1.t_2) composer;
                if (composerImpl4.S(flags, parametersChanged)) {
                    // Index 3 calls q6_2.b with xe.d_2.w(), null second and third arguments, 0L
                    // and the constants 48 and 12; indexes 8 and 19 make this exact same call.
                    q6_2.b(xe.d_2.w(), null, null, 0L, composerImpl4, 48, 12);
                } else {
                    composerImpl4.V();
                }
                return unit;
            case 4:
                e1.t_2 composerImpl5 = (e1.t_2) composer;
                if (composerImpl5.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl5, R.string.pro_lor_name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 131070);
                } else {
                    composerImpl5.V();
                }
                return unit;
            case 5:
                e1.t_2 composerImpl6 = (e1.t_2) composer;
                if (composerImpl6.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl6, R.string.pro_lor_relationship), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 0, 0, 131070);
                } else {
                    composerImpl6.V();
                }
                return unit;
            case 6:
                e1.t_2 composerImpl7 = (e1.t_2) composer;
                if (composerImpl7.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl7, R.string.portfolio_my_projects), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 0, 0, 131070);
                } else {
                    composerImpl7.V();
                }
                return unit;
            case 7:
                e1.t_2 composerImpl8 = (e1.t_2) composer;
                if (composerImpl8.S(flags, parametersChanged)) {
                    // Index 7 shows the summary placeholder and index 9 the experience
                    // placeholder, both through the plain text call.
                    mc_2.b(cd.a_2.T(composerImpl8, R.string.pro_summary_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 0, 0, 131070);
                } else {
                    composerImpl8.V();
                }
                return unit;
            case 8:
                e1.t_2 composerImpl9 = (e1.t_2) composer;
                if (composerImpl9.S(flags, parametersChanged)) {
                    q6_2.b(xe.d_2.w(), null, null, 0L, composerImpl9, 48, 12);
                } else {
                    composerImpl9.V();
                }
                return unit;
            case 9:
                e1.t_2 composerImpl10 = (e1.t_2) composer;
                if (composerImpl10.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl10, R.string.pro_experience_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 131070);
                } else {
                    composerImpl10.V();
                }
                return unit;
            case 10:
                e1.t_2 composerImpl11 = (e1.t_2) composer;
                if (composerImpl11.S(flags, parametersChanged)) {
                    // Unlike the plain q6_2.b calls, this one passes the result of
                    // androidx.compose.foundation.layout.d_2.o applied to q1.p_2.a and 20. It also
                    // passes field w of the value the composer returns from k(a1.e2_2.a), and it
                    // ends with 432 and 0.
                    q6_2.b(xe.e_2.w(), null, androidx.compose.foundation.layout.d_2.o(q1.p_2.a, 20), ((a1.c2_2) composerImpl11.k(a1.e2_2.a)).w, composerImpl11, 432, 0);
                } else {
                    composerImpl11.V();
                }
                return unit;
            case 11:
                e1.t_2 composerImpl12 = (e1.t_2) composer;
                if (composerImpl12.S(flags, parametersChanged)) {
                    // Indexes 6, 11, 12, 14, 15, 16 and 22 all use resources whose names start
                    // with portfolio_.
                    mc_2.b(cd.a_2.T(composerImpl12, R.string.portfolio_project_title_hint), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 0, 0, 131070);
                } else {
                    composerImpl12.V();
                }
                return unit;
            case 12:
                e1.t_2 composerImpl13 = (e1.t_2) composer;
                if (composerImpl13.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl13, R.string.portfolio_project_desc_hint), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 0, 0, 131070);
                } else {
                    composerImpl13.V();
                }
                return unit;
            case 13:
                e1.t_2 composerImpl14 = (e1.t_2) composer;
                if (composerImpl14.S(flags, parametersChanged)) {
                    // This has the same shape as index 10, but uses xe.u_2.x() and 14 in place of
                    // xe.e_2.w() and 20.
                    q6_2.b(xe.u_2.x(), null, androidx.compose.foundation.layout.d_2.o(q1.p_2.a, 14), ((a1.c2_2) composerImpl14.k(a1.e2_2.a)).w, composerImpl14, 432, 0);
                } else {
                    composerImpl14.V();
                }
                return unit;
            case 14:
                e1.t_2 composerImpl15 = (e1.t_2) composer;
                if (composerImpl15.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl15, R.string.portfolio_closing_message), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 0, 0, 131070);
                } else {
                    composerImpl15.V();
                }
                return unit;
            case 15:
                e1.t_2 composerImpl16 = (e1.t_2) composer;
                if (composerImpl16.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl16, R.string.portfolio_year), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 0, 0, 131070);
                } else {
                    composerImpl16.V();
                }
                return unit;
            case 16:
                e1.t_2 composerImpl17 = (e1.t_2) composer;
                if (composerImpl17.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl17, R.string.portfolio_thank_you), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 0, 0, 131070);
                } else {
                    composerImpl17.V();
                }
                return unit;
            case 17:
                e1.t_2 composerImpl18 = (e1.t_2) composer;
                if (composerImpl18.S(flags, parametersChanged)) {
                    // Index 17 is the only one that takes its value from j6.r_2.v(); its other
                    // arguments match index 3.
                    q6_2.b(j6.r_2.v(), null, null, 0L, composerImpl18, 48, 12);
                } else {
                    composerImpl18.V();
                }
                return unit;
            case 18:
                e1.t_2 composerImpl19 = (e1.t_2) composer;
                if (composerImpl19.S(flags, parametersChanged)) {
                    // This uses the same xe.e_2.w() value as index 10 but passes no d_2.o result.
                    // It keeps field w from the composer lookup and ends with 48 and 4.
                    q6_2.b(xe.e_2.w(), null, null, ((a1.c2_2) composerImpl19.k(a1.e2_2.a)).w, composerImpl19, 48, 4);
                } else {
                    composerImpl19.V();
                }
                return unit;
            case 19:
                e1.t_2 composerImpl20 = (e1.t_2) composer;
                if (composerImpl20.S(flags, parametersChanged)) {
                    q6_2.b(xe.d_2.w(), null, null, 0L, composerImpl20, 48, 12);
                } else {
                    composerImpl20.V();
                }
                return unit;
            case 20:
                e1.t_2 composerImpl21 = (e1.t_2) composer;
                if (composerImpl21.S(flags, parametersChanged)) {
                    // Indexes 20 and 21 both show R.string.name, so either index gives identical
                    // output.
                    mc_2.b(cd.a_2.T(composerImpl21, R.string.name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 0, 0, 131070);
                } else {
                    composerImpl21.V();
                }
                return unit;
            case 21:
                e1.t_2 composerImpl22 = (e1.t_2) composer;
                if (composerImpl22.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl22, R.string.name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl22, 0, 0, 131070);
                } else {
                    composerImpl22.V();
                }
                return unit;
            case 22:
                e1.t_2 composerImpl23 = (e1.t_2) composer;
                if (composerImpl23.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl23, R.string.portfolio_title_position), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 0, 0, 131070);
                } else {
                    composerImpl23.V();
                }
                return unit;
            case 23:
                e1.t_2 composerImpl24 = (e1.t_2) composer;
                if (composerImpl24.S(flags, parametersChanged)) {
                    // R.string.pro_university also appears at index 27, and R.string.email appears
                    // at indexes 0 and 24, so each pair renders the same text.
                    mc_2.b(cd.a_2.T(composerImpl24, R.string.pro_university), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl24, 0, 0, 131070);
                } else {
                    composerImpl24.V();
                }
                return unit;
            case 24:
                e1.t_2 composerImpl25 = (e1.t_2) composer;
                if (composerImpl25.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl25, R.string.email), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl25, 0, 0, 131070);
                } else {
                    composerImpl25.V();
                }
                return unit;
            case 25:
                e1.t_2 composerImpl26 = (e1.t_2) composer;
                if (composerImpl26.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl26, R.string.pro_degree), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl26, 0, 0, 131070);
                } else {
                    composerImpl26.V();
                }
                return unit;
            case 26:
                e1.t_2 composerImpl27 = (e1.t_2) composer;
                if (composerImpl27.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl27, R.string.pro_major), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl27, 0, 0, 131070);
                } else {
                    composerImpl27.V();
                }
                return unit;
            case 27:
                e1.t_2 composerImpl28 = (e1.t_2) composer;
                if (composerImpl28.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl28, R.string.pro_university), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl28, 0, 0, 131070);
                } else {
                    composerImpl28.V();
                }
                return unit;
            case 28:
                e1.t_2 composerImpl29 = (e1.t_2) composer;
                if (composerImpl29.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl29, R.string.pro_country), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl29, 0, 0, 131070);
                } else {
                    composerImpl29.V();
                }
                return unit;
            // This branch is reached by index 29 and by any value not listed above, so an index
            // past the end still shows the languages text rather than failing.
            default:
                e1.t_2 composerImpl30 = (e1.t_2) composer;
                if (composerImpl30.S(flags, parametersChanged)) {
                    mc_2.b(cd.a_2.T(composerImpl30, R.string.pro_languages), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl30, 0, 0, 131070);
                } else {
                    composerImpl30.V();
                }
                return unit;
        }
    }
}
