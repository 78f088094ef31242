/*
 * Carries the text of an edited day field as a CalculatorAction. Two instances are equal when
 * their value strings are equal, and the hash and text follow the value.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class DateDayChanged extends CalculatorAction {

    public final String value;

    public DateDayChanged(String string2) {
        this.value = string2;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {
            String string2;
            if (object instanceof DateDayChanged) {
                string2 = ((DateDayChanged) object).value;
                String string3 = this.value;
                // equals is called on this value, so a null value here throws, while a null value
                // on the other instance just yields false.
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
        return ViewUtils.concat3("DateDayChanged(value=", this.value, ")");
    }
}
