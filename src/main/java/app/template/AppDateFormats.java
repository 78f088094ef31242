/*
 * Shared date formatters and a lenient parser. Stored dates use the yyyy-MM-dd pattern with
 * Locale.US, while the two display formatters take the device default locale once, when the class
 * loads, so later locale changes do not reach them.
 */
package app.template;

import android.util.Log;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class AppDateFormats {
    public static final DateTimeFormatter isoFormatter;
    public static final DateTimeFormatter localizedFormatter;
    /** The dates stored in the database, the same form as isoFormatter. */
    public static final DateTimeFormatter dateFormatter;
    /** Short date shown in lists. */
    public static final DateTimeFormatter displayDate;

    static {
        Locale locale = Locale.US;
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", locale);
        formatter.getClass();
        isoFormatter = formatter;
        dateFormatter = formatter;
        DateTimeFormatter formatter2 = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault());
        formatter2.getClass();
        localizedFormatter = formatter2;
        displayDate = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.getDefault());
    }

    public static LocalDate parseDate(String str) {
        if (str == null || kotlin.text.StringsKt.isBlank(str)) {
            return null;
        }
        try {
            // A string containing T is read as a zoned date-time and moved to the system zone
            // before the date is taken, so an instant at 23:30 UTC falls on the next calendar day
            // in a zone ahead of UTC.
            if (kotlin.text.StringsKt.contains(str, "T", false)) {
                return ZonedDateTime.parse(str).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
            }
            return LocalDate.parse(str, isoFormatter);
        } catch (Exception e) {
            Log.e("AppDateFormats", "Failed to parse date: ".concat(str), e);
            return null;
        }
    }
}
