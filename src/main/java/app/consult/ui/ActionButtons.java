/*
 * Implements the three-argument q_2 callback once for eight labels, and the constructor index
 * picks the string resource each call uses: indices 0 to 6 map to fixed resources and every other
 * index uses how_to_apply. invoke casts its arguments to r1_2, t_2 and a Number read as an int
 * mask. Each branch null-checks the scope and asks composer.S about the mask. On true it passes
 * a_2.T's result for its resource to mc_2.b; otherwise it calls composer.V. Each branch returns
 * z_2.a.
 */
package app.consult.ui;

import app.ui.mc_2;

import c0.r1_2;

import com.selnenix.app.R;

import ad.q_2;

import app.theme.AppDimensions;

import cd.a_2;

import app.db.t_2;

import mc.z_2;

public final class ActionButtons implements q_2 {
    /**
     * Set once at construction, so a given instance always takes the same branch of invoke.
     */
    public final int index;

    public ActionButtons(int i) { index = i; }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        r1_2 scope = (r1_2) arg1;
        t_2 composer = (t_2) arg2;
        // A third argument that is not a Number throws ClassCastException here, before any branch
        // runs.
        int mask = ((Number) arg3).intValue();
        switch (index) {
            case 0:
                // getClass is called only to throw NullPointerException on a null scope; no branch
                // reads the scope otherwise.
                scope.getClass();
                // The second argument to S is true unless mask & 0x11 equals 16. Mask 16 gives
                // false with bit 0 clear, and mask 17 gives true with bit 0 set. Only this case
                // passes AppDimensions.fontSize, 3072 and 131062 to mc_2.b; the others pass 0L, 0
                // and 131070 in those slots.
                if (composer.S(mask & 1, (mask & 0x11) != 16)) {
                    mc_2.b(
                            a_2.T(composer, R.string.booking_confirm_and_pay),
                            null, 0L, AppDimensions.fontSize, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 3072, 0, 131062);
                } else {
                    composer.V();
                }
                return z_2.a;
            case 1:
                scope.getClass();
                if (composer.S(mask & 1, (mask & 0x11) != 16)) {
                    mc_2.b(
                            a_2.T(composer, R.string.consultation_type_academic),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return z_2.a;
            case 2:
                scope.getClass();
                if (composer.S(mask & 1, (mask & 0x11) != 16)) {
                    mc_2.b(
                            a_2.T(composer, R.string.consultation_type_real_estate),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return z_2.a;
            case 3:
                scope.getClass();
                if (composer.S(mask & 1, (mask & 0x11) != 16)) {
                    mc_2.b(
                            a_2.T(composer, R.string.view_history),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return z_2.a;
            case 4:
                scope.getClass();
                if (composer.S(mask & 1, (mask & 0x11) != 16)) {
                    mc_2.b(
                            a_2.T(composer, R.string.book_appointment),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return z_2.a;
            case 5:
                scope.getClass();
                if (composer.S(mask & 1, (mask & 0x11) != 16)) {
                    mc_2.b(
                            a_2.T(composer, R.string.more_info),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return z_2.a;
            case 6:
                scope.getClass();
                if (composer.S(mask & 1, (mask & 0x11) != 16)) {
                    mc_2.b(
                            a_2.T(composer, R.string.apply_action),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return z_2.a;
            // Reached by index 7 and by any index outside 0 to 6, including negatives.
            default:
                scope.getClass();
                if (composer.S(mask & 1, (mask & 0x11) != 16)) {
                    mc_2.b(
                            a_2.T(composer, R.string.how_to_apply),
                            null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return z_2.a;
        }
    }
}
