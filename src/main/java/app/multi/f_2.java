/*
 * Runnable that passes a CrashlyticsCore and two strings, in their stored order, to one of two
 * static CrashlyticsCore methods chosen by the kind code.
 */
package app.multi;

public final class f_2 implements Runnable {
    public final int l;
    public final CrashlyticsCore m;
    public final String n;
    public final String o;

    public f_2(CrashlyticsCore crashlyticsCore, String firstValue, String secondValue, int kind) {
        this.l = kind;
        this.m = crashlyticsCore;
        this.n = firstValue;
        this.o = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.l) {
            case 0: {
                String first = this.n;
                String second = this.o;
                CrashlyticsCore.g(this.m, first, second);
                break;
            }
            // Any kind other than 0 calls k with the same core and strings that case 0 would pass
            // to g.
            default: {
                String first = this.n;
                String second = this.o;
                CrashlyticsCore.k(this.m, first, second);
                break;
            }
        }
    }
}
