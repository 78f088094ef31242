/*
 * Carries the text of an edited euro rate field as a CalculatorAction. Equal value strings make
 * equal instances, and the hash follows the value.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class EuroRateChanged extends CalculatorAction {

    public final String value;

    public EuroRateChanged(String string2) {
        this.value = string2;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {

            String string2;
            if (object instanceof EuroRateChanged) {
                string2 = ((EuroRateChanged) object).value;
                String string3 = this.value;
                // A null value on this instance throws from equals; a null value on the other
                // instance gives false.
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
        // The printed label is IseEuroRateChanged, not the class name.
        return ViewUtils.concat3("IseEuroRateChanged(value=", this.value, ")");
    }
}
