/*
 * Runnable that passes a CrashlyticsCore, a long and a string to one of two static CrashlyticsCore
 * methods, picked by the kind code that the constructor takes last.
 */
package app.multi;

public final class h_2 implements Runnable {
    public final int l;
    public final CrashlyticsCore m;
    public final long n;
    public final String o;

    public h_2(CrashlyticsCore crashlyticsCore, long longArg, String stringArg, int kind) {
        this.l = kind;
        this.m = crashlyticsCore;
        this.n = longArg;
        this.o = stringArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.l) {
            case 0: {
                long longValue = this.n;
                String stringValue = this.o;
                CrashlyticsCore.e(this.m, longValue, stringValue);
                break;
            }
            // Any kind other than 0 calls a with the same three arguments that case 0 would pass
            // to e.
            default: {
                long longValue = this.n;
                String stringValue = this.o;
                CrashlyticsCore.a(this.m, longValue, stringValue);
                break;
            }
        }
    }
}
