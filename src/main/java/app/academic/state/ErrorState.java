/*
 * Wraps the message of a failed step; equals and hashCode use only message, so two errors built
 * from equal texts count as the same state.
 */
package app.academic.state;

import app.template.UiText;

public final class ErrorState extends AuthState {

    public final UiText message;

    public ErrorState(UiText message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorState) && this.message.equals(((ErrorState) obj).message);
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
