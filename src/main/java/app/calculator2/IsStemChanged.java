/*
 * Carries a boolean flag as a CalculatorAction. Instances are equal exactly when their flags
 * match, and the hash and text follow the flag.
 */
package app.calculator2;

public final class IsStemChanged extends CalculatorAction {

    public final boolean value;

    public IsStemChanged(boolean bl) {
        this.value = bl;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IsStemChanged)) {
            return false;
        }
        // This line is reached only for another IsStemChanged, so the cast cannot fail.
        IsStemChanged isStemChanged = (IsStemChanged) object;
        return this.value == isStemChanged.value;
    }

    public final boolean getValue() {
        return this.value;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }


    public final String toString() {
        return "IsStemChanged(value=" + this.value + ")";
    }
}
