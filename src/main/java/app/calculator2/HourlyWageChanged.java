/*
 * Carries the text of an hourly wage field as a CalculatorAction. Equal strings give equal
 * instances, and hashCode and getValue both follow the string.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class HourlyWageChanged extends CalculatorAction {

    public final String value;

    public HourlyWageChanged(String string2) {
        this.value = string2;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {
            String string2;
            if (object instanceof HourlyWageChanged) {
                string2 = ((HourlyWageChanged) object).value;
                String string3 = this.value;
                // A null value on this instance throws here; a null value on the other instance
                // only yields false.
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
        // Prints the label JobHourlyWageChanged, not the class name.
        return ViewUtils.concat3("JobHourlyWageChanged(value=", this.value, ")");
    }
}
