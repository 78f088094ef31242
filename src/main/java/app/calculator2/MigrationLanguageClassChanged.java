/*
 * Calculator action that carries a migration language class as a string; equality and hashing use
 * only that string, so two instances with the same text are interchangeable.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class MigrationLanguageClassChanged extends CalculatorAction {
    public final String value;

    public MigrationLanguageClassChanged(String value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof MigrationLanguageClassChanged) {
                MigrationLanguageClassChanged that = (MigrationLanguageClassChanged) obj;
                // Comparing on a null value throws NullPointerException, so the value is expected
                // to be non-null.
                if (this.value.equals(that.value)) {
                    return true;
                }
            }
            return false;
        }
    }

    public int hashCode() {
        // Uses the string's hash so that equal actions always hash alike.
        return value.hashCode();
    }

    public String getValue() {
        return this.value;
    }

    public String toString() {
        return ViewUtils.concat3("MigrationLanguageClassChanged(value=", value, ")");
    }
}
