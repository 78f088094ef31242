/*
 * A GpaResult variant that carries one resource-string message. Equality, hashing and toString all
 * go through that message alone, so two errors with equal messages compare equal and hash alike.
 */
package app.calculator;

public final class ErrorResult extends GpaResult {
    public final app.template.ResourceString message;

    public ErrorResult(app.template.ResourceString message) {
        this.message = message;
    }

    public final String toString() {
        return "Error(message=" + this.message + ")";
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof ErrorResult) && this.message.equals(((ErrorResult) o).message);
        }
        return true;
    }
}
