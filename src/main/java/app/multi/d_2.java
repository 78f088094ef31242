/*
 * Runnable that hands its CrashlyticsCore and SettingsProvider to one of two static
 * CrashlyticsCore methods, picked by the kind code given last to the constructor.
 */
package app.multi;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class d_2 implements Runnable {
    public final int l;
    public final CrashlyticsCore m;
    public final SettingsProvider n;

    public d_2(CrashlyticsCore crashlyticsCore, SettingsProvider settingsProvider, int kind) {
        this.l = kind;
        this.m = crashlyticsCore;
        this.n = settingsProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.l) {
            case 0:
                CrashlyticsCore.j(this.m, this.n);
                break;
            // Every kind except 0 runs f with the same two arguments.
            default:
                CrashlyticsCore.f(this.m, this.n);
                break;
        }
    }
}
