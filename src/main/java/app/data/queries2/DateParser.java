/*
 * Converts stored date text to LocalDate using the shared AppDateFormats.dateFormatter, captured
 * once at construction. UniversitySearchQuery uses it for exam dates.
 */
package app.data.queries2;

import app.template.AppDateFormats;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class DateParser {

    public final DateTimeFormatter formatter;

    public DateParser() {
        DateTimeFormatter dateTimeFormatter = AppDateFormats.dateFormatter;
        this.formatter = dateTimeFormatter;
        new gb.d_2();
    }

    /** Parses a stored date; returns null for null or unparsable input. */
    public final LocalDate parse(String str) {
        if (str == null) {
            return null;
        }
        try {
            return LocalDate.parse(str, this.formatter);
        } catch (Exception unused) {
            return null;
        }
    }
}
