/*
 * Calculator action that carries an exchange rate as an unparsed string; equality and hashing
 * depend only on that text, so "1.0" and "1" count as different.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class TamkenExchangeRateChanged extends CalculatorAction {
    public final String value;

    public TamkenExchangeRateChanged(String value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof TamkenExchangeRateChanged) {
                TamkenExchangeRateChanged that = (TamkenExchangeRateChanged) obj;
                // A null value on this instance throws NullPointerException; other types return
                // false.
                if (this.value.equals(that.value)) {
                    return true;
                }
            }
            return false;
        }
    }

    public int hashCode() {
        // The string's hash keeps hashCode consistent with equals.
        return value.hashCode();
    }

    public String getValue() {
        return this.value;
    }

    public String toString() {
        return ViewUtils.concat3("TamkenExchangeRateChanged(value=", value, ")");
    }
}
