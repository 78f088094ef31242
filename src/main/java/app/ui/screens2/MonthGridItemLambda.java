/*
 * Emits one element of an indexed list, in one of two ways chosen by caseIndex. Case 0 takes a
 * CalendarItem from the stored List, marks it selected by comparing the index with an e1.d1_2
 * holder, and keeps a click handler between calls. Every other index turns a zero-based day index
 * into a LocalDate of the stored YearMonth and passes it to the stored m1.c_2. Both branches fold
 * an index-change bit into the flags before the same S-or-V decision.
 */
package app.ui.screens2;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;

public final class MonthGridItemLambda implements ad.r_2 {
    public final int caseIndex;
    public final Object data;
    public final Object callback;

    public MonthGridItemLambda(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.data = obj;
        this.callback = obj2;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        e1.o_2 content = (e1.o_2) obj3;
        int changedFlags = ((Integer) obj4).intValue();
        switch (this.caseIndex) {
            case 0:
                List entries = (List) this.data;
                e1.d1_2 selection = (e1.d1_2) this.callback;
                androidx.compose.foundation.lazy.a_2 items = (androidx.compose.foundation.lazy.a_2) obj;
                int index = ((Integer) obj2).intValue();
                items.getClass();
                // Record whether the index argument changed.
                if ((changedFlags & 48) == 0) {
                    // Only when bits 4 and 5 are both clear on entry: e(index) true sets 32, false
                    // sets 16; with changedFlags 0 and a false result the flags become 16.
                    changedFlags |= ((e1.t_2) content).e(index) ? 32 : 16;
                }
                // Mask 145 keeps bits 0, 4 and 7; only 144 passes false to S, so flags 16 give 16,
                // differ from 144 and pass true.
                if (((e1.t_2) content).S(changedFlags & 1, (changedFlags & 145) != 144)) {
                    // get throws IndexOutOfBoundsException for an index outside the list; an item
                    // counts as selected when e() on the holder equals index.
                    CalendarItem item = (CalendarItem) entries.get(index);
                    boolean selected = ((e1.k1_2) selection).e() == index;
                    // Reuse the remembered click handler unless the index changed.
                    boolean indexChanged = (changedFlags & 112) == 32;
                    Object onClick = ((e1.t_2) content).P();
                    // The value from P is compared by identity with e1.n_2.a; a match, or bit 32
                    // in bits 4 to 6, creates a new GeneratedResumeWriter and stores it with l0.
                    if (indexChanged || onClick == e1.n_2.a) {
                        onClick = new GeneratedResumeWriter(index, selection, 0);
                        ((e1.t_2) content).l0(onClick);
                    }
                    ComposeScreens.showToggleItem(
                        item,
                        selected,
                        (ad.a_2) onClick,
                        (e1.t_2) content,
                        0);
                } else {
                    ((e1.t_2) content).V();
                }
                return mc.z_2.a;
            default:
                YearMonth month = (YearMonth) this.data;
                m1.c_2 dayContent = (m1.c_2) this.callback;
                f0.j items2 = (f0.j) obj;
                int dayIndex = ((Integer) obj2).intValue();
                items2.getClass();
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((e1.t_2) content).e(dayIndex) ? 32 : 16;
                }
                if (((e1.t_2) content).S(changedFlags & 1, (changedFlags & 145) != 144)) {
                // Day numbers are one-based, so dayIndex 0 gives day 1; in a 30-day month,
                // dayIndex 30 makes atDay throw DateTimeException.
                LocalDate localDate = month.atDay(dayIndex + 1);
                localDate.getClass();
                dayContent.invoke(localDate, (e1.t_2) content, Integer.valueOf(0));
                } else {
                    ((e1.t_2) content).V();
                }
                return mc.z_2.a;
        }
    }
}
