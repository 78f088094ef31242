/*
 * Action carrying one long offset; instances are equal exactly when their offsets match, and
 * hashCode comes from Long.hashCode of that offset.
 */
package app.ui.screens;

public final class ChangeMonth extends EmbassyAction {
    public final long offset;

    public ChangeMonth(long offset) {
        this.offset = offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeMonth)) {
            return false;
        }
        return this.offset == ((ChangeMonth) obj).offset;
    }

    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    public final String toString() {
        return "ChangeMonth(offset=" + this.offset + ")";
    }
}
