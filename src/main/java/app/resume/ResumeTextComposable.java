/*
 * Provides Function2 bodies, chosen by variant, most of which draw one text through mc_2.b after a
 * gate on the composer and flags. Most variants show the stored text as given. Variants 4 to 6
 * show the R.string.pro_auto_filled resource only when text is non-null, and 11 and 18 draw a
 * label resource looked up from the text in DegreeOptions or BudgetOptions. Variant 12 hands the
 * text to ApplicantFormComposables.ApplicantForm, and any unlisted variant wraps a variant-22
 * instance as the title of a1.j0_2.c.
 */
package app.resume;

import app.ui.mc_2;
import app.ui.qd_2;

import com.selnenix.app.R;

import app.academic.state.ApplicantFormComposables;
import app.options.BudgetOptions;
import app.options.DegreeOptions;
import app.theme.AppDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResumeTextComposable implements Function2 {

    /**
     * Selects the switch branch. It is set once in a constructor and never changed.
     */
    public final int variant;
    /**
     * Depending on variant, this is drawn directly, used as a resource lookup key, tested for null
     * or forwarded to ApplicantForm; variants 4 to 6 handle a null value.
     */
    public final String text;

    // The index argument is ignored; this constructor always selects variant 12.
    public ResumeTextComposable(String text, int i) {
        this.variant = 12;
        this.text = text;
    }

    /**
     * The byte parameter is never read. It only separates this overload from the two-argument one,
     * so that i is kept as the variant.
     */
    public ResumeTextComposable(String text, int i, byte b) {
        this.variant = i;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // This one Unit value is returned from every branch, including case 12 and the default.
        Unit unit = Unit.INSTANCE;
        // Starts false and is set to true at most once per call, because only one case runs; cases
        // read it either directly or negated.
        boolean condition = false;
        switch (variant) {
            case 0:
                e1.t_2 ComposeTintedIcon = (e1.t_2) p1;
                int flags = ((Integer) p2).intValue();
                // The condition becomes true unless the low two bits of flags are exactly 2. Flags
                // 0, 1 or 3 give true; flags 2 or 6 give false.
                if ((flags & 3) != 2) {
                    condition = true;
                }
                // S receives bit 0 of flags and the condition. When S returns false, the text is
                // not drawn and V is called instead.
                if (ComposeTintedIcon.S(flags & 1, condition)) {
                    // Only the text and the composer are supplied; every other argument is zero,
                    // null or false, with 131070 last. Cases 0 to 3, 7 to 10, 13 to 17 and 19 to
                    // 22 each repeat this exact call separately, so editing one does not change
                    // the others.
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon, 0, 0, 131070);
                } else {
                    ComposeTintedIcon.V();
                }
                return unit;
            case 1:
                e1.t_2 ComposeTintedIcon2 = (e1.t_2) p1;
                int flags2 = ((Integer) p2).intValue();
                if ((flags2 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon2.S(flags2 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon2, 0, 0, 131070);
                } else {
                    ComposeTintedIcon2.V();
                }
                return unit;
            case 2:
                e1.t_2 ComposeTintedIcon3 = (e1.t_2) p1;
                int flags3 = ((Integer) p2).intValue();
                if ((flags3 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon3.S(flags3 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon3, 0, 0, 131070);
                } else {
                    ComposeTintedIcon3.V();
                }
                return unit;
            case 3:
                e1.t_2 ComposeTintedIcon4 = (e1.t_2) p1;
                int flags4 = ((Integer) p2).intValue();
                if ((flags4 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon4.S(flags4 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon4, 0, 0, 131070);
                } else {
                    ComposeTintedIcon4.V();
                }
                return unit;
            case 4:
                e1.t_2 ComposeTintedIcon5 = (e1.t_2) p1;
                int flags5 = ((Integer) p2).intValue();
                // The same gate as in the other cases, written in reverse: the condition is true
                // when the low bits equal 2, and S receives its negation, so the outcome is
                // identical.
                if ((flags5 & 3) == 2) {
                    condition = true;
                }
                if (ComposeTintedIcon5.S(1 & flags5, !condition)) {
                    // The content of text is not read here; only whether it is null decides if the
                    // auto-filled label is drawn.
                    if (this.text != null) {
                        // Each branch passes a different integer to b0, and each of cases 4 to 6
                        // uses its own pair of values.
                        ComposeTintedIcon5.b0(907847772);
                        mc_2.b(cd.a_2.T(ComposeTintedIcon5, R.string.pro_auto_filled), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon5, 0, 0, 131070);
                    } else {
                        // Null text draws nothing, but b0 is still called, and the q(false) call
                        // below follows on both branches.
                        ComposeTintedIcon5.b0(-1921445932);
                    }
                    ComposeTintedIcon5.q(false);
                } else {
                    ComposeTintedIcon5.V();
                }
                return unit;
            // Same as case 4 except for the two integers passed to b0.
            case 5:
                e1.t_2 ComposeTintedIcon6 = (e1.t_2) p1;
                int flags6 = ((Integer) p2).intValue();
                if ((flags6 & 3) == 2) {
                    condition = true;
                }
                if (ComposeTintedIcon6.S(1 & flags6, !condition)) {
                    if (this.text != null) {
                        ComposeTintedIcon6.b0(1881664895);
                        mc_2.b(cd.a_2.T(ComposeTintedIcon6, R.string.pro_auto_filled), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon6, 0, 0, 131070);
                    } else {
                        ComposeTintedIcon6.b0(-1797886191);
                    }
                    ComposeTintedIcon6.q(false);
                } else {
                    ComposeTintedIcon6.V();
                }
                return unit;
            // Same as case 4 except for the two integers passed to b0.
            case 6:
                e1.t_2 ComposeTintedIcon7 = (e1.t_2) p1;
                int flags7 = ((Integer) p2).intValue();
                if ((flags7 & 3) == 2) {
                    condition = true;
                }
                if (ComposeTintedIcon7.S(1 & flags7, !condition)) {
                    if (this.text != null) {
                        ComposeTintedIcon7.b0(1252599700);
                        mc_2.b(cd.a_2.T(ComposeTintedIcon7, R.string.pro_auto_filled), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon7, 0, 0, 131070);
                    } else {
                        ComposeTintedIcon7.b0(175929244);
                    }
                    ComposeTintedIcon7.q(false);
                } else {
                    ComposeTintedIcon7.V();
                }
                return unit;
            case 7:
                e1.t_2 ComposeTintedIcon8 = (e1.t_2) p1;
                int flags8 = ((Integer) p2).intValue();
                if ((flags8 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon8.S(flags8 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon8, 0, 0, 131070);
                } else {
                    ComposeTintedIcon8.V();
                }
                return unit;
            case 8:
                e1.t_2 ComposeTintedIcon9 = (e1.t_2) p1;
                int flags9 = ((Integer) p2).intValue();
                if ((flags9 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon9.S(flags9 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon9, 0, 0, 131070);
                } else {
                    ComposeTintedIcon9.V();
                }
                return unit;
            case 9:
                e1.t_2 ComposeTintedIcon10 = (e1.t_2) p1;
                int flags10 = ((Integer) p2).intValue();
                if ((flags10 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon10.S(flags10 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon10, 0, 0, 131070);
                } else {
                    ComposeTintedIcon10.V();
                }
                return unit;
            case 10:
                e1.t_2 ComposeTintedIcon11 = (e1.t_2) p1;
                int flags11 = ((Integer) p2).intValue();
                if ((flags11 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon11.S(flags11 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon11, 0, 0, 131070);
                } else {
                    ComposeTintedIcon11.V();
                }
                return unit;
            case 11:
                e1.t_2 ComposeTintedIcon12 = (e1.t_2) p1;
                int flags12 = ((Integer) p2).intValue();
                if ((flags12 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon12.S(flags12 & 1, condition)) {
                    // Here the text is used as a key: DegreeOptions.getDegreeLabelRes maps it to a
                    // string resource id, and cd.a_2.T turns that id into the text that is drawn.
                    mc_2.b(cd.a_2.T(ComposeTintedIcon12, DegreeOptions.getDegreeLabelRes(this.text)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon12, 0, 0, 131070);
                } else {
                    ComposeTintedIcon12.V();
                }
                return unit;
            // Reached from the two-argument constructor, which always sets variant 12, or from the
            // three-argument constructor when it is given 12.
            case 12:
                // p2 is neither cast nor read, and p1 is cast to e1.o_2 instead of e1.t_2. The
                // text, that value and e1.b_2.C(1) go straight to ApplicantForm without the flag
                // gate that the other cases use.
                ApplicantFormComposables.ApplicantForm(this.text, (e1.o_2) p1, e1.b_2.C(1));
                return unit;
            case 13:
                e1.t_2 ComposeTintedIcon13 = (e1.t_2) p1;
                int flags13 = ((Integer) p2).intValue();
                if ((flags13 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon13.S(flags13 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon13, 0, 0, 131070);
                } else {
                    ComposeTintedIcon13.V();
                }
                return unit;
            case 14:
                e1.t_2 ComposeTintedIcon14 = (e1.t_2) p1;
                int flags14 = ((Integer) p2).intValue();
                if ((flags14 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon14.S(flags14 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon14, 0, 0, 131070);
                } else {
                    ComposeTintedIcon14.V();
                }
                return unit;
            case 15:
                e1.t_2 ComposeTintedIcon15 = (e1.t_2) p1;
                int flags15 = ((Integer) p2).intValue();
                if ((flags15 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon15.S(flags15 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon15, 0, 0, 131070);
                } else {
                    ComposeTintedIcon15.V();
                }
                return unit;
            case 16:
                e1.t_2 ComposeTintedIcon16 = (e1.t_2) p1;
                int flags16 = ((Integer) p2).intValue();
                if ((flags16 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon16.S(flags16 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon16, 0, 0, 131070);
                } else {
                    ComposeTintedIcon16.V();
                }
                return unit;
            case 17:
                e1.t_2 ComposeTintedIcon17 = (e1.t_2) p1;
                int flags17 = ((Integer) p2).intValue();
                if ((flags17 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon17.S(flags17 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon17, 0, 0, 131070);
                } else {
                    ComposeTintedIcon17.V();
                }
                return unit;
            // Draws the budget label for the text, resolved through
            // BudgetOptions.getBudgetLabelRes and cd.a_2.T, as case 11 does for degrees.
            case 18:
                e1.t_2 ComposeTintedIcon18 = (e1.t_2) p1;
                int flags18 = ((Integer) p2).intValue();
                if ((flags18 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon18.S(flags18 & 1, condition)) {
                    long color = AppDimensions.surfaceColor;
                    // This call fills more arguments than the repeated text call: a value from
                    // d_2.e built on q1.p_2.a and 1.0f, AppDimensions.surfaceColor in the fourth
                    // slot, an l3.k_2 built from 3, and the integers 3120 and 130548 in place of 0
                    // and 131070.
                    mc_2.b(cd.a_2.T(ComposeTintedIcon18, BudgetOptions.getBudgetLabelRes(this.text)), androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0f), 0L, color, null, 0L, new l3.k_2(3), 0L, 0, false, 0, 0, null, ComposeTintedIcon18, 3120, 0, 130548);
                } else {
                    ComposeTintedIcon18.V();
                }
                return unit;
            case 19:
                e1.t_2 ComposeTintedIcon19 = (e1.t_2) p1;
                int flags19 = ((Integer) p2).intValue();
                if ((flags19 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon19.S(flags19 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon19, 0, 0, 131070);
                } else {
                    ComposeTintedIcon19.V();
                }
                return unit;
            case 20:
                e1.t_2 ComposeTintedIcon20 = (e1.t_2) p1;
                int flags20 = ((Integer) p2).intValue();
                if ((flags20 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon20.S(flags20 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon20, 0, 0, 131070);
                } else {
                    ComposeTintedIcon20.V();
                }
                return unit;
            case 21:
                e1.t_2 ComposeTintedIcon21 = (e1.t_2) p1;
                int flags21 = ((Integer) p2).intValue();
                if ((flags21 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon21.S(flags21 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon21, 0, 0, 131070);
                } else {
                    ComposeTintedIcon21.V();
                }
                return unit;
            case 22:
                e1.t_2 ComposeTintedIcon22 = (e1.t_2) p1;
                int flags22 = ((Integer) p2).intValue();
                if ((flags22 & 3) != 2) {
                    condition = true;
                }
                if (ComposeTintedIcon22.S(flags22 & 1, condition)) {
                    mc_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ComposeTintedIcon22, 0, 0, 131070);
                } else {
                    ComposeTintedIcon22.V();
                }
                return unit;
            // Runs for any variant not listed above, such as 23 or a negative value, and uses the
            // reversed form of the gate.
            default:
                e1.t_2 ComposeTintedIcon23 = (e1.t_2) p1;
                int flags23 = ((Integer) p2).intValue();
                if ((flags23 & 3) == 2) {
                    condition = true;
                }
                if (ComposeTintedIcon23.S(flags23 & 1, !condition)) {
                    // Builds a new instance with variant 22 over the same text, which draws that
                    // text through the repeated call. It is wrapped in m1.d_2.e under key
                    // -672681043 and passed as the first argument of a1.j0_2.c.
                    m1.c_2 title = m1.d_2.e(-672681043, new ResumeTextComposable(this.text, 22, (byte) 0), ComposeTintedIcon23);
                    float elevation = qd_2.a;
                    // Read twice through k, once for its p field and once for its q field. Both
                    // go, with the composer and 22, to qd_2.b, whose result is a later argument of
                    // a1.j0_2.c.
                    e1.a3_2 colorsLocal = a1.e2_2.a;
                    a1.j0_2.c(title, null, null, null, 0.0f, null,
                            qd_2.b(((a1.c2_2) ComposeTintedIcon23.k(colorsLocal)).p, ((a1.c2_2) ComposeTintedIcon23.k(colorsLocal)).q, ComposeTintedIcon23, 22), ComposeTintedIcon23, 6);
                } else {
                    ComposeTintedIcon23.V();
                }
                return unit;
        }
    }
}
