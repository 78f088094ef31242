/*
 * Renders one of six composable pieces selected by the variant, all driven by one shared state
 * holder. Variant 0 emits a clickable wrapper whose content is variant 1 of this same class.
 * Variant 1 is an icon with a show or hide password label, variant 2 a reset-password title,
 * variant 3 a booking title naming the consultant, and variant 4 a second clickable wrapper. The
 * default passes the state's Boolean to m5_2.a.a. Each case first splits the int argument into
 * shouldRender and changedBit, hands both to S, and takes the V path when S returns false;
 * variants 0 and 4 store a StateUpdateLambda over the same state, so clicks and rendering share
 * one holder.
 */
package app.academic.state;

import app.ui.aa_2;
import app.ui.m5_2;
import app.ui.mc_2;
import app.ui.q6_2;

import app.consult.ui.ConsultantBookingUiState;
import app.consult.ui.ConsultationScreensKt;
import app.resume.StateUpdateLambda;

import com.selnenix.app.R;
import com.selnenix.app.data.model.Consultant;

import app.db.e1_2;
import app.db.x0;

public final class AuthScreenLambda implements ad.p_2 {

    /**
     * 0 to 4 select their own case; any other value, including negatives, takes the default.
     */
    public final int variant;
    /**
     * Its value is cast to Boolean in variants 1, 2 and the default, and to
     * ConsultantBookingUiState in variant 3, so the holder's type must match the variant or the
     * cast throws.
     */
    public final e1_2 state;

    public AuthScreenLambda(e1_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        // Compared with what P returns in variants 0 and 4; only on a match is a new click handler
        // built and passed to l0.
        x0 empty = e1.n_2.a;
        mc.z_2 unit = mc.z_2.a;
        e1_2 state = this.state;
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
                        // Remembers the click handler across recompositions
                        Object onClick = composerImpl.P();
                        if (onClick == empty) {
                            onClick = new StateUpdateLambda(state, 17);
                            composerImpl.l0(onClick);
                        }
                        // The content is variant 1 of this class over the same state, so the
                        // wrapper's icon and label follow that state.
                        aa_2.j((ad.a_2) onClick, null, false, null,
                                m1.d_2.e(496004818, new AuthScreenLambda(state, 1), composerImpl), composerImpl, 196614,
                                30);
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
                        // The state is read again below for the label; true pairs y0.e_2's icon
                        // with hide_password, and false pairs y0.d_2's icon with show_password.
                        d2.f_2 icon = ((Boolean) state.getValue()).booleanValue() ? y0.e_2.f() : y0.d_2.g();
                        int groupKey;
                        int labelRes;
                        if ((Boolean) state.getValue()) {
                            groupKey = -80731784;
                            labelRes = R.string.hide_password;
                        } else {
                            groupKey = -80730376;
                            labelRes = R.string.show_password;
                        }
                        q6_2.b(icon, r.d0_2.m(composerImpl, groupKey, labelRes, composerImpl, false), null, 0L,
                                composerImpl, 0, 12);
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
                        int groupKey;
                        int labelRes;
                        // True selects reset_password_enter_code_title and false selects
                        // reset_password_title, each with its own group key.
                        if ((Boolean) state.getValue()) {
                            groupKey = -1362354744;
                            labelRes = R.string.reset_password_enter_code_title;
                        } else {
                            groupKey = -1362352758;
                            labelRes = R.string.reset_password_title;
                        }
                        mc_2.b(r.d0_2.m(composerImpl, groupKey, labelRes, composerImpl, false), null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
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
                        Consultant consultant = ((ConsultantBookingUiState) state.getValue()).consultant;
                        String localizedName;
                        // A null consultant and a null localized name both fall back to an empty
                        // string, so booking_title always gets one non-null argument.
                        if (consultant == null || (localizedName = consultant.getLocalizedName()) == null) {
                            localizedName = "";
                        }
                        mc_2.b(cd.a_2.S(R.string.booking_title, new Object[]{localizedName}, composerImpl), null, 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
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
                        Object onClick = composerImpl.P();
                        if (onClick == empty) {
                            // Built like variant 0 but with StateUpdateLambda variant 22, and the
                            // content is the fixed ConsultationScreensKt.cachedLambda6, so nothing
                            // in this case reads the state's value.
                            onClick = new StateUpdateLambda(state, 22);
                            composerImpl.l0(onClick);
                        }
                        aa_2.n((ad.a_2) onClick, null, false, null, null, null, ConsultationScreensKt.cachedLambda6,
                                composerImpl, 805306374, 510);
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
                        // Reached by variant 5 and any value outside 0 to 4; the state must hold a
                        // Boolean.
                        m5_2.a.a((Boolean) state.getValue(), null, composerImpl, 0);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }
}
