/*
 * A DialogBody event asking ConsultationViewModel to move the displayed month by offset; equals
 * and hashCode use only offset, so events with equal offsets compare equal.
 */
package app.consult.ui;

public final class ChangeMonth extends DialogBody {
    public final long offset;

    public ChangeMonth(long offset) {
        this.offset = offset;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeMonth)) return false;
        ChangeMonth monthNavigation = (ChangeMonth) other;
        return offset == monthNavigation.offset;
    }

    public int hashCode() {
        return Long.hashCode(offset);
    }

    public String toString() {
        return "ChangeMonth(offset=" + offset + ")";
    }
}
