/*
 * Calculator action that holds one boolean enabled flag; two instances are equal exactly when
 * their flags match, and the hash is derived from the flag alone.
 */
package app.calculator2;

public final class TranslationMfaStampChanged extends CalculatorAction {
    public final boolean enabled;

    public TranslationMfaStampChanged(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // A null argument or any other class returns false here.
            if (!(obj instanceof TranslationMfaStampChanged)) {
                return false;
            } else {
                TranslationMfaStampChanged that = (TranslationMfaStampChanged) obj;
                if (this.enabled != that.enabled) {
                    return false;
                }

            }
            return true;
        }
    }

    public int hashCode() {
        // Only two hashes can occur: 1231 when enabled and 1237 when disabled, as defined by
        // Boolean.hashCode.
        return Boolean.hashCode(enabled);
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public String toString() {
        return "TranslationMfaStampChanged(enabled=" + enabled + ")";
    }
}
