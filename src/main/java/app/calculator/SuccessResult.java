/*
 * A GpaResult variant that wraps one GpaConversionResult. Equality, hashing and toString delegate
 * to that data, so two successes holding equal data compare equal.
 */
package app.calculator;

public final class SuccessResult extends GpaResult {
    public final GpaConversionResult data;

    public SuccessResult(GpaConversionResult data) {
        this.data = data;
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof SuccessResult) && this.data.equals(((SuccessResult) o).data);
        }
        return true;
    }
}
