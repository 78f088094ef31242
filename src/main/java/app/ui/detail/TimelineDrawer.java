/*
 * Function object that draws a date timeline onto the z1.e_2 it receives. It first draws a
 * labelled vertical line for each month step between startDate and endDate, then one bar per
 * deadline whose dates allow it. The x of each element is its day offset from startDate times the
 * V-scaled dayWidth. Each deadline's row top is its index in deadlines times the V-scaled
 * rowHeight, plus a top offset fV taken from density.V(32). Colour, line shape, text paint and
 * per-row bar styles are supplied at construction and used only inside invoke.
 */
package app.ui.detail;

import android.graphics.Paint;

import com.selnenix.app.data.model.DeadlineWithDetails;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimelineDrawer implements Function1 {

    public final m3.c_2 density;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final float dayWidth;
    public final long color;
    public final x1.i_2 shape;
    public final List deadlines;
    public final Paint paint;
    public final float rowHeight;
    public final List barStyles;

    public TimelineDrawer(m3.c_2 density, LocalDate startDate, LocalDate endDate, float dayWidth, long color, x1.i_2 shape, List deadlines, Paint paint, float rowHeight, List barStyles) {
        this.density = density;
        this.startDate = startDate;
        this.endDate = endDate;
        this.dayWidth = dayWidth;
        this.color = color;
        this.shape = shape;
        this.deadlines = deadlines;
        this.paint = paint;
        this.rowHeight = rowHeight;
        this.barStyles = barStyles;
    }

    @Override
    public final Object invoke(Object obj) {
        LocalDate localDate = this.startDate;
        LocalDate localDate2 = this.endDate;
        z1.e_2 dispatchAudit = (z1.e_2) obj;
        // The low 32 bits of c() are reinterpreted as a float, and the month lines end at that y
        // value.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (dispatchAudit.c() & 4294967295L));
        float fV = this.density.V(32);
        // one vertical line with a month label per month of the range; offsets pack x in the high and y in the low 32 bits
        for (LocalDate date = com.google.firebase.heartbeatinfo.b_2.B(localDate); date.isBefore(com.google.firebase.heartbeatinfo.b_2.C(localDate2)); date = com.google.firebase.heartbeatinfo.b_2.C(date)) {
            float fD = com.google.firebase.heartbeatinfo.b_2.d(localDate, date);
            // Offsets before startDate are clamped to 0, so those lines sit at x = 0 rather than
            // to the left of it.
            if (fD < 0.0f) fD = 0.0f;
            float fV2 = dispatchAudit.V(this.dayWidth) * fD;
            float fV3 = fV - dispatchAudit.V(8);
            z1.e_2.m(dispatchAudit, this.color, ((long) Float.floatToRawIntBits(fV2) << 32) | (Float.floatToRawIntBits(fV3) & 4294967295L), (Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L) | ((long) Float.floatToRawIntBits(fV2) << 32), dispatchAudit.V(1), 0, this.shape, 464);
            // The month name is drawn V(4) to the right of the line and V(12) above fV, through
            // the object x1.c_2.a returns, using the stored Paint.
            x1.c_2.a(dispatchAudit.X().i()).drawText(com.google.firebase.heartbeatinfo.b_2.k(date.getMonth()), fV2 + dispatchAudit.V(4), fV - dispatchAudit.V(12), this.paint);
        }
        // one rounded bar per deadline, spanning its open to close date
        int i = 0;
        for (Object obj2 : this.deadlines) {
            int i2 = i + 1;
            // i turns negative only if the running index wraps past Integer.MAX_VALUE. In that
            // case xe.d_2.d0 is called and throw null raises a NullPointerException.
            if (i < 0) {
                xe.d_2.d0();
                throw null;
            }
            DeadlineWithDetails deadlineWithDetails = (DeadlineWithDetails) obj2;
            LocalDate openDateLocalDate = deadlineWithDetails.getOpenDateLocalDate();
            LocalDate closeDateLocalDate = deadlineWithDetails.getCloseDateLocalDate();
            // A deadline with a missing date, or whose open date is not strictly before its close
            // date, draws nothing but still uses up its index. Its row stays empty, and later bars
            // keep their list positions.
            if (openDateLocalDate != null && closeDateLocalDate != null && openDateLocalDate.isBefore(closeDateLocalDate)) {
                float fD2 = com.google.firebase.heartbeatinfo.b_2.d(localDate, openDateLocalDate);
                if (fD2 < 0.0f) {
                    fD2 = 0.0f;
                }
                float fD3 = com.google.firebase.heartbeatinfo.b_2.d(openDateLocalDate, closeDateLocalDate);
                // A span under 1 is raised to 1, so every drawn bar is at least one scaled
                // dayWidth wide.
                if (fD3 < 1.0f) {
                    fD3 = 1.0f;
                }
                float fV4 = dispatchAudit.V(this.dayWidth) * fD2;
                float fV5 = (dispatchAudit.V(this.rowHeight) * i) + fV;
                float fV6 = dispatchAudit.V(24);
                // The bar is V(24) tall and centred in its row. If V returned its argument, with
                // rowHeight 40, fV 32 and i = 2, the row top is 112 and the bar top is 112 + (40 −
                // 24) / 2 = 120.
                float fV7 = fV5 + ((dispatchAudit.V(this.rowHeight) - fV6) / 2);
                float fV8 = dispatchAudit.V(this.dayWidth) * fD3;
                // Styles are looked up by list index, so barStyles needs an entry for every drawn
                // index, or get throws IndexOutOfBoundsException.
                x1.o_2 o_2Var = (x1.o_2) this.barStyles.get(i);
                long j = (Float.floatToRawIntBits(fV7) & 4294967295L) | ((long) Float.floatToRawIntBits(fV4) << 32);
                long j2 = (Float.floatToRawIntBits(fV6) & 4294967295L) | ((long) Float.floatToRawIntBits(fV8) << 32);
                float fV9 = dispatchAudit.V(6);
                // V(6) is packed into both 32-bit halves, so the same amount is used for x and y.
                z1.e_2.e(dispatchAudit, o_2Var, j, j2, ((long) Float.floatToRawIntBits(fV9) << 32) | (Float.floatToRawIntBits(fV9) & 4294967295L), null, 240);
                i = i2;
            } else {
                i = i2;
            }
        }
        return Unit.INSTANCE;
    }
}
