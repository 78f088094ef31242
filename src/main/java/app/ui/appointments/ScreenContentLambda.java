/*
 * Packs many small callbacks into one class, selected by the mode given to the constructor:
 * numbered modes 0 to 28 plus a default. Most modes take a composer and a flag int. When S accepts
 * the flags, they emit one text or icon, with strings taken from resources through cd.a_2.T or
 * from fixed literals; when S refuses, V is called and nothing is drawn. Modes 3 to 5 instead take
 * an int size and a layout direction and return an Integer offset. Mode 17 packs two values read
 * from its second argument. The locals set before the switch are shared by whichever branches need
 * them.
 */
package app.ui.appointments;

import app.ui.c2_2;
import app.ui.e2_2;
import app.ui.mc_2;
import app.ui.q6_2;
import app.ui.rd_2;
import app.ui.sd;
import a3.p0_2;
import com.selnenix.app.R;
import x1.s0_2;

import java.util.ArrayList;

public final class ScreenContentLambda implements ad.p_2 {
    /**
     * Set once in the constructor. Any value outside 0 to 28, negative ones included, falls to the
     * default branch.
     */
    public final int mode;

    public ScreenContentLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.mode;
        // The left-to-right constant that modes 3 and 5 compare the incoming direction against.
        m3.m_2 composeLayoutDirection = m3.m_2.Ltr;
        // The base modifier used to size icons in modes 1, 2, 28 and the default, and to pad text
        // in mode 27.
        q1.p_2 modifierCompanion = q1.p_2.a;
        mc.z_2 unit = mc.z_2.a;
        switch (i) {
            case 0: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                // (intValue & 3) != 2 is false only when the low two bits are exactly 2. For
                // example, flags 2 go to V while 0 or 3 draw. Every composable mode below repeats
                // this same test.
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // The same name-size call as CountryNameLambda mode 0 (size argument 16, flag
                    // 3072), here with the country resource string.
                    mc_2.b(cd.a_2.T(composerImpl, R.string.country), null, 0L, xe.u_2.I(16), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131062);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Builds the download icon once and caches it for later calls.
                    d2.f_2 imageVector = a.a_2.d;
                    // The build runs only while the static field a.a_2.d is null. Every later
                    // call, on any instance, reuses the stored vector, so edits to the path below
                    // take effect only when the field starts out null.
                    if (imageVector == null) {
                        // A 24 by 24 vector named "Filled.Download". The remaining arguments are
                        // passed as given.
                        d2.e_2 imageVectorBuilder = new d2.e_2("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue = d2.h0_2.a;
                        s0_2 solidColorBrush = new s0_2(x1.s_2.b);
                        // Builds two subpaths. Each one starts with w and is closed with k, and
                        // its coordinates lie in the 24-unit grid declared above.
                        i9.i_2 pathBuilder = new i9.i_2((byte) 0, 8);
                        pathBuilder.w(5.0f, 20.0f);
                        pathBuilder.t(14.0f);
                        pathBuilder.E(-2.0f);
                        pathBuilder.s(5.0f);
                        pathBuilder.D(20.0f);
                        pathBuilder.k();
                        pathBuilder.w(19.0f, 9.0f);
                        pathBuilder.t(-4.0f);
                        pathBuilder.D(3.0f);
                        pathBuilder.s(9.0f);
                        pathBuilder.E(6.0f);
                        pathBuilder.s(5.0f);
                        pathBuilder.v(7.0f, 7.0f);
                        pathBuilder.u(19.0f, 9.0f);
                        pathBuilder.k();
                        // The commands collected in the builder's field m are added with the solid
                        // brush before b produces the finished vector.
                        d2.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.m, solidColorBrush);
                        imageVector = imageVectorBuilder.b();
                        a.a_2.d = imageVector;
                    }
                    // The cached vector is drawn at size 20, with the download_visa_guide resource
                    // string as its description.
                    q6_2.b(imageVector, cd.a_2.T(composerImpl, R.string.download_visa_guide), androidx.compose.foundation.layout.d_2.o(modifierCompanion, 20), 0L, composerImpl, 384, 8);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 2: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the vector icons, this one loads a drawable resource through a.a_2.H.
                    // It is sized 32 and has the fixed "Navigate" description.
                    q6_2.a(a.a_2.H(composerImpl, R.drawable.navigation), "Navigate", androidx.compose.foundation.layout.d_2.o(modifierCompanion, 32), 0L, composerImpl, 432, 8);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 3: {
                int intValue = (Integer) first;
                // Both branches of the direction test add 0, so the result is round(size / 2) in
                // either direction. For example, 7 gives 3.5, which rounds to 4.
                return Integer.valueOf(Math.round((1 + ((m3.m_2) second != composeLayoutDirection ? 0.0f * (-1) : 0.0f)) * ((intValue - 0) / 2.0f)));
            }
            case 4: {
                int intValue = (Integer) first;
                m3.m_2 layoutDirection = (m3.m_2) second;
                // The direction is read but not used. The halving is the same as mode 3, so 10
                // gives 5.
                return Integer.valueOf(Math.round((1 + 0.0f) * ((intValue - 0) / 2.0f)));
            }
            case 5: {
                int intValue = (Integer) first;
                // The factor is 1 + 1 = 2 when the direction is not left-to-right and 1 - 1 = 0
                // when it is. Size 100 therefore gives 100 in the first case and 0 in the Ltr
                // case.
                return Integer.valueOf(Math.round((1 + ((m3.m_2) second != composeLayoutDirection ? -1.0f * (-1) : -1.0f)) * (intValue / 2.0f)));
            }
            case 6: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Modes 6 to 10, 12, 13 and 22 differ only in which resource string they show.
                    // All of them pass flags 0 and mask 131070 and add no modifier or style.
                    mc_2.b(cd.a_2.T(composerImpl, R.string.student_events), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 7: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.add_event), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 8: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.event_name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 9: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.event_description_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 10: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.event_date), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 11: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Icon from j6.r_2.w with the fixed "Pick date" description and no modifier.
                    // Flag 48 goes with the literal description.
                    q6_2.b(j6.r_2.w(), "Pick date", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 12: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.event_location), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 13: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.event_category), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 14: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Modes 14 and 16 are identical: the xe.d_2.w icon with the back resource
                    // string. Editing one does not change the other.
                    q6_2.b(xe.d_2.w(), cd.a_2.T(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 15: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // The add icon from j6.r_2.v, with the add resource string as its description.
                    q6_2.b(j6.r_2.v(), cd.a_2.T(composerImpl, R.string.add), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 16: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    q6_2.b(xe.d_2.w(), cd.a_2.T(composerImpl, R.string.back), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 17: {
                n1.b_2 plannerState = (n1.b_2) first;
                Integer[] values = new Integer[2];
                e0.a0_2 dragState = (e0.a0_2) second;
                // The first argument is cast but never read. The two values come from
                // dragState.e.b and dragState.e.c through e, and are returned through xe.d_2.L in
                // that order.
                values[0] = dragState.e.b.e();
                values[1] = dragState.e.c.e();
                return xe.d_2.L(values);
            }
            case 18: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Same icon as modes 14 and 16, but it carries the fixed "Back" literal and
                    // flag 48 instead of a resource string.
                    q6_2.b(xe.d_2.w(), "Back", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 19: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b("جستجو در تجربیات، رشته\u200cها یا سفارت...", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 20: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Icon from y0.a_2.c with the literal "Search" description. Mode 21 pairs
                    // xe.g_2.x with "Clear search" in the same way.
                    q6_2.b(y0.a_2.c(), "Search", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 21: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    q6_2.b(xe.g_2.x(), "Clear search", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 22: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    mc_2.b(cd.a_2.T(composerImpl, R.string.select_location_prompt), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 23: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Modes 23 and 24 are identical close icons with the literal "Close"
                    // description.
                    q6_2.b(xe.u_2.x(), "Close", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 24: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    q6_2.b(xe.u_2.x(), "Close", null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 25: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // The only icon here that passes a colour, field w of the value read at
                    // e2_2.a. Its last argument is 4, where the other icons pass 12 or 8.
                    q6_2.b(xe.e_2.w(), "Remove", null, ((c2_2) composerImpl.k(e2_2.a)).w, composerImpl, 48, 4);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 26: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Icon from y0.f_2.e with the download_timeline resource string as its
                    // description.
                    q6_2.b(y0.f_2.e(), cd.a_2.T(composerImpl, R.string.download_timeline), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 27: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Style, weight and colour come from the values read at sd.a, e3.k_2 and
                    // e2_2.a, so this fixed literal follows whatever those hold. Padding is 8 and
                    // 4 around it.
                    p0_2 textStyle = ((rd_2) composerImpl.k(sd.a)).o;
                    e3.k_2 fontWeight = e3.k_2.q;
                    long color = ((c2_2) composerImpl.k(e2_2.a)).d;
                    mc_2.b("تجربه تایید شده", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 8, 4), color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 196662, 0, 65496);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 28: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Mode 28 and the default form a pair of size-18 icons with fixed literal
                    // descriptions, from xe.d_2.w here and from xe.e_2.t in the default.
                    q6_2.b(xe.d_2.w(), "قبلی", androidx.compose.foundation.layout.d_2.o(modifierCompanion, 18), 0L, composerImpl, 432, 8);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                e1.o_2 composer = (e1.o_2) first;
                int intValue = (Integer) second;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    // Reached for every mode not listed above, not only 29.
                    q6_2.b(xe.e_2.t(), "بعدی", androidx.compose.foundation.layout.d_2.o(modifierCompanion, 18), 0L, composerImpl, 432, 8);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
