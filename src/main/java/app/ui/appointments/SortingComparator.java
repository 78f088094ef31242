/*
 * Orders items in one of three ways picked by type. Type 0 sorts appointments by their date string
 * parsed with the stored formatter, type 1 wraps another comparator and breaks ties on the c field
 * of p_2 items, and any other type wraps another SortingComparator and breaks ties on the g field.
 * Wrapping a type 1 instance inside a default instance gives a three-level order: base comparator,
 * then c, then g.
 */
package app.ui.appointments;

import com.selnenix.app.data.model.AppointmentWithEmbassy;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

import x2.p_2;

/**
 * Comparator whose behaviour is chosen by {@code type}; {@code value} holds the formatter
 * or the comparator it builds on.
 */
public final class SortingComparator implements Comparator {

    /**
     * 0 parses dates, 1 adds the c tie-break, and every other value adds the g tie-break.
     */
    public final int type;

    /**
     * Holds a DateTimeFormatter for type 0, a Comparator for type 1 and a SortingComparator for
     * all other types.
     */
    public final Object value;

    /**
     * Always builds a type 1 comparator around the given one.
     */
    public SortingComparator(Comparator comparator) {
        this.type = 1;
        this.value = comparator;
    }

    public SortingComparator(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.type) {
            case 0:
                {
                    // Appointments whose date cannot be parsed sort last.
                    AppointmentWithEmbassy aw1 = (AppointmentWithEmbassy) left;
                    LocalDate parsedDate1;
                    try {
                        // Any exception, including an unparsable or missing date, maps the
                        // appointment to LocalDate.MAX.
                        parsedDate1 = LocalDate.parse(aw1.getAppointment().getDate(), (DateTimeFormatter) this.value);
                    } catch (Exception e) {
                        parsedDate1 = LocalDate.MAX;
                    }
                    AppointmentWithEmbassy aw2 = (AppointmentWithEmbassy) right;
                    LocalDate parsedDate2;
                    try {
                        parsedDate2 = LocalDate.parse(aw2.getAppointment().getDate(), (DateTimeFormatter) this.value);
                    } catch (Exception e) {
                        parsedDate2 = LocalDate.MAX;
                    }
                    // Two unparsable dates both become LocalDate.MAX and compare as equal.
                    return xe.e_2.k(parsedDate1, parsedDate2);
                }
            case 1:
                {
                    // Only a zero result from the wrapped comparator falls through to comparing
                    // the c fields with p2.h0_2.d0.
                    int result = ((Comparator) this.value).compare(left, right);
                    if (result == 0) {
                        p2.h0_2 node1 = ((p_2) left).c;
                        p2.h0_2 node2 = ((p_2) right).c;
                        result = p2.h0_2.d0.compare(node1, node2);
                    }
                    return result;
                }
            default:
                {
                    // Delegates first, and only ties reach the boxed g values passed to xe.e_2.k.
                    int comparison = ((SortingComparator) this.value).compare(left, right);
                    if (comparison == 0) {
                        comparison = xe.e_2.k(Integer.valueOf(((p_2) left).g), Integer.valueOf(((p_2) right).g));
                    }
                    return comparison;
                }
        }
    }
}
