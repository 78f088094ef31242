/*
 * Immutable value holding six integer cost figures: visa, flight, insurance, translation per
 * document, language class and living per month. It has field-by-field equality, an
 * order-dependent hash and a labelled text form.
 */
package app.calculator2;


public final class MigrationData {
    public final int flight;
    public final int insurance;
    public final int langClass;
    public final int livingPerMonth;
    public final int translationPerDoc;
    public final int visa;

    /**
     * Arguments go in the order visa, flight, insurance, translationPerDoc, langClass,
     * livingPerMonth, which differs from the field declaration order. Swapping two ints still
     * compiles but stores them in the wrong fields.
     */
    public MigrationData(int n, int n2, int n3, int n4, int n5, int n6) {
        this.visa = n;
        this.flight = n2;
        this.insurance = n3;
        this.translationPerDoc = n4;
        this.langClass = n5;
        this.livingPerMonth = n6;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {
            int n;
            // Fields are compared in constructor order, stopping at the first mismatch. An
            // argument that is not a MigrationData, null included, gives false.
            if (object instanceof MigrationData) {
                n = ((MigrationData) object).visa;
                int n2 = this.visa;
                if (n2 == n) {
                    n2 = this.flight;
                    n = ((MigrationData) object).flight;
                    if (n2 == n) {
                        n2 = this.insurance;
                        n = ((MigrationData) object).insurance;
                        if (n2 == n) {
                            n2 = this.translationPerDoc;
                            n = ((MigrationData) object).translationPerDoc;
                            if (n2 == n) {
                                n2 = this.langClass;
                                n = ((MigrationData) object).langClass;
                                if (n2 == n) {
                                    n2 = this.livingPerMonth;
                                    n = ((MigrationData) object).livingPerMonth;
                                    if (n2 != n) {
                                        bl = false;
                                    }
                                } else {
                                    bl = false;
                                }
                            } else {
                                bl = false;
                            }
                        } else {
                            bl = false;
                        }
                    } else {
                        bl = false;
                    }
                } else {
                    bl = false;
                }
            } else {
                bl = false;
            }
        }
        return bl;
    }

    /**
     * Folds the fields in constructor order with multiplier 31, wrapping on int overflow. With
     * visa=2 and the rest 0 the result is 2*31^5 = 57258302, while flight=2 and the rest 0 gives
     * 2*31^4 = 1847042, so field order matters.
     */
    public final int hashCode() {
        int n = Integer.hashCode(this.visa) * 31;
        int n2 = this.flight;
        n = (n + n2) * 31;
        n2 = this.insurance;
        n = (n + n2) * 31;
        n2 = this.translationPerDoc;
        n = (n + n2) * 31;
        n2 = this.langClass;
        n = (n + n2) * 31;
        return Integer.hashCode(this.livingPerMonth) + n;
    }

    public final String toString() {
        int n = this.visa;
        int n2 = this.flight;
        StringBuilder stringBuilder = new StringBuilder("MigrationData(visa=").append(n).append(", flight=").append(n2).append(", insurance=");
        stringBuilder.append(this.insurance).append(", translationPerDoc=").append(this.translationPerDoc).append(", langClass=").append(this.langClass).append(", livingPerMonth=").append(this.livingPerMonth).append(")");
        return stringBuilder.toString();
    }
}
