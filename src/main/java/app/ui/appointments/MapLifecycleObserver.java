/*
 * Lifecycle observer that forwards resume and pause events to an osmdroid MapView, so the map
 * follows its host's lifecycle. Mode 0 also detaches the map on destroy; any other mode ignores
 * destroy and every remaining event.
 */
package app.ui.appointments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.osmdroid.views.MapView;

public final class MapLifecycleObserver implements LifecycleEventObserver {
    public final int mode;
    public final MapView mapView;

    public MapLifecycleObserver(MapView mapView, int mode) {
        this.mode = mode;
        this.mapView = mapView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Event ordinals: 2 = ON_RESUME, 3 = ON_PAUSE, 5 = ON_DESTROY.
        switch (this.mode) {
            case 0:
                int ordinal = event.ordinal();
                MapView map = this.mapView;
                // The cases switch on raw ordinals, so they depend on the declaration order of
                // Lifecycle.Event. ON_STOP (4), ON_CREATE, ON_START and ON_ANY fall through to a
                // plain return.
                switch (ordinal) {
                    case 2:
                        map.onResume();
                        return;
                    case 3:
                        map.onPause();
                        return;
                    case 4:
                    default:
                        return;
                    case 5:
                        // Only mode 0 releases the map on destroy.
                        map.onDetach();
                        return;
                }
            default:
                int ordinal2 = event.ordinal();
                MapView map2 = this.mapView;
                switch (ordinal2) {
                    case 2:
                        map2.onResume();
                        return;
                    case 3:
                        map2.onPause();
                        return;
                    default:
                        return;
                }
        }
    }
}
