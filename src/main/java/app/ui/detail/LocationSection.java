/*
 * Stores a map location with a title and subtitle. When invoked with a Composer, it calls
 * HomeScreenKt.showMapView with them and with flags built from the constant 1.
 */
package app.ui.detail;

import app.db.Composer;
import app.db.ComposeStateKt;
import functions.SuspendFunction2;
import maps.MapLocation;
import lang.Unit;

public final class LocationSection implements SuspendFunction2 {
    public final int kind;
    public final MapLocation location;
    public final String title;
    public final String subtitle;

    /**
     * The fifth argument becomes kind, and any value of kind renders the same map view from the
     * same three stored values.
     */
    public LocationSection(MapLocation location, String title, String subtitle, int i, int i2) {
        this.kind = i2;
        this.location = location;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ((Integer) changed).getClass();
        switch (kind) {
            case 0: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                HomeScreenKt.showMapView(location, title, subtitle, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeStateKt.updateChangedFlags(1);
                HomeScreenKt.showMapView(location, title, subtitle, (Composer) obj, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
