/*
 * Carries the text of an edited tax rate field as a CalculatorAction. Equal value strings give
 * equal instances, and the hash follows the value.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class TaxRateChanged extends CalculatorAction {

    public final String value;

    public TaxRateChanged(String string2) {
        this.value = string2;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {
            String string2;
            if (object instanceof TaxRateChanged) {
                string2 = ((TaxRateChanged) object).value;
                String string3 = this.value;
                // A null value on this instance throws here; a null value on the other instance
                // just yields false.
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
        return ViewUtils.concat3("JobTaxRateChanged(value=", this.value, ")");
    }
}
