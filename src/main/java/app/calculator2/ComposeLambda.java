/*
 * Runs one of a fixed set of small callbacks, chosen by the index given at construction. invoke
 * casts its first argument to e1.t_2 and its second to a Number of flags, then runs one switch
 * branch. Every branch has the same shape: it checks the flags through composer.S and calls
 * composer.V when S returns false. Otherwise it passes either a string resource, read through
 * cd.a_2.T, to mc_2.b, or an image vector and an optional label to q6_2.b. Indexes 0 and 10 build
 * their vectors on first use and keep them in static fields, so every instance and later call
 * reuses them.
 */
package app.calculator2;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.mc_2;
import app.ui.q6_2;
import app.ui.rd_2;
import app.ui.sd;

import com.selnenix.app.R;

import java.util.ArrayList;

// Shared composable content lambdas; the index selects which one is drawn.
public final class ComposeLambda implements ad.p_2 {
    /**
     * Set once in the constructor and read on every invoke. Values 0 through 28 each have their
     * own branch; any other value, negative ones included, runs the default branch.
     */
    public final int index;

    /**
     * No range check is made, so an out-of-range index raises no error and simply selects the
     * default branch.
     */
    public ComposeLambda(int i) {
        this.index = i;
    }

    /**
     * Every branch returns the same mc.z_2.a, so callers get no per-index result; the effect lies
     * in the calls made on the first argument. obj must be an e1.t_2 and obj2 a Number, or the
     * casts throw ClassCastException; a null obj2 throws NullPointerException at intValue().
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int i = this.index;
        mc.z_2 unit = mc.z_2.a;
        // Starts true and is only ever set to false. Exactly one branch runs per call, so no
        // branch can see a value left by another.
        boolean changed = true;
        // Each case repeats the flag test instead of sharing it, so a change to that logic must be
        // made in every case, the default included.
        switch (i) {
            case 0:
                e1.t_2 composer = (e1.t_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Clears changed only when the two low flag bits are exactly binary 10. Flags 2
                // and 6 give false, while 0, 1 and 3 leave it true.
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                // Passes the lowest flag bit and changed to S. Flags 3 give S(1, true) and flags 2
                // give S(0, false); when S returns false, only V runs.
                if (composer.S(intValue & 1, changed)) {
                    // The static field is checked first, so the vector is built only while that
                    // field is still null.
                    d2.f_2 imageVector = y0.i_2.c;
                    if (imageVector == null) {
                        d2.e_2 imageVectorBuilder = new d2.e_2("Filled.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = d2.h0_2.a;
                        x1.s0_2 solidColorBrush = new x1.s0_2(x1.s_2.b);
                        // Every call below changes only pathBuilder, and its m list is read only
                        // by d2.e_2.a after the last call. All of them must therefore run first,
                        // and in this order, because the list records their sequence.
                        i9.i_2 pathBuilder = new i9.i_2((byte) 0, 8);
                        pathBuilder.w(6.99f, 11.0f);
                        pathBuilder.u(3.0f, 15.0f);
                        pathBuilder.v(3.99f, 4.0f);
                        pathBuilder.E(-3.0f);
                        pathBuilder.s(14.0f);
                        pathBuilder.E(-2.0f);
                        pathBuilder.s(6.99f);
                        pathBuilder.E(-3.0f);
                        pathBuilder.k();
                        pathBuilder.w(21.0f, 9.0f);
                        pathBuilder.v(-3.99f, -4.0f);
                        pathBuilder.E(3.0f);
                        pathBuilder.s(10.0f);
                        pathBuilder.E(2.0f);
                        pathBuilder.t(7.01f);
                        pathBuilder.E(3.0f);
                        pathBuilder.u(21.0f, 9.0f);
                        pathBuilder.k();
                        // Hands the collected list and the brush to the vector builder before b()
                        // is called on it, so the built vector includes this path.
                        d2.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.m, solidColorBrush);
                        d2.f_2 build = imageVectorBuilder.b();
                        // Stores the result in the static field, so later invocations from any
                        // instance skip the build and receive the same object.
                        y0.i_2.c = build;
                        imageVector = build;
                    }
                    // Passes the cached or newly built vector with the swap_countries resource.
                    // The trailing 0 and 12 are the values used by icon branches that leave the
                    // fourth argument at 0L.
                    q6_2.b(imageVector, cd.a_2.T(composer, R.string.swap_countries), null, 0L, composer, 0, 12);
                } else {
                    // Taken when S returns false. The cache is not read or filled on this path, so
                    // the vector is still built on the first call that passes S.
                    composer.V();
                }
                return unit;
            // Index 1 is the plain text form: one resource through cd.a_2.T and otherwise only
            // zero, null and false arguments, ending in 131070. Indexes 2 to 7, 11 to 14, 17, 19,
            // 20 and 25 use the same form and differ only in the resource id.
            case 1:
                e1.t_2 composer2 = (e1.t_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    changed = false;
                }
                if (composer2.S(intValue2 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer2, R.string.calculator_gpa_value), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.V();
                }
                return unit;
            // Indexes 2, 4, 5 and 6 use the ielts_ listening, reading, writing and speaking
            // resources in that order, while index 3 uses an ECTS resource between them. The index
            // order therefore does not follow the resource names.
            case 2:
                e1.t_2 composer3 = (e1.t_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2) {
                    changed = false;
                }
                if (composer3.S(intValue3 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer3, R.string.ielts_listening), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                e1.t_2 composer4 = (e1.t_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2) {
                    changed = false;
                }
                if (composer4.S(intValue4 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer4, R.string.ects_minutes_of_study), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                e1.t_2 composer5 = (e1.t_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2) {
                    changed = false;
                }
                if (composer5.S(intValue5 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer5, R.string.ielts_reading), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                e1.t_2 composer6 = (e1.t_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) == 2) {
                    changed = false;
                }
                if (composer6.S(intValue6 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer6, R.string.ielts_writing), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.V();
                }
                return unit;
            case 6:
                e1.t_2 composer7 = (e1.t_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) == 2) {
                    changed = false;
                }
                if (composer7.S(intValue7 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer7, R.string.ielts_speaking), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.V();
                }
                return unit;
            // Index 7 uses a separate ielts_listening_correct resource, not the ielts_listening
            // one used by index 2.
            case 7:
                e1.t_2 composer8 = (e1.t_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) == 2) {
                    changed = false;
                }
                if (composer8.S(intValue8 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer8, R.string.ielts_listening_correct), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.V();
                }
                return unit;
            // Index 8 passes the vector from xe.u_2.z() with a null second argument and 48 as the
            // sixth argument, where the labelled icon branches pass 0.
            case 8:
                e1.t_2 composer9 = (e1.t_2) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) == 2) {
                    changed = false;
                }
                if (composer9.S(intValue9 & 1, changed)) {
                    q6_2.b(xe.u_2.z(), null, null, 0L, composer9, 48, 12);
                } else {
                    composer9.V();
                }
                return unit;
            // Makes exactly the same call as index 8, so a change to one of them makes the two
            // indexes behave differently.
            case 9:
                e1.t_2 composer10 = (e1.t_2) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) == 2) {
                    changed = false;
                }
                if (composer10.S(intValue10 & 1, changed)) {
                    q6_2.b(xe.u_2.z(), null, null, 0L, composer10, 48, 12);
                } else {
                    composer10.V();
                }
                return unit;
            // Index 10 keeps its vector in xe.e_2.q, not in the field used by index 0, so each of
            // the two caches is filled on its own first use.
            case 10:
                e1.t_2 composer11 = (e1.t_2) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) == 2) {
                    changed = false;
                }
                if (composer11.S(intValue11 & 1, changed)) {
                    d2.f_2 imageVector2 = xe.e_2.q;
                    if (imageVector2 == null) {
                        d2.e_2 imageVectorBuilder2 = new d2.e_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int infoFillType = d2.h0_2.a;
                        x1.s0_2 solidColorBrush2 = new x1.s0_2(x1.s_2.b);
                        // This builder comes from ViewUtils.createPoint(12.0f, 2.0f) and not from
                        // the i9.i_2 constructor used by index 0, so its starting state depends on
                        // that helper.
                        i9.i_2 createPoint = app.ui.screen2.ViewUtils.createPoint(12.0f, 2.0f);
                        createPoint.p(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        createPoint.A(4.48f, 10.0f, 10.0f, 10.0f);
                        createPoint.A(10.0f, -4.48f, 10.0f, -10.0f);
                        createPoint.z(17.52f, 2.0f, 12.0f, 2.0f);
                        createPoint.k();
                        createPoint.w(13.0f, 17.0f);
                        createPoint.t(-2.0f);
                        createPoint.E(-6.0f);
                        createPoint.t(2.0f);
                        createPoint.E(6.0f);
                        createPoint.k();
                        createPoint.w(13.0f, 9.0f);
                        createPoint.t(-2.0f);
                        createPoint.u(11.0f, 7.0f);
                        createPoint.t(2.0f);
                        createPoint.E(2.0f);
                        createPoint.k();
                        // As in index 0, every call on createPoint must run before its m list is
                        // handed over here.
                        d2.e_2.a(imageVectorBuilder2, (ArrayList) createPoint.m, solidColorBrush2);
                        d2.f_2 build2 = imageVectorBuilder2.b();
                        // After this store, later calls for index 10 reuse this vector.
                        xe.e_2.q = build2;
                        imageVector2 = build2;
                    }
                    q6_2.b(imageVector2, cd.a_2.T(composer11, R.string.stem_info_icon_description), null, 0L, composer11, 0, 12);
                } else {
                    composer11.V();
                }
                return unit;
            // Indexes 11 to 14 each pass one isee_ resource in the plain text form. Their order is
            // number of people, annual salary, house area and euro rate.
            case 11:
                e1.t_2 composer12 = (e1.t_2) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) == 2) {
                    changed = false;
                }
                if (composer12.S(intValue12 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer12, R.string.isee_number_of_people), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.V();
                }
                return unit;
            case 12:
                e1.t_2 composer13 = (e1.t_2) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) == 2) {
                    changed = false;
                }
                if (composer13.S(intValue13 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer13, R.string.isee_annual_salary), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    composer13.V();
                }
                return unit;
            case 13:
                e1.t_2 composer14 = (e1.t_2) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) == 2) {
                    changed = false;
                }
                if (composer14.S(intValue14 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer14, R.string.isee_house_area), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.V();
                }
                return unit;
            case 14:
                e1.t_2 composer15 = (e1.t_2) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2) {
                    changed = false;
                }
                if (composer15.S(intValue15 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer15, R.string.isee_euro_rate), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    composer15.V();
                }
                return unit;
            // Indexes 15 and 16 get their vectors from xe.u_2.D() and a.a_2.C() on every call that
            // passes S. This class does no caching for them, unlike indexes 0 and 10.
            case 15:
                e1.t_2 composer16 = (e1.t_2) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) == 2) {
                    changed = false;
                }
                if (composer16.S(intValue16 & 1, changed)) {
                    q6_2.b(xe.u_2.D(), cd.a_2.T(composer16, R.string.previous_month), null, 0L, composer16, 0, 12);
                } else {
                    composer16.V();
                }
                return unit;
            case 16:
                e1.t_2 composer17 = (e1.t_2) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) == 2) {
                    changed = false;
                }
                if (composer17.S(intValue17 & 1, changed)) {
                    q6_2.b(a.a_2.C(), cd.a_2.T(composer17, R.string.next_month), null, 0L, composer17, 0, 12);
                } else {
                    composer17.V();
                }
                return unit;
            case 17:
                e1.t_2 composer18 = (e1.t_2) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) == 2) {
                    changed = false;
                }
                if (composer18.S(intValue18 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer18, R.string.stage_complete_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    composer18.V();
                }
                return unit;
            // Index 18 reads composer.k(e2_2.a) as a c2_2 and passes its w field as the third
            // argument. It ends with 131066 in place of 131070, like index 27, which passes the
            // same field.
            case 18:
                e1.t_2 composer19 = (e1.t_2) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) == 2) {
                    changed = false;
                }
                if (composer19.S(intValue19 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer19, R.string.error_fill_required_fields), null, ((c2_2) composer19.k(e2_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131066);
                } else {
                    composer19.V();
                }
                return unit;
            case 19:
                e1.t_2 composer20 = (e1.t_2) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) == 2) {
                    changed = false;
                }
                if (composer20.S(intValue20 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer20, R.string.checklist_edit_task_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                } else {
                    composer20.V();
                }
                return unit;
            case 20:
                e1.t_2 composer21 = (e1.t_2) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) == 2) {
                    changed = false;
                }
                if (composer21.S(intValue21 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer21, R.string.checklist_title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                } else {
                    composer21.V();
                }
                return unit;
            // Index 21 supplies field a of the c2_2 read through composer.k(e2_2.a) as the fourth
            // argument and ends with 4 in place of 12. Index 22 does the same with field w.
            case 21:
                e1.t_2 composer22 = (e1.t_2) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) == 2) {
                    changed = false;
                }
                if (composer22.S(intValue22 & 1, changed)) {
                    q6_2.b(w9.f_2.r(), cd.a_2.T(composer22, R.string.checklist_edit_select_date), null, ((c2_2) composer22.k(e2_2.a)).a, composer22, 0, 4);
                } else {
                    composer22.V();
                }
                return unit;
            case 22:
                e1.t_2 composer23 = (e1.t_2) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) == 2) {
                    changed = false;
                }
                if (composer23.S(intValue23 & 1, changed)) {
                    q6_2.b(xe.e_2.w(), cd.a_2.T(composer23, R.string.checklist_edit_delete_task), null, ((c2_2) composer23.k(e2_2.a)).w, composer23, 0, 4);
                } else {
                    composer23.V();
                }
                return unit;
            // Index 23 makes the same call as the default branch: the xe.d_2.w() vector with the
            // back resource.
            case 23:
                e1.t_2 composer24 = (e1.t_2) obj;
                int intValue24 = ((Number) obj2).intValue();
                if ((intValue24 & 3) == 2) {
                    changed = false;
                }
                if (composer24.S(intValue24 & 1, changed)) {
                    q6_2.b(xe.d_2.w(), cd.a_2.T(composer24, R.string.back), null, 0L, composer24, 0, 12);
                } else {
                    composer24.V();
                }
                return unit;
            // Index 24 takes its vector from cd.a_2.r() and its label from the checklist_edit
            // resource.
            case 24:
                e1.t_2 composer25 = (e1.t_2) obj;
                int intValue25 = ((Number) obj2).intValue();
                if ((intValue25 & 3) == 2) {
                    changed = false;
                }
                if (composer25.S(intValue25 & 1, changed)) {
                    q6_2.b(cd.a_2.r(), cd.a_2.T(composer25, R.string.checklist_edit), null, 0L, composer25, 0, 12);
                } else {
                    composer25.V();
                }
                return unit;
            case 25:
                e1.t_2 composer26 = (e1.t_2) obj;
                int intValue26 = ((Number) obj2).intValue();
                if ((intValue26 & 3) == 2) {
                    changed = false;
                }
                if (composer26.S(intValue26 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer26, R.string.search_placeholder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 131070);
                } else {
                    composer26.V();
                }
                return unit;
            // Index 26 passes 48 as the sixth argument, like indexes 8 and 9, but gives a label
            // where they pass null.
            case 26:
                e1.t_2 composer27 = (e1.t_2) obj;
                int intValue27 = ((Number) obj2).intValue();
                if ((intValue27 & 3) == 2) {
                    changed = false;
                }
                if (composer27.S(intValue27 & 1, changed)) {
                    // The label is the literal "Clear" and is not read from R.string, unlike the
                    // labels of the other icon branches.
                    q6_2.b(xe.u_2.x(), "Clear", null, 0L, composer27, 48, 12);
                } else {
                    composer27.V();
                }
                return unit;
            case 27:
                e1.t_2 composer28 = (e1.t_2) obj;
                int intValue28 = ((Number) obj2).intValue();
                if ((intValue28 & 3) == 2) {
                    changed = false;
                }
                if (composer28.S(intValue28 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer28, R.string.filter_option_all), null, ((c2_2) composer28.k(e2_2.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 131066);
                } else {
                    composer28.V();
                }
                return unit;
            // Index 28 is the only branch that reads both composer.k(e2_2.a) and composer.k(sd.a).
            // It passes field o of the c2_2 as the third argument and field g of the rd_2 as the
            // thirteenth, ending with 65530.
            case 28:
                e1.t_2 composer29 = (e1.t_2) obj;
                int intValue29 = ((Number) obj2).intValue();
                if ((intValue29 & 3) == 2) {
                    changed = false;
                }
                if (composer29.S(intValue29 & 1, changed)) {
                    mc_2.b(cd.a_2.T(composer29, R.string.market), null, ((c2_2) composer29.k(e2_2.a)).o, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((rd_2) composer29.k(sd.a)).g, composer29, 0, 0, 65530);
                } else {
                    composer29.V();
                }
                return unit;
            // Reached for index 29 and above and for any negative index.
            default:
                e1.t_2 composer30 = (e1.t_2) obj;
                int intValue30 = ((Number) obj2).intValue();
                if ((intValue30 & 3) == 2) {
                    changed = false;
                }
                if (composer30.S(intValue30 & 1, changed)) {
                    q6_2.b(xe.d_2.w(), cd.a_2.T(composer30, R.string.back), null, 0L, composer30, 0, 12);
                } else {
                    composer30.V();
                }
                return unit;
        }
    }
}
