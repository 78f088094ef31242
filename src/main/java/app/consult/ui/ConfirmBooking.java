/*
 * Immutable booking-confirmation event holding the date, consultation type, reminder flag and
 * reminder time, with value equality so two events with the same fields compare and hash equal.
 */
package app.consult.ui;

import java.time.LocalDate;

/**
 * Event asking to book the chosen date with the chosen consultation type, with or without the
 * 24-hour reminder at the chosen time (HH:mm, 09:00 unless given).
 */
public final class ConfirmBooking extends DialogBody {
    public final LocalDate date;
    public final String type;
    public final boolean needsReminder;
    public final String reminderTime;

    /**
     * The three-argument form fills reminderTime with "09:00".
     */
    public ConfirmBooking(LocalDate date, String type, boolean needsReminder) {
        this(date, type, needsReminder, "09:00");
    }

    public ConfirmBooking(LocalDate date, String type, boolean needsReminder, String reminderTime) {
        this.date = date;
        this.type = type;
        this.needsReminder = needsReminder;
        this.reminderTime = reminderTime;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmBooking)) return false;
        ConfirmBooking that = (ConfirmBooking) other;
        // date is compared null-safely, but type and reminderTime are dereferenced, so both must
        // be non-null for equals to return normally.
        return java.util.Objects.equals(date, that.date) && type.equals(that.type) && needsReminder == that.needsReminder && reminderTime.equals(that.reminderTime);
    }

    public int hashCode() {
        // Mixes the fields with the 31 multiplier over the same fields equals compares, so equal
        // events hash alike; Objects.hashCode gives 0 for a null date.
        return ((java.util.Objects.hashCode(date) * 31 + type.hashCode()) * 31 + Boolean.hashCode(needsReminder)) * 31 + reminderTime.hashCode();
    }

    public String toString() {
        return "ConfirmBooking(date=" + date + ", type=" + type + ", needsReminder=" + needsReminder + ", reminderTime=" + reminderTime + ")";
    }
}
