/*
 * Carries a boolean direction flag as a CalculatorAction. Equality and hash depend only on that
 * flag, and toString labels it isJalaliToGregorian.
 */
package app.calculator2;

public final class DateDirectionChanged extends CalculatorAction {

    public final boolean value;

    public DateDirectionChanged(boolean bl) {
        this.value = bl;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DateDirectionChanged) {
                boolean bl2 = ((DateDirectionChanged) object).value;
                boolean bl3 = this.value;
                // A different type or a differing flag falls through to the shared false return
                // below.
                if (bl3 == bl2) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean getValue() {
        return this.value;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }


    public final String toString() {
        return "DateDirectionChanged(isJalaliToGregorian=" + this.value + ")";
    }
}
