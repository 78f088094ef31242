/*
 * Supplies small callbacks chosen by the variant, most of them composable content that emits a
 * single text or icon. These are labels and titles from string resources, two literal labels, back
 * and clear icons, and a report icon built from path data on first use and then reused from a
 * static field. Three variants are not composable: variant 5 returns a value read from its second
 * argument, and variants 19 and 20 map a list with a default context and then pass it to a.a_2.I.
 * Composable cases split the int argument into shouldRender and changedBit, give both to S, take
 * the V path when it returns false, and always return the unit singleton.
 */
package app.academic.state;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.mc_2;
import app.ui.q6_2;

import com.selnenix.app.R;

import java.util.ArrayList;
import java.util.List;

import app.db.queries.d1_2;

public final class ScreenContentLambda implements ad.p_2 {

    /**
     * 0 to 21 select numbered cases; 22 and above, and negatives, take the default report-icon
     * case.
     */
    public final int variant;

    /**
     * Only the variant is stored, so the variants that need data take it from their arguments.
     */
    public ScreenContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        // Used only by variants 19 and 20, as the context handed to a.a_2.S.
        ac.c_2 defaultContext = ee.a_2.a;
        // Returned by every composable case; variants 5, 19 and 20 return their computed value
        // instead.
        mc.z_2 unit = mc.z_2.a;
        // Composable cases render unless the changed flags allow skipping the group
        switch (variant) {
            case 0:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    // Low two bits equal to 2 clear shouldRender: changed = 2 gives false and
                    // changedBit 0, while changed = 3 gives true and changedBit 1.
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // The placeholder is a fixed literal, not a resource lookup, so it reads
                        // the same in every locale.
                        mc_2.b("e.g., P@ssword123", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 6, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 1:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Label text comes from R.string.email through cd.a_2.T; variants 2, 3, 4,
                        // 6, 7, 8, 11, 13, 14 and 16 repeat this shape with only the resource id
                        // changed.
                        mc_2.b(cd.a_2.T(composerImpl, R.string.email), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 2:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Changing this id affects only variant 2; no other case reads
                        // R.string.recovery_code.
                        mc_2.b(cd.a_2.T(composerImpl, R.string.recovery_code), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 3:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Label from R.string.new_password, using the same text call as variant 1.
                        mc_2.b(cd.a_2.T(composerImpl, R.string.new_password), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 4:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // enter_country_name here and country in variant 13 are separate
                        // resources, so each can be reworded alone.
                        mc_2.b(cd.a_2.T(composerImpl, R.string.enter_country_name), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 5:
                {
                    // Not composable: the first argument is only cast, which throws
                    // ClassCastException if it is of another type, and is then unused.
                    n1.b_2 saverScope = (n1.b_2) first;
                    // The result of e() on the d1_2 value's a field is returned as is, in place of
                    // the unit singleton.
                    return ((d1_2) second).a.e();
                }
            case 6:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Title and message come from two different variants, 6 and 7, each bound
                        // to one resource.
                        mc_2.b(cd.a_2.T(composerImpl, R.string.exit_dialog_title), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 7:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Body text from exit_dialog_message; the matching title is variant 6.
                        mc_2.b(cd.a_2.T(composerImpl, R.string.exit_dialog_message), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 8:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Same text shape as variant 1, with the appointment_history resource.
                        mc_2.b(cd.a_2.T(composerImpl, R.string.appointment_history), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 9:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Variants 9 and 10 are identical, pairing the xe.d_2.w icon with the
                        // localized back label; changing one leaves the other as it was.
                        q6_2.b(xe.d_2.w(), cd.a_2.T(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 10:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        q6_2.b(xe.d_2.w(), cd.a_2.T(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 11:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Reminder time prompt; no other case here uses this resource id.
                        mc_2.b(cd.a_2.T(composerImpl, R.string.reminder_select_time), null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 12:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Like variant 0, this is a fixed literal rather than a resource lookup,
                        // so the text does not change with locale.
                        mc_2.b("\u0622\u06cc\u062f\u06cc \u062a\u0644\u06af\u0631\u0627\u0645 \u06cc\u0627 \u0648\u0627\u062a\u0633\u200c\u0627\u067e (\u0628\u0631\u0627\u06cc \u0647\u0645\u0627\u0647\u0646\u06af\u06cc)",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 13:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Country label; the related input hint is in variant 4.
                        mc_2.b(cd.a_2.T(composerImpl, R.string.country), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 14:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Variants 14 and 16 show the faq_chatbot and faq_type_question resources
                        // through the same text call.
                        mc_2.b(cd.a_2.T(composerImpl, R.string.faq_chatbot), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 15:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Same icon as variants 9 and 10, but null goes where they pass the back
                        // label, and the flag argument is 48 instead of 0.
                        q6_2.b(xe.d_2.w(), null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 16:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        mc_2.b(cd.a_2.T(composerImpl, R.string.faq_type_question), null, 0L, 0L, null, 0L, null, 0L,
                                0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 17:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Icon from cd.a_2.s, again with null in the label position.
                        q6_2.b(cd.a_2.s(), null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 18:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Uses the literal "Back" where variants 9 and 10 use the localized
                        // R.string.back, so this one stays in English in every locale.
                        q6_2.b(xe.d_2.w(), "Back", null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 19:
                {
                    hd.c_2 scope = (hd.c_2) first;
                    List list = (List) second;
                    // These calls make a null scope or list throw before any mapping.
                    scope.getClass();
                    list.getClass();
                    // The list is mapped under the default context with true, while the unmapped
                    // list goes to h0.b_2 with 1; variant 20 differs only by passing 2 and by its
                    // result step.
                    ArrayList mapped = a.a_2.S(defaultContext, list, true);
                    mapped.getClass();
                    // The value from a.a_2.I is returned as is, including null.
                    return a.a_2.I(scope, mapped, new h0.b_2(1, list));
                }
            case 20:
                {
                    hd.c_2 scope = (hd.c_2) first;
                    List list = (List) second;
                    scope.getClass();
                    list.getClass();
                    ArrayList mapped = a.a_2.S(defaultContext, list, true);
                    mapped.getClass();
                    xd.a_2 result = a.a_2.I(scope, mapped, new h0.b_2(2, list));
                    // A non-null result is wrapped by y0.g_2.a, and null passes through as null
                    // without reaching that call.
                    return result != null ? y0.g_2.a(result) : null;
                }
            case 21:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Icon from xe.u_2.x with the localized clear_selection text.
                        q6_2.b(xe.u_2.x(), cd.a_2.T(composerImpl, R.string.clear_selection), null, 0L, composerImpl, 0,
                                12);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            default:
                {
                    e1.o_2 composer = (e1.o_2) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(changedBit, shouldRender)) {
                        // Builds the report icon once and caches it
                        d2.f_2 reportIcon = y0.h_2.b;
                        // The field is static, so once one call stores the icon, every later call
                        // of this case, from any instance, skips the path building below.
                        if (reportIcon == null) {
                            // Every coordinate in the path below lies between 3 and 21, inside the
                            // 24 by 24 size given here.
                            d2.e_2 builder = new d2.e_2("Filled.Report", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = d2.h0_2.a;
                            // One fill, built from x1.s_2.b, is shared by every point group added
                            // at the end.
                            x1.s0_2 fill = new x1.s0_2(x1.s_2.b);
                            i9.i_2 path = new i9.i_2((byte) 0, 8);
                            // The first point group uses 3, 8.27, 15.73 and 21; each pair sums to
                            // 24 (3 + 21, 8.27 + 15.73), which centres the shape on 12, and 7.46
                            // is 15.73 minus 8.27.
                            path.w(15.73F, 3.0F);
                            path.u(8.27F, 3.0F);
                            path.u(3.0F, 8.27F);
                            path.E(7.46F);
                            path.u(8.27F, 21.0F);
                            path.t(7.46F);
                            path.u(21.0F, 15.73F);
                            path.u(21.0F, 8.27F);
                            path.u(15.73F, 3.0F);
                            path.k();
                            // From (12, 17.3), the last two values of the four calls sum to zero
                            // on each axis (-1.3 + 1.3 + 1.3 - 1.3 and -1.3 - 1.3 + 1.3 + 1.3), so
                            // this group ends where it starts.
                            path.w(12.0F, 17.3F);
                            path.q(-0.72F, 0.0F, -1.3F, -0.58F, -1.3F, -1.3F);
                            path.q(0.0F, -0.72F, 0.58F, -1.3F, 1.3F, -1.3F);
                            path.q(0.72F, 0.0F, 1.3F, 0.58F, 1.3F, 1.3F);
                            path.q(0.0F, 0.72F, -0.58F, 1.3F, -1.3F, 1.3F);
                            path.k();
                            // Here 2 equals 13 minus 11 and 6 equals 13 minus 7, the gaps between
                            // the group's two named points (13, 13) and (11, 7).
                            path.w(13.0F, 13.0F);
                            path.t(-2.0F);
                            path.u(11.0F, 7.0F);
                            path.t(2.0F);
                            path.E(6.0F);
                            path.k();
                            // All three point groups go into the builder in one call with one
                            // fill, so they share that fill.
                            d2.e_2.a(builder, (ArrayList) path.m, fill);
                            reportIcon = builder.b();
                            y0.h_2.b = reportIcon;
                        }
                        // The fourth argument is the a field of the c2_2 value the composer
                        // returns for e2_2.a; the other icon cases pass 0L there.
                        q6_2.b(reportIcon, cd.a_2.T(composerImpl, R.string.report), null,
                                ((c2_2) composerImpl.k(e2_2.a)).a, composerImpl, 0, 4);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }
}
