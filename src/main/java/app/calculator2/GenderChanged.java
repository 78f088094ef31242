/*
 * Calculator action that carries a gender value as a string; instances compare and hash by that
 * string alone.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class GenderChanged extends CalculatorAction {
    public final String value;

    public GenderChanged(String value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof GenderChanged) {
                GenderChanged that = (GenderChanged) obj;
                // A null value on this instance throws NullPointerException; a non-matching type
                // returns false without comparing.
                if (this.value.equals(that.value)) {
                    return true;
                }
            }
            return false;
        }
    }

    public int hashCode() {
        // Delegating to the string hash keeps equal actions in the same hash bucket.
        return value.hashCode();
    }

    public String getValue() {
        return this.value;
    }

    public String toString() {
        return ViewUtils.concat3("GenderChanged(value=", value, ")");
    }
}
