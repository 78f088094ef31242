/*
 * Wraps one copies string as a CalculatorAction whose equals, hashCode and toString all depend
 * only on that string.
 */
package app.calculator2;

import app.ui.screen2.ViewUtils;

public final class TranslationNumCopiesChanged extends CalculatorAction {
    public final String value;

    public TranslationNumCopiesChanged(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact class and equal strings. A null value, which the constructor accepts,
        // makes equals and hashCode throw NullPointerException.
        return (obj instanceof TranslationNumCopiesChanged) && this.value.equals(((TranslationNumCopiesChanged) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return ViewUtils.concat3("TranslationNumCopiesChanged(value=", this.value, ")");
    }
}
