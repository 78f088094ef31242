package app.template;

import android.util.Log;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import w0.p_2;

public abstract class AppDateFormats {
    public static final DateTimeFormatter isoFormatter;
    public static final DateTimeFormatter localizedFormatter;

    static {
        Locale locale = Locale.US;
        DateTimeFormatter formatter = p_2.l();
        // getClass calls here act as null checks on the returned formatters.
        formatter.getClass();
        isoFormatter = formatter;
        DateTimeFormatter formatter2 = p_2.m(Locale.getDefault());
        formatter2.getClass();
        localizedFormatter = formatter2;
        p_2.o(Locale.getDefault()).getClass();
    }

    /**
     * Returns null for null, blank or unparseable input; parse failures are logged, not thrown.
     */
    public static LocalDate parseDate(String str) {
        if (str == null || jd.k_2.g0(str)) {
            return null;
        }
        try {
            // Strings with "T" are parsed as zoned date-times and shifted to the device zone, so
            // the date may differ from the one written.
            if (jd.k_2.X(str, "T", false)) {
                return ZonedDateTime.parse(str).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
            }
            return LocalDate.parse(str, isoFormatter);
        } catch (Exception e) {
            Log.e("AppDateFormats", "Failed to parse date: ".concat(str), e);
            return null;
        }
    }
}
