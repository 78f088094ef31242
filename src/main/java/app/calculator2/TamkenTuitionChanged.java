/*
 * Calculator action that carries a tuition amount as an unparsed string; instances are equal only
 * when their text matches exactly.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class TamkenTuitionChanged extends CalculatorAction {
    public final String value;

    public TamkenTuitionChanged(String value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof TamkenTuitionChanged) {
                TamkenTuitionChanged that = (TamkenTuitionChanged) obj;
                // Any other type, including null, is unequal; a null value here throws
                // NullPointerException.
                if (this.value.equals(that.value)) {
                    return true;
                }
            }
            return false;
        }
    }

    public int hashCode() {
        // Equal texts give equal hashes because the string's hash is reused.
        return value.hashCode();
    }

    public String getValue() {
        return this.value;
    }

    public String toString() {
        return ViewUtils.concat3("TamkenTuitionChanged(value=", value, ")");
    }
}
