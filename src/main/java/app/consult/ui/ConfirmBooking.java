package app.consult.ui;

import java.time.LocalDate;

/**
 * Event asking to book the chosen date with the chosen consultation type, with or without the
 * 24-hour reminder.
 */
public final class ConfirmBooking extends DialogBody {
    public final LocalDate date;
    public final String type;
    public final boolean needsReminder;

    public ConfirmBooking(LocalDate date, String type, boolean needsReminder) {
        this.date = date;
        this.type = type;
        this.needsReminder = needsReminder;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmBooking)) return false;
        ConfirmBooking that = (ConfirmBooking) other;
        return java.util.Objects.equals(date, that.date) && type.equals(that.type) && needsReminder == that.needsReminder;
    }

    public int hashCode() {
        return (java.util.Objects.hashCode(date) * 31 + type.hashCode()) * 31 + Boolean.hashCode(needsReminder);
    }

    public String toString() {
        return "ConfirmBooking(date=" + date + ", type=" + type + ", needsReminder=" + needsReminder + ")";
    }
}
