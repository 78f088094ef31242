/*
 * Packs many orderings into one Comparator, chosen by the kind set in the constructor and switched
 * on in every compare call. Most kinds read one value from each element and pass the pair to
 * xe.e_2.k; kinds 0, 1 and 7 first replace a null value with a fallback.
 */
package app.sync;

import com.selnenix.app.data.model.ChecklistItem;
import com.selnenix.app.data.model.ScholarshipWithDetails;
import com.selnenix.app.data.model.UserFile;

import java.io.File;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {

    /**
     * Values 0 to 12 have their own branch; any other value, negative ones included, compares File
     * objects.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Each kind is a separate ordering; kinds 2 to 4 sort in descending order.
        switch (kind) {
            // A missing deadline becomes LocalDate.MAX, so xe.e_2.k never receives a null date.
            case 0:
                LocalDate date1 = ((ScholarshipWithDetails) a).getDeadlineDate();
                if (date1 == null) date1 = LocalDate.MAX;
                LocalDate date2 = ((ScholarshipWithDetails) b).getDeadlineDate();
                return xe.e_2.k(date1,
                        date2 == null ? LocalDate.MAX : date2);
            // Kinds 1 and 7 match: a null deadline becomes the empty string.
            case 1:
                String dl1 = ((ChecklistItem) a).getDeadline();
                if (dl1 == null) dl1 = "";
                String dl2 = ((ChecklistItem) b).getDeadline();
                if (dl2 == null) dl2 = "";
                return xe.e_2.k(dl1, dl2);
            // Kinds 2 to 4 pass the second element first; kinds 3 and 4 are identical.
            case 2:
                return xe.e_2.k(
                        (String) b, (String) a);
            case 3:
                return xe.e_2.k(
                        ((UserFile) b).getCreatedAt(), ((UserFile) a).getCreatedAt());
            case 4:
                return xe.e_2.k(
                        ((UserFile) b).getCreatedAt(), ((UserFile) a).getCreatedAt());
            case 5:
                return Long.compare((Long) a, (Long) b);
            case 6:
                return ((Comparable) a).compareTo((Comparable) b);
            case 7:
                String d1 = ((ChecklistItem) a).getDeadline();
                if (d1 == null) d1 = "";
                String d2 = ((ChecklistItem) b).getDeadline();
                if (d2 == null) d2 = "";
                return xe.e_2.k(d1, d2);
            case 8:
                return xe.e_2.k(
                        ((o8.d_2) a).c, ((o8.d_2) b).c);
            case 9:
                return xe.e_2.k(
                        (Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            case 10:
                return xe.e_2.k(
                        (Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            case 11:
                return xe.e_2.k(((w5.i_2) a).a, ((w5.i_2) b).a);
            case 12:
                return xe.e_2.k(((w5.k_2) a).a, ((w5.k_2) b).a);
            // Sorts ascending by File.lastModified: 1000 against 2000 yields -1, so the older file
            // comes first. A missing file reports 0 and sorts ahead of files with a later time.
            default:
                Long la = ((File) a).lastModified();
                Long lb = ((File) b).lastModified();
                return la.compareTo(lb);
        }
    }
}
