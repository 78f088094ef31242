/*
 * Defers one of four static CrashlyticsController or CrashlyticsCore calls to whoever runs this
 * Runnable. The kind code picks the call, and the two stored objects are cast to that call's
 * parameter types.
 */
package app.multi;

import java.util.Map;

public final class c_2 implements Runnable {
    public final int l;
    public final Object m;
    public final Object n;

    public c_2(Object first, int kind, Object second) {
        this.l = kind;
        this.m = first;
        this.n = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.l) {
            case 0:
                CrashlyticsController.b((CrashlyticsController) this.m, (String) this.n);
                break;
            case 1:
                CrashlyticsCore.h((CrashlyticsCore) this.m, (Map) this.n);
                break;
            case 2:
                CrashlyticsCore.c((CrashlyticsCore) this.m, (Throwable) this.n);
                break;
            // Every kind other than 0, 1 or 2 ends up here, so n must then hold a String.
            default:
                CrashlyticsCore.d((CrashlyticsCore) this.m, (String) this.n);
                break;
        }
    }
}
