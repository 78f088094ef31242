/*
 * Carries the text of an edited rent field as a CalculatorAction. Equal strings give equal
 * instances, and the hash and getValue follow the string.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class RentChanged extends CalculatorAction {

    public final String value;

    public RentChanged(String string2) {
        this.value = string2;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {
            String string2;
            if (object instanceof RentChanged) {
                string2 = ((RentChanged) object).value;
                String string3 = this.value;
                // Throws if this value is null; a null value on the other instance only returns
                // false.
                if (!string3.equals(string2)) {
                    bl = false;
                }
            } else {
                bl = false;
            }
        }
        return bl;
    }

    public final String getValue() {
        return this.value;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }


    public final String toString() {
        // Prints the label JobRentChanged, not the class name.
        return ViewUtils.concat3("JobRentChanged(value=", this.value, ")");
    }
}
