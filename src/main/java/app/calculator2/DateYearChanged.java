/*
 * Calculator action that carries a year as a string; equality and hashing depend only on that
 * string.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class DateYearChanged extends CalculatorAction {
    public final String value;

    public DateYearChanged(String value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof DateYearChanged) {
                DateYearChanged that = (DateYearChanged) obj;
                // Any other type, including null, fails the instanceof test above and is unequal;
                // a null value on this instance throws NullPointerException.
                if (this.value.equals(that.value)) {
                    return true;
                }
            }
            return false;
        }
    }

    public int hashCode() {
        // The hash is the string's own hash, which stays consistent with equals.
        return value.hashCode();
    }

    public String getValue() {
        return this.value;
    }

    public String toString() {
        return ViewUtils.concat3("DateYearChanged(value=", value, ")");
    }
}
