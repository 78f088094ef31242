/*
 * Turns one two-argument invoke into twenty-nine numbered pieces of screen content plus a
 * fallback, chosen by the fixed index through a switch. Each branch casts its arguments to e1.t_2
 * and Integer, tests the low bits of that integer through composerImpl.S, and then either hands a
 * string resource or an icon to mc_2.b, q6_2.b or m5_2.a.a, or calls composerImpl.V instead. The
 * only state shared between calls is the icon that index 26 builds once and keeps in the static
 * xe.e_2.p. Every path returns the same mc.z_2.a object.
 */
package app.resume;

import app.ui.m5_2;
import app.ui.mc_2;
import app.ui.q6_2;

import com.selnenix.app.R;

import java.util.ArrayList;

// Holds the small composable content lambdas of the profile screens; index selects which one this instance renders.
public final class ProfileSectionContent implements ad.p_2 {
    /**
     * Set once in the constructor and never changed; invoke switches on it. Values 0 to 28 each
     * have their own branch, and any other value, negative or larger, goes to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking it, so an index outside 0 to 28 is not rejected here;
     * invoke then draws the password label for it.
     */
    public ProfileSectionContent(int i) {
        this.index = i;
    }

    /**
     * Expects obj to be an e1.t_2, cast through e1.o_2, and obj2 to be a non-null Integer. Any
     * other type throws ClassCastException, and a null obj2 throws NullPointerException on
     * unboxing, before any branch draws anything. Every branch returns mc.z_2.a, so callers get no
     * data back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The field is read into a local once, and this switch is its only use.
        int i = this.index;
        // Fetched before the switch so that every case can return the same object.
        mc.z_2 unit = mc.z_2.a;
        // The cases are not in numeric order in the source, but a switch matches by value, so
        // their order has no effect on which branch runs.
        switch (i) {
            case 27: {
                e1.o_2 composer = (e1.o_2) obj;
                // The unboxed Integer is used only for its two low bits in the test that follows.
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                // Renders only when the composer reports a change, otherwise skips the group.
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // The email string resource, looked up through cd.a_2.T with the same
                    // composerImpl, is the only argument that varies here. The rest stay null,
                    // zero or false, so the label branches differ from one another only in the
                    // resource id.
                    mc_2.b(cd.a_2.T(composerImpl, R.string.email), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 0, 0, 131070);
                } else {
                    // Taken when S returns false. Nothing is drawn in this branch, and the method
                    // still returns unit.
                    composerImpl.V();
                }
                return unit;
            }
            case 28: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                // Same test as in every branch. The first argument is bit 0 of intValue, and the
                // second is true unless the two low bits equal exactly 2. For intValue 2 the call
                // is S(0, false); for 3 it is S(1, true); for 6, since 6 & 3 is 2, it is again
                // S(0, false).
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Draws the icon from h2.c_2.F() through q6_2.b with null in the second slot.
                    // The pair 48 and 12 appears in each icon call that passes null there.
                    q6_2.b(h2.c_2.F(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 26: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                // When S is false, the icon below is neither built nor read, so the cache stays
                // empty until some call passes this test.
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Builds the face icon once and caches it.
                    d2.f_2 icon = xe.e_2.p;
                    // The build runs only when the cache is empty. Because xe.e_2.p is static, the
                    // first call through index 26 fills it, and every later call from any instance
                    // reuses that same object.
                    if (icon == null) {
                        // Creates the builder named "Filled.Face2". Three shapes are then added to
                        // it in this order: the path segments first, then the two short lists.
                        d2.e_2 builder = new d2.e_2("Filled.Face2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = d2.h0_2.a;
                        // The one value x1.s_2.b is wrapped in a fresh x1.s0_2 for each of the
                        // three shapes; no single wrapper is shared.
                        long black = x1.s_2.b;
                        x1.s0_2 outlineFill = new x1.s0_2(black);
                        // The path starts at 21.97, 13.52. The last p call before the first k()
                        // ends at that same point, so the first figure returns to where it began.
                        i9.i_2 path = w6.v_2.a(21.97F, 13.52F);
                        path.q(0.0F, -0.01F, 0.0F, -0.02F, 0.0F, -0.04F);
                        path.p(23.21F, 12.38F, 24.0F, 10.78F, 24.0F, 9.0F);
                        path.q(0.0F, -3.31F, -2.69F, -6.0F, -6.0F, -6.0F);
                        path.q(-0.26F, 0.0F, -0.52F, 0.02F, -0.78F, 0.06F);
                        path.p(16.19F, 1.23F, 14.24F, 0.0F, 12.0F, 0.0F);
                        path.z(7.81F, 1.23F, 6.78F, 3.06F);
                        path.p(6.52F, 3.02F, 6.26F, 3.0F, 6.0F, 3.0F);
                        path.p(2.69F, 3.0F, 0.0F, 5.69F, 0.0F, 9.0F);
                        path.q(0.0F, 1.78F, 0.79F, 3.38F, 2.02F, 4.48F);
                        path.q(0.0F, 0.01F, 0.0F, 0.02F, 0.0F, 0.04F);
                        path.p(0.79F, 14.62F, 0.0F, 16.22F, 0.0F, 18.0F);
                        path.q(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                        path.q(1.39F, 0.0F, 2.67F, -0.48F, 3.69F, -1.28F);
                        path.p(10.43F, 22.9F, 11.2F, 23.0F, 12.0F, 23.0F);
                        path.A(1.57F, -0.1F, 2.31F, -0.28F);
                        path.p(15.33F, 23.52F, 16.61F, 24.0F, 18.0F, 24.0F);
                        path.q(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
                        path.p(24.0F, 16.22F, 23.21F, 14.62F, 21.97F, 13.52F);
                        path.k();
                        // After the first k(), w moves to 12, 21 to begin a second figure in the
                        // same path object. The last p call before the second k() ends back at 12,
                        // 21.
                        path.w(12.0F, 21.0F);
                        path.q(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.q(0.0F, -3.72F, 2.56F, -6.85F, 6.0F, -7.74F);
                        path.q(0.0F, 0.02F, 0.0F, 0.03F, 0.0F, 0.05F);
                        path.q(0.0F, 3.34F, 2.72F, 6.06F, 6.06F, 6.06F);
                        path.q(1.26F, 0.0F, 2.45F, -0.39F, 3.45F, -1.09F);
                        path.p(19.82F, 11.14F, 20.0F, 12.05F, 20.0F, 13.0F);
                        path.p(20.0F, 17.41F, 16.41F, 21.0F, 12.0F, 21.0F);
                        path.k();
                        // Hands the accumulated list path.m to the builder as one shape with
                        // outlineFill, so both figures go in together. The cast throws
                        // ClassCastException if that field holds some other list type.
                        d2.e_2.a(builder, (ArrayList) path.m, outlineFill);
                        x1.s0_2 leftEyeFill = new x1.s0_2(black);
                        // 32 is only the initial capacity of the list; four entries are added to
                        // it.
                        ArrayList leftEye = new ArrayList<>(32);
                        leftEye.add(new d2.n_2(9.0F, 14.0F));
                        leftEye.add(new d2.v_2(-1.25F, 0.0F));
                        leftEye.add(new d2.r_2(1.25F, 1.25F, 0.0F, true, true, 2.5F, 0.0F));
                        leftEye.add(new d2.r_2(1.25F, 1.25F, 0.0F, true, true, -2.5F, 0.0F));
                        d2.e_2.a(builder, leftEye, leftEyeFill);
                        x1.s0_2 rightEyeFill = new x1.s0_2(black);
                        ArrayList rightEye = new ArrayList<>(32);
                        // Differs from the first list only in its first x coordinate, 15.0F
                        // instead of 9.0F; every other value matches.
                        rightEye.add(new d2.n_2(15.0F, 14.0F));
                        rightEye.add(new d2.v_2(-1.25F, 0.0F));
                        rightEye.add(new d2.r_2(1.25F, 1.25F, 0.0F, true, true, 2.5F, 0.0F));
                        rightEye.add(new d2.r_2(1.25F, 1.25F, 0.0F, true, true, -2.5F, 0.0F));
                        d2.e_2.a(builder, rightEye, rightEyeFill);
                        // The result goes into the static cache straight after it is built, so
                        // later calls skip all the path and list work above.
                        icon = builder.b();
                        xe.e_2.p = icon;
                    }
                    // Draws the cached or freshly built icon with the same null second slot and
                    // 48, 12 pattern as the other icon branches.
                    q6_2.b(icon, null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 25: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Uses the same R.string.age resource as case 17, so indices 17 and 25 render
                    // identical text.
                    mc_2.b(cd.a_2.T(composerImpl, R.string.age), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 23: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Indices 21 to 23 hold the language strings: change_language goes with an
                    // icon at 21, Persian is at 22 and English is at 23.
                    mc_2.b(cd.a_2.T(composerImpl, R.string.language_english), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 24: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 24 and 20 differ only in where the icon comes from: y0.d_2.d() here
                    // and y0.d_2.c() in case 20.
                    q6_2.b(y0.d_2.d(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 20: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    q6_2.b(y0.d_2.c(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 21: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the icon calls that pass null and 48, this one passes the
                    // change_language string in the second slot and 0 in place of 48. Case 16
                    // follows the same pattern with the remove string.
                    q6_2.b(y0.b_2.d(), cd.a_2.T(composerImpl, R.string.change_language), null, 0L, composerImpl, 0,
                            12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 22: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.language_persian), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 18: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // A plain label branch; enter_your_country_name at 18 and student_name at 19
                    // sit between the language cases and the remove icon.
                    mc_2.b(cd.a_2.T(composerImpl, R.string.enter_your_country_name), null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 19: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.student_name), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 16: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // The icon comes from xe.u_2.x() and is paired with the remove string, passing
                    // 0 and 12 as in case 21.
                    q6_2.b(xe.u_2.x(), cd.a_2.T(composerImpl, R.string.remove), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 17: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Same resource as case 25, so either index shows the age text.
                    mc_2.b(cd.a_2.T(composerImpl, R.string.age), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 14: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.last_gpa), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 15: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Indices 14 and 15 are both label branches: last_gpa at 14 and
                    // gpa_scale_label at 15. They break the label-then-icon pairing used from 4 to
                    // 11.
                    mc_2.b(cd.a_2.T(composerImpl, R.string.gpa_scale_label), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 12: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.last_major), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 13: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // The only branch that calls m5_2.a.a rather than mc_2.b or q6_2.b. It passes
                    // false, null, the composer and 6, and looks up no string resource.
                    m5_2.a.a(false, null, composerImpl, 6);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 10: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.pro_language_output), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 11: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 5, 7, 9 and 11 all pass w9.f_2.p() with identical arguments, so those
                    // four indices render the same icon.
                    q6_2.b(w9.f_2.p(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 8: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.pro_country), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 9: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    q6_2.b(w9.f_2.p(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 6: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.pro_major), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 7: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    q6_2.b(w9.f_2.p(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 4: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // From 4 to 11 the indices pair up. Each even index shows a pro_* label, and
                    // the odd index after it shows the w9.f_2.p() icon.
                    mc_2.b(cd.a_2.T(composerImpl, R.string.pro_degree), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 5: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    q6_2.b(w9.f_2.p(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 2: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                // Indices 0 to 3 cover the pro_sop_* strings: why at 0, achievements at 1, goals
                // at 2 and background at 3.
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.pro_sop_goals), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 3: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.pro_sop_background), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 0: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.pro_sop_why), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.pro_sop_achievements), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            // Reached for every index outside 0 to 28, including negatives. It draws the password
            // label, so a wrong index shows that text instead of failing.
            default: {
                e1.o_2 composer = (e1.o_2) obj;
                int intValue = (Integer) obj2;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.password), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                // Every branch returns inside its own braces, so no case falls through to the next
                // one and the switch never ends without a value.
                return unit;
            }
        }
    }
}
