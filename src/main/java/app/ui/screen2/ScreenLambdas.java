/*
 * Packs many unrelated one-argument l_2 callbacks into one class: 29 numbered cases plus a
 * default, with the constructor index choosing the branch. Cases 0 to 11 set fields on the g_2
 * found in an i_2 argument's a, and 12 and 19 only null-check. Cases 13 and 14 look up an hd.c_2
 * reference through a.a_2.R with an interface fallback. Case 15 picks one of two values by device
 * feature, and 16 to 18 return z_2.a or a boolean. Cases 20 onward return a display name.
 */
package app.ui.screen2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.Program;
import com.selnenix.app.data.model.University;

import ad.l_2;

import f5.d_2;
import f5.g_2;
import f5.i_2;
import f5.m0_2;

import hd.c_2;

import m1.h_2;

import mc.z_2;

import j2.s_2;

public final class ScreenLambdas implements l_2 {
    /**
     * Fixed at construction; the argument passed to invoke must match the type its branch casts
     * to, or a ClassCastException follows.
     */
    public final int index;
    public ScreenLambdas(int i) { index = i; }

    @Override
    public Object invoke(Object obj) {
        d_2 slot = m0_2.b;
        c_2 cls;
        xd.a_2 ref;
        switch (index) {
            case 0:
                g_2 composer = ((i_2) obj).a;
                // Index 0 labels its g_2 "email" and index 1 uses an empty string; both set e to
                // m0_2.n and c to true.
                composer.e = m0_2.n;
                composer.a = "email";
                composer.c = true;
                return z_2.a;
            case 1:
                g_2 composer1 = ((i_2) obj).a;
                composer1.e = m0_2.n;
                composer1.a = "";
                composer1.c = true;
                return z_2.a;
            case 2:
                ((i_2) obj).a.e = m0_2.n;
                return z_2.a;
            case 3:
                ((i_2) obj).a.e = m0_2.n;
                return z_2.a;
            case 4:
                ((i_2) obj).a.e = slot;
                return z_2.a;
            case 5:
                ((i_2) obj).a.e = m0_2.n;
                return z_2.a;
            case 6:
                ((i_2) obj).a.e = m0_2.n;
                return z_2.a;
            case 7:
                ((i_2) obj).a.e = m0_2.n;
                return z_2.a;
            case 8:
                ((i_2) obj).a.e = m0_2.n;
                return z_2.a;
            case 9:
                ((i_2) obj).a.e = m0_2.n;
                return z_2.a;
            case 10:
                ((i_2) obj).a.e = m0_2.n;
                return z_2.a;
            case 11:
                ((i_2) obj).a.e = slot;
                return z_2.a;
            case 12:
                ((String) obj).getClass();
                return z_2.a;
            case 13:
                cls = (c_2) obj;
                cls.getClass();
                ref = a.a_2.R(cls);
                // When R finds nothing, an interface still gets an xd.d_2 wrapping the class,
                // while any other class yields null.
                if (ref == null) {
                    if (!y0.a_2.a(cls).isInterface()) {
                        ref = null;
                    } else {
                        ref = new xd.d_2(cls);
                    }
                }
                return ref;
            case 14:
                cls = (c_2) obj;
                cls.getClass();
                ref = a.a_2.R(cls);
                if (ref == null) {
                    if (!y0.a_2.a(cls).isInterface()) {
                        ref = null;
                    } else {
                        ref = new xd.d_2(cls);
                    }
                }
                // Same lookup as index 13, but a non-null result is passed through y0.g_2.a; null
                // stays null.
                return ref != null ? y0.g_2.a(ref) : null;
            case 15:
                h_2 composer2 = (h_2) obj;
                Context ctx = (Context) e1.b_2.w(composer2,
                        AndroidCompositionLocals_androidKt.b);
                // Devices reporting the android.software.leanback feature get y.e_2.b; all others
                // get y.b_2.c.
                if (!ctx.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    y.c_2.a.getClass();
                    return y.b_2.c;
                }
                return y.e_2.b;
            case 16:
                float size = y.v_2.a;
                return z_2.a;
            case 17:
                return true;
            case 18:
                // Returns false only when the s_2 argument's i equals 2; case 17 returns true for
                // any input.
                if (((s_2) obj).i == 2) return false;
                return true;
            case 19:
                ((Float) obj).getClass();
                return z_2.a;
            case 20:
                Country arg20 = (Country) obj;
                arg20.getClass();
                return arg20.getName();
            case 21:
                City arg21 = (City) obj;
                arg21.getClass();
                return arg21.getName();
            case 22:
                University arg22 = (University) obj;
                arg22.getClass();
                return arg22.getName();
            case 23:
                Program arg23 = (Program) obj;
                arg23.getClass();
                return arg23.getLocalizedName();
            case 24:
                Country arg24 = (Country) obj;
                arg24.getClass();
                return arg24.getName();
            case 25:
                City arg25 = (City) obj;
                arg25.getClass();
                return arg25.getName();
            case 26:
                ((String) obj).getClass();
                // Returns the string itself after the null check.
                return (String) obj;
            case 27:
                Country arg27 = (Country) obj;
                arg27.getClass();
                return arg27.getName();
            case 28:
                City arg28 = (City) obj;
                arg28.getClass();
                return arg28.getName();
            default:
                // Index 29 and any other value outside 0 to 28 land here and need a Program
                // argument.
                Program arg29 = (Program) obj;
                arg29.getClass();
                return arg29.getLocalizedName();
        }
    }
}
