/*
 * Calculator action that carries a boolean enabled flag; equality checks only the class and the
 * flag, and hashCode uses Boolean.hashCode, so equal instances hash alike.
 */
package app.calculator2;

public final class TranslationMaaStampChanged extends CalculatorAction {
    public final boolean enabled;

    public TranslationMaaStampChanged(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Null and any other type fail the instanceof test and are unequal.
            if (!(obj instanceof TranslationMaaStampChanged)) {
                return false;
            } else {
                TranslationMaaStampChanged that = (TranslationMaaStampChanged) obj;
                if (this.enabled != that.enabled) {
                    return false;
                }

            }
            return true;
        }
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so there are only two possible
        // hashes.
        return Boolean.hashCode(enabled);
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public String toString() {
        return "TranslationMaaStampChanged(enabled=" + enabled + ")";
    }
}
