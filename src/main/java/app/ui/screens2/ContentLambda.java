/*
 * Chooses one of thirty fixed content branches by a stored index and emits it through an e1.o_2
 * argument and an Integer of flags. The constructor stores caseIndex once, and every invoke call
 * switches on it. Each branch derives parametersChanged from the low two flag bits and passes bit
 * 0 plus that boolean to S on the argument cast to e1.t_2. When S returns true, the branch calls
 * either q6_2.b, with a first argument from a static factory or the cached image, or mc_2.b with a
 * string resolved from a resource id; otherwise it calls V. Case 3 also builds a vector image on
 * first use and keeps it in a static field.
 */
package app.ui.screens2;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.mc_2;
import app.ui.q6_2;

import com.selnenix.app.R;

import java.util.ArrayList;

/**
 * Implements the two-argument ad.p_2 interface; instances carry no state besides caseIndex, so two
 * instances built with the same index run the same branch.
 */
public final class ContentLambda implements ad.p_2 {
    /**
     * Fixed at construction and never reassigned, so an instance always takes the same branch;
     * values 0 to 28 select a named case and any other int, negative ones included, falls to
     * default.
     */
    public final int caseIndex;

    public ContentLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts are unchecked until runtime: a first argument that is not e1.o_2 throws
        // ClassCastException, and a null second argument throws NullPointerException at intValue.
        e1.o_2 composer = (e1.o_2) obj;
        int changedFlags = ((Integer) obj2).intValue();
        // The same object is returned by every branch, whether S returned true or false.
        mc.z_2 unit = mc.z_2.a;
        boolean parametersChanged = false;
        switch (this.caseIndex) {
            case 0:
                // Only the bit pattern binary 10 in the low two bits leaves parametersChanged
                // false: changedFlags 2 or 6 gives false, while 0, 1, 3 or 7 gives true; higher
                // bits play no part in this test.
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                // S gets bit 0 separately from the two-bit test, so changedFlags 3 passes 1 and
                // true and changedFlags 2 passes 0 and false; only a true result reaches the
                // q6_2.b call, and a false one runs V instead.
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    // Passes null where labelled q6_2.b calls pass a resolved string, and 48 where
                    // they pass 0; the trailing 12 matches the other calls that also pass 0L in
                    // the fourth position.
                    q6_2.b(
                        xe.d_2.w(),
                        null,
                        null,
                        0L,
                        (e1.t_2) composer,
                        48,
                        12);
                } else {
                    ((e1.t_2) composer).V();
                }
                // Returning from inside each case keeps branches from falling through into the
                // next one.
                return unit;
            // Resolves R.string.purchases_title through cd.a_2.T with the same composer object;
            // every mc_2.b call in this method passes the same zero, null and false arguments and
            // the same 131070, and only the string differs.
            case 1:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.purchases_title),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Cases 2, 5, 11, 18 and 22 have identical bodies, each pairing xe.d_2.w() with
            // R.string.back; they are separate copies, so a change meant for all of them must be
            // repeated in each.
            case 2:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    q6_2.b(
                        xe.d_2.w(),
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.back),
                        null,
                        0L,
                        (e1.t_2) composer,
                        0,
                        12);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // The only branch that builds its first argument itself instead of taking it from a
            // static factory.
            case 3:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    // Build the cloud-download icon on first use and cache it.
                    d2.f_2 downloadIcon = a.a_2.c;
                    // The cache is the static field c of a.a_2, shared by every instance; null is
                    // the only condition that triggers the build, so later calls that find a value
                    // skip straight to the q6_2.b call.
                    if (downloadIcon == null) {
                        // The builder is created with the literal name "Filled.CloudDownload" and
                        // constant remaining arguments.
                        d2.e_2 imageBuilder = new d2.e_2("Filled.CloudDownload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = d2.h0_2.a;
                        x1.s0_2 solidColorBrush2 = new x1.s0_2(x1.s_2.b);
                        // The path calls below act on the same pathBuilder2 in order, and the data
                        // they leave in its field m is what is handed on afterwards.
                        i9.i_2 pathBuilder2 = w6.v_2.a(19.35f, 10.04f);
                        pathBuilder2.p(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                        pathBuilder2.p(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                        pathBuilder2.p(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                        pathBuilder2.q(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                        pathBuilder2.t(13.0f);
                        pathBuilder2.q(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder2.q(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                        pathBuilder2.k();
                        pathBuilder2.w(17.0f, 13.0f);
                        pathBuilder2.v(-5.0f, 5.0f);
                        pathBuilder2.v(-5.0f, -5.0f);
                        pathBuilder2.t(3.0f);
                        pathBuilder2.D(9.0f);
                        pathBuilder2.t(4.0f);
                        pathBuilder2.E(4.0f);
                        pathBuilder2.t(3.0f);
                        pathBuilder2.k();
                        // Hands the image builder, field m of the path builder and the x1.s0_2
                        // made from x1.s_2.b to the static d2.e_2.a; the ArrayList cast throws
                        // ClassCastException if m holds another List type.
                        d2.e_2.a(
                            imageBuilder,
                            (ArrayList) pathBuilder2.m,
                            solidColorBrush2);
                        // b() is called only after d2.e_2.a has received the path, and the result
                        // is stored in the static field before use, so the next case-3 call on any
                        // instance finds it.
                        downloadIcon = imageBuilder.b();
                        a.a_2.c = downloadIcon;
                    }
                    // The label R.string.download_file is resolved through cd.a_2.T on every call,
                    // including calls where the image came from the cache.
                    q6_2.b(
                        downloadIcon,
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.download_file),
                        null,
                        0L,
                        (e1.t_2) composer,
                        0,
                        12);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Same mc_2.b pattern as case 1, with R.string.reminders_title as the only varying
            // argument.
            case 4:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.reminders_title),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Second copy of the back-labelled xe.d_2.w() branch.
            case 5:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    q6_2.b(
                        xe.d_2.w(),
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.back),
                        null,
                        0L,
                        (e1.t_2) composer,
                        0,
                        12);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // The only branch whose label is a literal, "Delete Reminder", so it is not looked up
            // through cd.a_2.T and stays the same whatever resources are loaded; it is also the
            // only one passing 48 together with a label, and it uses 4 as the last argument like
            // case 17.
            case 6:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    q6_2.b(
                        xe.e_2.w(),
                        "Delete Reminder",
                        null,
                        x1.s_2.b(
                            ((c2_2)
                                    ((e1.t_2) composer).k(e2_2.a))
                                .w,
                            0.7f),
                        (e1.t_2) composer,
                        48,
                        4);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Resolves R.string.language for the mc_2.b call.
            case 7:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.language),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Resolves R.string.settings_item_logout, and case 9 next resolves
            // R.string.logout_confirmation with the same call shape.
            case 8:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.settings_item_logout),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Differs from case 8 only in the resource id, R.string.logout_confirmation.
            case 9:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.logout_confirmation),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Resolves R.string.settings for the mc_2.b call.
            case 10:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.settings),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Third copy of the back-labelled xe.d_2.w() branch.
            case 11:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    q6_2.b(
                        xe.d_2.w(),
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.back),
                        null,
                        0L,
                        (e1.t_2) composer,
                        0,
                        12);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Cases 12 to 16 all call mc_2.b with study planner strings: title, time, add, title
            // label and task, in that order of caseIndex.
            case 12:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.study_planner_title),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Study planner branch using R.string.study_planner_time.
            case 13:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.study_planner_time),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Study planner branch using R.string.study_planner_add.
            case 14:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.study_planner_add),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Study planner branch using R.string.study_planner_title_label.
            case 15:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer,
                            R.string.study_planner_title_label),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Study planner branch using R.string.study_planner_task.
            case 16:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.study_planner_task),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Uses the same xe.e_2.w() factory as case 6 but labels it with R.string.delete and
            // passes field w of the c2_2 from k(e2_2.a) as is, with 0 instead of 48 before the
            // final 4.
            case 17:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    q6_2.b(
                        xe.e_2.w(),
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.delete),
                        null,
                        ((c2_2)
                                ((e1.t_2) composer).k(e2_2.a))
                            .w,
                        (e1.t_2) composer,
                        0,
                        4);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Fourth copy of the back-labelled xe.d_2.w() branch.
            case 18:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    q6_2.b(
                        xe.d_2.w(),
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.back),
                        null,
                        0L,
                        (e1.t_2) composer,
                        0,
                        12);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // The only caller of y0.f_2.d(), labelled with R.string.study_planner_export.
            case 19:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    q6_2.b(
                        y0.f_2.d(),
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.study_planner_export),
                        null,
                        0L,
                        (e1.t_2) composer,
                        0,
                        12);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // The only caller of j6.r_2.v(), labelled with R.string.add.
            case 20:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    q6_2.b(
                        j6.r_2.v(),
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.add),
                        null,
                        0L,
                        (e1.t_2) composer,
                        0,
                        12);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Resolves R.string.settings_item_support for mc_2.b.
            case 21:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.settings_item_support),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Fifth copy of the back-labelled xe.d_2.w() branch.
            case 22:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    q6_2.b(
                        xe.d_2.w(),
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.back),
                        null,
                        0L,
                        (e1.t_2) composer,
                        0,
                        12);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Resolves R.string.support_tab_faq; case 24 resolves the contact tab string in the
            // same way.
            case 23:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.support_tab_faq),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Resolves R.string.support_tab_contact.
            case 24:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.support_tab_contact),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Passes the text of R.string.search_placeholder to mc_2.b through the same call shape
            // as the heading cases.
            case 25:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.search_placeholder),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Like case 0, this passes null for the label with 48, here with the first argument
            // from y0.a_2.c().
            case 26:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    q6_2.b(
                        y0.a_2.c(),
                        null,
                        null,
                        0L,
                        (e1.t_2) composer,
                        48,
                        12);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Third branch with a null label and 48, with the first argument from xe.g_2.x().
            case 27:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    q6_2.b(
                        xe.g_2.x(),
                        null,
                        null,
                        0L,
                        (e1.t_2) composer,
                        48,
                        12);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Resolves R.string.settings_item_university_accounts for mc_2.b.
            case 28:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.settings_item_university_accounts),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                return unit;
            // Catches caseIndex 29 and every value outside 0 to 28, negatives included, so an
            // unexpected index renders R.string.university_account_add rather than throwing.
            default:
                if ((changedFlags & 3) != 2) {
                    parametersChanged = true;
                }
                if (((e1.t_2) composer).S(changedFlags & 1, parametersChanged)) {
                    mc_2.b(
                        cd.a_2.T(
                            (e1.t_2) composer, R.string.university_account_add),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (e1.t_2) composer,
                        0,
                        0,
                        131070);
                } else {
                    ((e1.t_2) composer).V();
                }
                // Same shared return value as every other branch.
                return unit;
        }
    }
}
