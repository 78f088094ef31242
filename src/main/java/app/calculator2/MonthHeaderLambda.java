/*
 * Formats a YearMonth as month name plus year and passes that string, the text style field h read
 * through composer.k(sd.a) and e3.k_2.q to mc_2.b, then returns mc.z_2.a.
 */
package app.calculator2;

import app.ui.mc_2;
import app.ui.rd_2;
import app.ui.sd;

import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

// Shows the month's full English name and the year as a bold title.
public final class MonthHeaderLambda implements ad.r_2 {
    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        t.i_2 contentScope = (t.i_2) obj;
        YearMonth yearMonth = (YearMonth) obj2;
        e1.o_2 composer = (e1.o_2) obj3;
        ((Number) obj4).intValue();
        // A null first argument throws NullPointerException here.
        contentScope.getClass();
        // Locale.ENGLISH is fixed, so the month name does not follow the device locale. The name
        // and the year are joined by exactly one space.
        String str = yearMonth.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + yearMonth.getYear();
        a3.p0_2 textStyle = ((rd_2) ((e1.t_2) composer).k(sd.a)).h;
        mc_2.b(str, null, 0L, 0L, e3.k_2.q, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65502);
        return mc.z_2.a;
    }
}
