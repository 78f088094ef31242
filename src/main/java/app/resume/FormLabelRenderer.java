/*
 * Implements p_2's two-argument invoke as 30 branches chosen by caseIndex: cases 0 to 28 and a
 * default. Every branch casts the first argument to o_2 and then t_2, unboxes the second as an
 * int, and asks S whether to emit. When S returns true the branch emits one item, and when it
 * returns false the branch calls V and emits nothing. Most branches emit a string resource through
 * mc_2.b, while cases 18, 19, 21, 23, 24 and 25 emit an icon through q6_2.b. Every branch returns
 * z_2.a, and no state is kept beyond caseIndex.
 */
package app.resume;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.mc_2;
import app.ui.q6_2;
import ad.p_2;
import cd.a_2;
import app.db.o_2;
import app.db.t_2;
import mc.z_2;

import com.selnenix.app.R;

// Each case renders one label or icon slot of the forms.
public final class FormLabelRenderer implements p_2 {
    /**
     * Set at construction and read on every call; any value outside 0 to 28, including a negative
     * one, falls to the default branch.
     */
    public final int caseIndex;

    public FormLabelRenderer(int i) {
        this.caseIndex = i;
    }

    /**
     * Both arguments must be present and of the expected types: a null second argument throws
     * NullPointerException on unboxing, and a first argument that is not a t_2 throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        final z_2 unit = z_2.a;
        // Only cases 18, 19 and 25 use this, each passing it through d_2.o with a size: 20 in the
        // first two and 16 in the last.
        final q1.p_2 modifier = q1.p_2.a;
        switch (this.caseIndex) {
            case 0:
                o_2 composer = (o_2) obj;
                int intValue = (Integer) obj2;
                // Worked values: 0 gives 0 & 3 = 0, so true; 2 gives 2, so false; 3 gives 3, so
                // true; 6 gives 6 & 3 = 2, so false. Every branch computes this same flag from its
                // own integer.
                boolean changed = (intValue & 3) != 2;
                t_2 composerImpl = (t_2) composer;
                // S receives the lowest bit of the integer together with the flag; with 3, for
                // example, it gets 1 and true.
                if (composerImpl.S(intValue & 1, changed)) {
                    // The text comes from a_2.T with the composer and a resource id. Every other
                    // argument is zero, null or false, and the last is 131070, the same shape
                    // every plain text branch uses. Editing this call in one branch therefore
                    // leaves the other branches as they were.
                    mc_2.b(a_2.T(composerImpl, R.string.pro_course_h), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    // Runs only on the false path of S, so each branch makes exactly one of the
                    // two calls.
                    composerImpl.V();
                }
                return unit;
            case 1:
                o_2 composer2 = (o_2) obj;
                int intValue2 = (Integer) obj2;
                boolean changed2 = (intValue2 & 3) != 2;
                t_2 composerImpl2 = (t_2) composer2;
                // Case 1 reads pro_phone_hint, while case 17 reads pro_phone; the two ids are
                // separate resources.
                if (composerImpl2.S(intValue2 & 1, changed2)) {
                    mc_2.b(a_2.T(composerImpl2, R.string.pro_phone_hint), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 131070);
                } else {
                    composerImpl2.V();
                }
                return unit;
            case 2:
                o_2 composer3 = (o_2) obj;
                int intValue3 = (Integer) obj2;
                boolean changed3 = (intValue3 & 3) != 2;
                t_2 composerImpl3 = (t_2) composer3;
                if (composerImpl3.S(intValue3 & 1, changed3)) {
                    // Case 2 shows pro_course_edit_title, while case 0 shows pro_course_h, so the
                    // two strings are separate.
                    mc_2.b(a_2.T(composerImpl3, R.string.pro_course_edit_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 131070);
                } else {
                    composerImpl3.V();
                }
                return unit;
            case 3:
                o_2 composer4 = (o_2) obj;
                int intValue4 = (Integer) obj2;
                boolean changed4 = (intValue4 & 3) != 2;
                t_2 composerImpl4 = (t_2) composer4;
                if (composerImpl4.S(intValue4 & 1, changed4)) {
                    // Unlike the plain text branches, this one fills the third argument with field
                    // w of the c2_2 value returned by k(e2_2.a) and ends with 131066 instead of
                    // 131070. Case 13 repeats this branch exactly.
                    mc_2.b(a_2.T(composerImpl4, R.string.error_fill_required_fields), null, ((c2_2) composerImpl4.k(e2_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 131066);
                } else {
                    composerImpl4.V();
                }
                return unit;
            case 4:
                o_2 composer5 = (o_2) obj;
                int intValue5 = (Integer) obj2;
                boolean changed5 = (intValue5 & 3) != 2;
                t_2 composerImpl5 = (t_2) composer5;
                if (composerImpl5.S(intValue5 & 1, changed5)) {
                    // Cases 4 and 5 show course_name_en and course_name_fa as two separate labels.
                    mc_2.b(a_2.T(composerImpl5, R.string.course_name_en), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 131070);
                } else {
                    composerImpl5.V();
                }
                return unit;
            case 5:
                o_2 composer6 = (o_2) obj;
                int intValue6 = (Integer) obj2;
                boolean changed6 = (intValue6 & 3) != 2;
                t_2 composerImpl6 = (t_2) composer6;
                if (composerImpl6.S(intValue6 & 1, changed6)) {
                    mc_2.b(a_2.T(composerImpl6, R.string.course_name_fa), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 0, 0, 131070);
                } else {
                    composerImpl6.V();
                }
                return unit;
            case 6:
                o_2 composer7 = (o_2) obj;
                int intValue7 = (Integer) obj2;
                boolean changed7 = (intValue7 & 3) != 2;
                t_2 composerImpl7 = (t_2) composer7;
                if (composerImpl7.S(intValue7 & 1, changed7)) {
                    // Cases 6 and 7 show pro_course_code and pro_course_cr through the plain text
                    // call.
                    mc_2.b(a_2.T(composerImpl7, R.string.pro_course_code), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 0, 0, 131070);
                } else {
                    composerImpl7.V();
                }
                return unit;
            case 7:
                o_2 composer8 = (o_2) obj;
                int intValue8 = (Integer) obj2;
                boolean changed8 = (intValue8 & 3) != 2;
                t_2 composerImpl8 = (t_2) composer8;
                if (composerImpl8.S(intValue8 & 1, changed8)) {
                    mc_2.b(a_2.T(composerImpl8, R.string.pro_course_cr), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 0, 0, 131070);
                } else {
                    composerImpl8.V();
                }
                return unit;
            case 8:
                o_2 composer9 = (o_2) obj;
                int intValue9 = (Integer) obj2;
                boolean changed9 = (intValue9 & 3) != 2;
                t_2 composerImpl9 = (t_2) composer9;
                if (composerImpl9.S(intValue9 & 1, changed9)) {
                    mc_2.b(a_2.T(composerImpl9, R.string.pro_theory_h), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 0, 0, 131070);
                } else {
                    composerImpl9.V();
                }
                return unit;
            case 9:
                o_2 composer10 = (o_2) obj;
                int intValue10 = (Integer) obj2;
                boolean changed10 = (intValue10 & 3) != 2;
                t_2 composerImpl10 = (t_2) composer10;
                if (composerImpl10.S(intValue10 & 1, changed10)) {
                    // Cases 8 and 9 show pro_theory_h and pro_practical_h in the same plain shape.
                    mc_2.b(a_2.T(composerImpl10, R.string.pro_practical_h), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 131070);
                } else {
                    composerImpl10.V();
                }
                return unit;
            case 10:
                o_2 composer11 = (o_2) obj;
                int intValue11 = (Integer) obj2;
                boolean changed11 = (intValue11 & 3) != 2;
                t_2 composerImpl11 = (t_2) composer11;
                if (composerImpl11.S(intValue11 & 1, changed11)) {
                    mc_2.b(a_2.T(composerImpl11, R.string.pro_course_export_language), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 131070);
                } else {
                    composerImpl11.V();
                }
                return unit;
            case 11:
                o_2 composer12 = (o_2) obj;
                int intValue12 = (Integer) obj2;
                boolean changed12 = (intValue12 & 3) != 2;
                t_2 composerImpl12 = (t_2) composer12;
                if (composerImpl12.S(intValue12 & 1, changed12)) {
                    // pro_auto_filled is also shown by case 16 and by the default branch. Changing
                    // that text in one place means editing the resource or each of the three
                    // branches.
                    mc_2.b(a_2.T(composerImpl12, R.string.pro_auto_filled), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 0, 0, 131070);
                } else {
                    composerImpl12.V();
                }
                return unit;
            case 12:
                o_2 composer13 = (o_2) obj;
                int intValue13 = (Integer) obj2;
                boolean changed13 = (intValue13 & 3) != 2;
                t_2 composerImpl13 = (t_2) composer13;
                if (composerImpl13.S(intValue13 & 1, changed13)) {
                    // Case 28 shows the same name resource as this branch.
                    mc_2.b(a_2.T(composerImpl13, R.string.name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 0, 0, 131070);
                } else {
                    composerImpl13.V();
                }
                return unit;
            case 13:
                o_2 composer14 = (o_2) obj;
                int intValue14 = (Integer) obj2;
                boolean changed14 = (intValue14 & 3) != 2;
                t_2 composerImpl14 = (t_2) composer14;
                if (composerImpl14.S(intValue14 & 1, changed14)) {
                    // Identical to case 3: error_fill_required_fields, with the color from field w
                    // and a last argument of 131066.
                    mc_2.b(a_2.T(composerImpl14, R.string.error_fill_required_fields), null, ((c2_2) composerImpl14.k(e2_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 0, 0, 131066);
                } else {
                    composerImpl14.V();
                }
                return unit;
            case 14:
                o_2 composer15 = (o_2) obj;
                int intValue15 = (Integer) obj2;
                boolean changed15 = (intValue15 & 3) != 2;
                t_2 composerImpl15 = (t_2) composer15;
                if (composerImpl15.S(intValue15 & 1, changed15)) {
                    // Cases 14 and 15 show pro_university and pro_major, each through the plain
                    // text call.
                    mc_2.b(a_2.T(composerImpl15, R.string.pro_university), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 0, 0, 131070);
                } else {
                    composerImpl15.V();
                }
                return unit;
            case 15:
                o_2 composer16 = (o_2) obj;
                int intValue16 = (Integer) obj2;
                boolean changed16 = (intValue16 & 3) != 2;
                t_2 composerImpl16 = (t_2) composer16;
                if (composerImpl16.S(intValue16 & 1, changed16)) {
                    mc_2.b(a_2.T(composerImpl16, R.string.pro_major), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 0, 0, 131070);
                } else {
                    composerImpl16.V();
                }
                return unit;
            case 16:
                o_2 composer17 = (o_2) obj;
                int intValue17 = (Integer) obj2;
                boolean changed17 = (intValue17 & 3) != 2;
                t_2 composerImpl17 = (t_2) composer17;
                if (composerImpl17.S(intValue17 & 1, changed17)) {
                    mc_2.b(a_2.T(composerImpl17, R.string.pro_auto_filled), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 0, 0, 131070);
                } else {
                    composerImpl17.V();
                }
                return unit;
            case 17:
                o_2 composer18 = (o_2) obj;
                int intValue18 = (Integer) obj2;
                boolean changed18 = (intValue18 & 3) != 2;
                t_2 composerImpl18 = (t_2) composer18;
                if (composerImpl18.S(intValue18 & 1, changed18)) {
                    mc_2.b(a_2.T(composerImpl18, R.string.pro_phone), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl18, 0, 0, 131070);
                } else {
                    composerImpl18.V();
                }
                return unit;
            case 18:
                o_2 composer19 = (o_2) obj;
                int intValue19 = (Integer) obj2;
                boolean changed19 = (intValue19 & 3) != 2;
                t_2 composerImpl19 = (t_2) composer19;
                if (composerImpl19.S(intValue19 & 1, changed19)) {
                    // Draws the icon from a_2.r() with no content description and a tint from
                    // field a of the c2_2 value returned by k(e2_2.a). It sizes the icon through
                    // d_2.o(modifier, 20) and passes 432 and 0 as the last two arguments.
                    d2.f_2 icon = a_2.r();
                    long tint = ((c2_2) composerImpl19.k(e2_2.a)).a;
                    q6_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(modifier, 20), tint, composerImpl19, 432, 0);
                } else {
                    composerImpl19.V();
                }
                return unit;
            case 19:
                o_2 composer20 = (o_2) obj;
                int intValue20 = (Integer) obj2;
                boolean changed20 = (intValue20 & 3) != 2;
                t_2 composerImpl20 = (t_2) composer20;
                if (composerImpl20.S(intValue20 & 1, changed20)) {
                    // Same shape as case 18, but the icon comes from xe.e_2.w() and the tint from
                    // field w, the field cases 3 and 13 use for their text.
                    d2.f_2 icon2 = xe.e_2.w();
                    long tint2 = ((c2_2) composerImpl20.k(e2_2.a)).w;
                    q6_2.b(icon2, null, androidx.compose.foundation.layout.d_2.o(modifier, 20), tint2, composerImpl20, 432, 0);
                } else {
                    composerImpl20.V();
                }
                return unit;
            case 20:
                o_2 composer21 = (o_2) obj;
                int intValue21 = (Integer) obj2;
                boolean changed21 = (intValue21 & 3) != 2;
                t_2 composerImpl21 = (t_2) composer21;
                if (composerImpl21.S(intValue21 & 1, changed21)) {
                    // Cases 20 to 25 mix kinds: 20 and 22 are text, while 21, 23, 24 and 25 are
                    // icons.
                    mc_2.b(a_2.T(composerImpl21, R.string.pro_interview_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 0, 0, 131070);
                } else {
                    composerImpl21.V();
                }
                return unit;
            case 21:
                o_2 composer22 = (o_2) obj;
                int intValue22 = (Integer) obj2;
                boolean changed22 = (intValue22 & 3) != 2;
                t_2 composerImpl22 = (t_2) composer22;
                if (composerImpl22.S(intValue22 & 1, changed22)) {
                    // Leaves the modifier and tint as null and 0L and passes 48 and 12 as the last
                    // two arguments. This differs from the 432 and 0 used where a modifier and
                    // tint are given.
                    q6_2.b(xe.d_2.w(), null, null, 0L, composerImpl22, 48, 12);
                } else {
                    composerImpl22.V();
                }
                return unit;
            case 22:
                o_2 composer23 = (o_2) obj;
                int intValue23 = (Integer) obj2;
                boolean changed23 = (intValue23 & 3) != 2;
                t_2 composerImpl23 = (t_2) composer23;
                if (composerImpl23.S(intValue23 & 1, changed23)) {
                    mc_2.b(a_2.T(composerImpl23, R.string.pro_interview_answer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 0, 0, 131070);
                } else {
                    composerImpl23.V();
                }
                return unit;
            case 23:
                o_2 composer24 = (o_2) obj;
                int intValue24 = (Integer) obj2;
                boolean changed24 = (intValue24 & 3) != 2;
                t_2 composerImpl24 = (t_2) composer24;
                if (composerImpl24.S(intValue24 & 1, changed24)) {
                    // One of only two icon branches with a content description, here the literal
                    // "Speak". It takes its tint from field m, leaves the modifier null and ends
                    // with 48 and 4.
                    q6_2.b(y0.f_2.c(), "Speak", null, ((c2_2) composerImpl24.k(e2_2.a)).m, composerImpl24, 48, 4);
                } else {
                    composerImpl24.V();
                }
                return unit;
            case 24:
                o_2 composer25 = (o_2) obj;
                int intValue25 = (Integer) obj2;
                boolean changed25 = (intValue25 & 3) != 2;
                t_2 composerImpl25 = (t_2) composer25;
                if (composerImpl25.S(intValue25 & 1, changed25)) {
                    // Same call pattern as case 21, with the icon taken from a_2.s().
                    q6_2.b(a_2.s(), null, null, 0L, composerImpl25, 48, 12);
                } else {
                    composerImpl25.V();
                }
                return unit;
            case 25:
                o_2 composer26 = (o_2) obj;
                int intValue26 = (Integer) obj2;
                boolean changed26 = (intValue26 & 3) != 2;
                t_2 composerImpl26 = (t_2) composer26;
                if (composerImpl26.S(intValue26 & 1, changed26)) {
                    d2.f_2 icon3 = y0.f_2.f();
                    long tint3 = ((c2_2) composerImpl26.k(e2_2.a)).a;
                    // Carries the literal content description "Play Audio" and a size of 16,
                    // smaller than the 20 in cases 18 and 19, and is tinted with field a.
                    q6_2.b(icon3, "Play Audio", androidx.compose.foundation.layout.d_2.o(modifier, 16), tint3, composerImpl26, 432, 0);
                } else {
                    composerImpl26.V();
                }
                return unit;
            case 26:
                o_2 composer27 = (o_2) obj;
                int intValue27 = (Integer) obj2;
                boolean changed27 = (intValue27 & 3) != 2;
                t_2 composerImpl27 = (t_2) composer27;
                if (composerImpl27.S(intValue27 & 1, changed27)) {
                    // Cases 26, 27 and 28 show pro_lor_title, pro_lor_email and name, in that
                    // order.
                    mc_2.b(a_2.T(composerImpl27, R.string.pro_lor_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl27, 0, 0, 131070);
                } else {
                    composerImpl27.V();
                }
                return unit;
            case 27:
                o_2 composer28 = (o_2) obj;
                int intValue28 = (Integer) obj2;
                boolean changed28 = (intValue28 & 3) != 2;
                t_2 composerImpl28 = (t_2) composer28;
                if (composerImpl28.S(intValue28 & 1, changed28)) {
                    mc_2.b(a_2.T(composerImpl28, R.string.pro_lor_email), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl28, 0, 0, 131070);
                } else {
                    composerImpl28.V();
                }
                return unit;
            case 28:
                o_2 composer29 = (o_2) obj;
                int intValue29 = (Integer) obj2;
                boolean changed29 = (intValue29 & 3) != 2;
                t_2 composerImpl29 = (t_2) composer29;
                if (composerImpl29.S(intValue29 & 1, changed29)) {
                    mc_2.b(a_2.T(composerImpl29, R.string.name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl29, 0, 0, 131070);
                } else {
                    composerImpl29.V();
                }
                return unit;
            default:
                o_2 composer30 = (o_2) obj;
                int intValue30 = (Integer) obj2;
                boolean changed30 = (intValue30 & 3) != 2;
                t_2 composerImpl30 = (t_2) composer30;
                if (composerImpl30.S(intValue30 & 1, changed30)) {
                    // Reached by any caseIndex outside 0 to 28; it shows pro_auto_filled, the same
                    // text as cases 11 and 16.
                    mc_2.b(a_2.T(composerImpl30, R.string.pro_auto_filled), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl30, 0, 0, 131070);
                } else {
                    composerImpl30.V();
                }
                return unit;
        }
    }
}
