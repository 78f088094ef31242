/*
 * Carries the text of an edited salary field as a CalculatorAction. Instances holding equal
 * strings are equal, and the hash follows the value.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class SalaryChanged extends CalculatorAction {

    public final String value;

    public SalaryChanged(String string2) {
        this.value = string2;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {
            String string2;
            if (object instanceof SalaryChanged) {
                string2 = ((SalaryChanged) object).value;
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
        return ViewUtils.concat3("IseSalaryChanged(value=", this.value, ")");
    }
}
