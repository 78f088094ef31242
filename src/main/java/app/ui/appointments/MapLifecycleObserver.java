package app.ui.appointments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import mapview.OsmMapView;

/**
 * Forwards lifecycle events to the map view; only mode 0 also destroys the map on ON_DESTROY.
 */
public final class MapLifecycleObserver implements LifecycleEventObserver {
    public final int mode;
    public final OsmMapView mapView;

    public MapLifecycleObserver(OsmMapView mapView, int mode) {
        this.mode = mode;
        this.mapView = mapView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Event ordinals: 2 = ON_RESUME, 3 = ON_PAUSE, 5 = ON_DESTROY.
        switch (this.mode) {
            case 0:
                // Raw ordinals depend on the enum order of Lifecycle.Event and would shift if that
                // order changed.
                int ordinal = event.ordinal();
                OsmMapView map = this.mapView;
                switch (ordinal) {
                    case 2:
                        map.resume();
                        return;
                    case 3:
                        map.pause();
                        return;
                    case 4:
                    default:
                        return;
                    case 5:
                        map.destroy();
                        return;
                }
            default:
                int ordinal2 = event.ordinal();
                OsmMapView map2 = this.mapView;
                switch (ordinal2) {
                    case 2:
                        map2.resume();
                        return;
                    case 3:
                        map2.pause();
                        return;
                    default:
                        return;
                }
        }
    }
}
