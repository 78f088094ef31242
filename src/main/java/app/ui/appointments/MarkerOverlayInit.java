/*
 * Callback that runs on an osmdroid map view to show a titled marker at a stored position. Both
 * modes center the map on the position, remove the overlays selected by a CacheKeyMapper
 * predicate, add a new marker with the stored title and the map icon, and then redraw. The default
 * mode also sets zoom 17 first, while mode 0 keeps the current zoom.
 */
package app.ui.appointments;

import android.content.Context;
import android.graphics.drawable.Drawable;

import collections.ListUtils;

import com.selnenix.app.R;

import geo.GeoPosition;
import graphics.DrawableLoader;
import lambdas.OneArgFunction;
import lang.UnitValue;
import mapview.MapControllerImpl;
import mapview.OsmMapView;
import overlays.MapMarker;

public final class MarkerOverlayInit implements OneArgFunction {
    public final int mode;
    public final GeoPosition location;
    public final String title;
    public final Context context;

    public MarkerOverlayInit(GeoPosition location, String title, Context context, int mode) {
        this.mode = mode;
        this.location = location;
        this.title = title;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentMode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Context context = this.context;
        String str = this.title;
        GeoPosition point = this.location;
        // The argument must be an OsmMapView, and its controller is further cast to
        // MapControllerImpl for centering.
        OsmMapView map = (OsmMapView) obj;
        switch (currentMode) {
            case 0:
                ((MapControllerImpl) map.getController()).centerOn(point);
                // Overlays are removed before the marker is added, so the new marker is never
                // subject to this removal.
                ListUtils.removeAll(map.getOverlays(), new CacheKeyMapper(2));
                MapMarker marker = new MapMarker(map);
                marker.setPosition(point);
                marker.anchorX = 0.5f;
                marker.anchorY = 1.0f;
                marker.title = str;
                Drawable icon = DrawableLoader.load(context, R.drawable.ic_dialog_map);
                // When the drawable cannot be loaded, the marker falls back to its default icon
                // instead of keeping a null icon.
                if (icon != null) {
                    marker.icon = icon;
                } else {
                    marker.useDefaultIcon();
                }
                map.getOverlays().add(marker);
                // invalidate requests a redraw so that the overlay change gets painted.
                map.invalidate();
                return unit;
            default:
                ((MapControllerImpl) map.getController()).view.setZoom(17.0);
                ((MapControllerImpl) map.getController()).centerOn(point);
                ListUtils.removeAll(map.getOverlays(), new CacheKeyMapper(17));
                MapMarker marker2 = new MapMarker(map);
                marker2.setPosition(point);
                marker2.anchorX = 0.5f;
                marker2.anchorY = 1.0f;
                marker2.title = str;
                Drawable icon2 = DrawableLoader.load(context, R.drawable.ic_dialog_map);
                if (icon2 != null) {
                    marker2.icon = icon2;
                } else {
                    marker2.useDefaultIcon();
                }
                map.getOverlays().add(marker2);
                map.invalidate();
                return unit;
        }
    }
}
