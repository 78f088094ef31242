/*
 * Immutable value holding six integer cost figures: rent, food, transport, insurance, internet and
 * entertainment. It has field-by-field equality, a hash that combines the fields in constructor
 * order, and a labelled text form.
 */
package app.calculator2;


public final class LivingData {
    public final int entertainment;
    public final int food;
    public final int insurance;
    public final int internet;
    public final int rent;
    public final int transport;

    /**
     * Arguments go in the order rent, food, transport, insurance, internet, entertainment. This
     * differs from the field declaration order, and swapping two ints still compiles but fills the
     * wrong fields.
     */
    public LivingData(int n, int n2, int n3, int n4, int n5, int n6) {
        this.rent = n;
        this.food = n2;
        this.transport = n3;
        this.insurance = n4;
        this.internet = n5;
        this.entertainment = n6;
    }

    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {
            int n;
            // Fields are compared in constructor order, and the first mismatch sets the result to
            // false. Any argument that is not a LivingData, null included, also gives false.
            if (object instanceof LivingData) {
                n = ((LivingData) object).rent;
                int n2 = this.rent;
                if (n2 == n) {
                    n2 = this.food;
                    n = ((LivingData) object).food;
                    if (n2 == n) {
                        n2 = this.transport;
                        n = ((LivingData) object).transport;
                        if (n2 == n) {
                            n2 = this.insurance;
                            n = ((LivingData) object).insurance;
                            if (n2 == n) {
                                n2 = this.internet;
                                n = ((LivingData) object).internet;
                                if (n2 == n) {
                                    n2 = this.entertainment;
                                    n = ((LivingData) object).entertainment;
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
     * Folds the fields in constructor order with multiplier 31, wrapping silently on int overflow.
     * With every field 1: 31, then 992, 30783, 954304, 29583455, and adding entertainment gives
     * 29583456. Swapping two unequal fields changes the result.
     */
    public final int hashCode() {
        int n = Integer.hashCode(this.rent) * 31;
        int n2 = this.food;
        n = (n + n2) * 31;
        n2 = this.transport;
        n = (n + n2) * 31;
        n2 = this.insurance;
        n = (n + n2) * 31;
        n2 = this.internet;
        n = (n + n2) * 31;
        return Integer.hashCode(this.entertainment) + n;
    }

    public final String toString() {
        int n = this.rent;
        int n2 = this.food;
        StringBuilder stringBuilder = new StringBuilder("LivingData(rent=").append(n).append(", food=").append(n2).append(", transport=");
        n2 = this.transport;
        stringBuilder.append(n2).append(", insurance=").append(this.insurance).append(", internet=").append(this.internet).append(", entertainment=").append(this.entertainment).append(")");
        return stringBuilder.toString();
    }
}
