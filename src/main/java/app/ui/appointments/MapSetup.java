/*
 * One-argument function with two roles, chosen by caseIndex. Case 0 receives a Context and loads
 * the shared osmdroid settings from default shared preferences; on first use it instead picks
 * storage folders and writes the full configuration back. It then caps the tile cache to the free
 * disk space and prepares the map view with a tile source, multi-touch, zoom level 17 and a
 * centered scale bar before returning it. Any other case detaches the map view from its current
 * parent and returns it, so the same view can be attached again.
 */
package app.ui.appointments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import builders.BuilderAppender;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lambdas.OneArgFunction;
import mapconfig.IconResolver;
import mapconfig.MapSettings;
import mapview.MapControllerImpl;
import mapview.OsmMapView;
import overlays.ScaleOverlay;
import storage.StorageUtils;
import tilesources.TileSources;

public final class MapSetup implements OneArgFunction {
    public final int caseIndex;
    public final OsmMapView mapView;

    public MapSetup(OsmMapView mapView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.mapView = mapView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Context context = (Context) obj;
                MapSettings settings = IconResolver.getSettings();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                // This header map is the settings object's own map, so clearing or filling it
                // below changes the live settings.
                HashMap hashtable = settings.httpRequestProperties;
                String packageName = context.getPackageName();
                try {
                    // The user agent becomes the package name plus a slash and the version code,
                    // so versionCode 12 gives name/12. If the package info cannot be found, the
                    // bare package name is kept.
                    packageName = packageName + "/" + context.getPackageManager().getPackageInfo(packageName, 128).versionCode;
                } catch (PackageManager.NameNotFoundException unused) {
                }
                settings.userAgentWithVersion = packageName;
                String string = defaultSharedPreferences.getString("osmdroid.basePath", null);
                // Stored settings are loaded only when a base path was saved and that folder still
                // exists; otherwise the branch below rebuilds and saves everything.
                if (string != null && new File(string).exists()) {
                    // Most settings in this branch fall back to their current in-memory value, so
                    // a missing key leaves them unchanged. The user agent value and the
                    // tile-bounds flag instead fall back to the package name and to false.
                    settings.basePath = new File(defaultSharedPreferences.getString("osmdroid.basePath", settings.getBasePath(context).getAbsolutePath()));
                    settings.cachePath = new File(defaultSharedPreferences.getString("osmdroid.cachePath", settings.getCachePath(context).getAbsolutePath()));
                    settings.debugMode = defaultSharedPreferences.getBoolean("osmdroid.DebugMode", settings.debugMode);
                    settings.debugDownloading = defaultSharedPreferences.getBoolean("osmdroid.DebugDownloading", settings.debugDownloading);
                    settings.debugMapView = defaultSharedPreferences.getBoolean("osmdroid.DebugMapView", settings.debugMapView);
                    settings.debugTileProvider = defaultSharedPreferences.getBoolean("osmdroid.DebugTileProvider", settings.debugTileProvider);
                    settings.hardwareAcceleration = defaultSharedPreferences.getBoolean("osmdroid.HardwareAcceleration", settings.hardwareAcceleration);
                    settings.userAgentValue = defaultSharedPreferences.getString("osmdroid.userAgentValue", context.getPackageName());
                    if (hashtable != null) {
                        // The extra HTTP header map is cleared and refilled from preferences, so
                        // afterwards it holds exactly the stored keys.
                        hashtable.clear();
                        for (String key : defaultSharedPreferences.getAll().keySet()) {
                            if (key != null && key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                                // substring(39) strips the 39-character prefix, so
                                // osmdroid.additionalHttpRequestProperty.Referer is stored under
                                // Referer.
                                hashtable.put(key.substring(39), defaultSharedPreferences.getString(key, null));
                            }
                        }
                    }
                    settings.gpsWaitTime = defaultSharedPreferences.getLong("osmdroid.gpsWaitTime", settings.gpsWaitTime);
                    // Stored ints are narrowed to short, so values above 32767 wrap; 40000 would
                    // become -25536.
                    settings.tileDownloadThreads = (short) defaultSharedPreferences.getInt("osmdroid.tileDownloadThreads", settings.tileDownloadThreads);
                    settings.tileFileSystemThreads = (short) defaultSharedPreferences.getInt("osmdroid.tileFileSystemThreads", settings.tileFileSystemThreads);
                    settings.tileDownloadMaxQueueSize = (short) defaultSharedPreferences.getInt("osmdroid.tileDownloadMaxQueueSize", settings.tileDownloadMaxQueueSize);
                    settings.tileFileSystemMaxQueueSize = (short) defaultSharedPreferences.getInt("osmdroid.tileFileSystemMaxQueueSize", settings.tileFileSystemMaxQueueSize);
                    long extendedDuration = defaultSharedPreferences.getLong("osmdroid.ExpirationExtendedDuration", settings.expirationExtendedDuration);
                    // A negative extended expiration is clamped to 0.
                    if (extendedDuration < 0) {
                        settings.expirationExtendedDuration = 0L;
                    } else {
                        settings.expirationExtendedDuration = extendedDuration;
                    }
                    settings.mapViewRecycler = defaultSharedPreferences.getBoolean("osmdroid.mapViewRecycler", settings.mapViewRecycler);
                    settings.zoomSpeedDefault = defaultSharedPreferences.getInt("osmdroid.ZoomSpeedDefault", settings.zoomSpeedDefault);
                    settings.animationSpeedShort = defaultSharedPreferences.getInt("osmdroid.animationSpeedShort", settings.animationSpeedShort);
                    settings.cacheTileOvershoot = (short) defaultSharedPreferences.getInt("osmdroid.cacheTileOvershoot", settings.cacheTileOvershoot);
                    settings.followRedirects = defaultSharedPreferences.getBoolean("osmdroid.TileDownloaderFollowRedirects", settings.followRedirects);
                    settings.enforceTileSystemBounds = defaultSharedPreferences.getBoolean("osmdroid.enforceTileSystemBounds", false);
                    // The override is touched only when its key exists, and a stored -1 means no
                    // override and sets the field to null.
                    if (defaultSharedPreferences.contains("osmdroid.ExpirationOverride")) {
                        long overrideValue = defaultSharedPreferences.getLong("osmdroid.ExpirationOverride", -1L);
                        settings.expirationOverride = overrideValue;
                        if (overrideValue == -1) {
                            settings.expirationOverride = null;
                        }
                    }
                } else {
                    // No usable stored base path: choose default folders and store the whole configuration.
                    File baseDir = settings.getBasePath(context);
                    File cacheDir = settings.getCachePath(context);
                    // If the default base folder is missing or not writable, both folders move
                    // under the app's internal files directory as osmdroid and osmdroid/tiles.
                    // mkdirs on the tiles folder creates both levels.
                    if (!baseDir.exists() || !StorageUtils.isWritable(baseDir)) {
                        File filesDir = context.getFilesDir();
                        baseDir = new File(filesDir, "osmdroid");
                        cacheDir = new File(baseDir, "tiles");
                        cacheDir.mkdirs();
                    }
                    // The chosen paths are saved first, and the settings fields are updated before
                    // the full write-out below reads them back.
                    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                    edit.putString("osmdroid.basePath", baseDir.getAbsolutePath());
                    edit.putString("osmdroid.cachePath", cacheDir.getAbsolutePath());
                    edit.apply();
                    settings.basePath = baseDir;
                    settings.cachePath = cacheDir;
                    settings.userAgentValue = context.getPackageName();
                    SharedPreferences.Editor edit2 = defaultSharedPreferences.edit();
                    edit2.putString("osmdroid.basePath", settings.getBasePath(null).getAbsolutePath());
                    edit2.putString("osmdroid.cachePath", settings.getCachePath(null).getAbsolutePath());
                    edit2.putBoolean("osmdroid.DebugMode", settings.debugMode);
                    edit2.putBoolean("osmdroid.DebugDownloading", settings.debugDownloading);
                    edit2.putBoolean("osmdroid.DebugMapView", settings.debugMapView);
                    edit2.putBoolean("osmdroid.DebugTileProvider", settings.debugTileProvider);
                    edit2.putBoolean("osmdroid.HardwareAcceleration", settings.hardwareAcceleration);
                    edit2.putBoolean("osmdroid.TileDownloaderFollowRedirects", settings.followRedirects);
                    edit2.putString("osmdroid.userAgentValue", settings.userAgentValue);
                    // Stored header keys are removed and the current map entries are put in the
                    // same editor. Android applies removals before puts on commit, so a header
                    // still in the map survives while dropped ones disappear.
                    for (String key : defaultSharedPreferences.getAll().keySet()) {
                        if (key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                            edit2.remove(key);
                        }
                    }
                    Iterator it = hashtable.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        edit2.putString("osmdroid.additionalHttpRequestProperty." + ((String) entry.getKey()), (String) entry.getValue());
                    }
                    edit2.putLong("osmdroid.gpsWaitTime", settings.gpsWaitTime);
                    edit2.putInt("osmdroid.cacheMapTileCount", settings.cacheMapTileCount);
                    edit2.putInt("osmdroid.tileDownloadThreads", settings.tileDownloadThreads);
                    edit2.putInt("osmdroid.tileFileSystemThreads", settings.tileFileSystemThreads);
                    edit2.putInt("osmdroid.tileDownloadMaxQueueSize", settings.tileDownloadMaxQueueSize);
                    edit2.putInt("osmdroid.tileFileSystemMaxQueueSize", settings.tileFileSystemMaxQueueSize);
                    edit2.putLong("osmdroid.ExpirationExtendedDuration", settings.expirationExtendedDuration);
                    Long expirationOverride = settings.expirationOverride;
                    // A null override is not written, which leaves any previously stored override
                    // key untouched.
                    if (expirationOverride != null) {
                        edit2.putLong("osmdroid.ExpirationOverride", expirationOverride.longValue());
                    }
                    edit2.putInt("osmdroid.ZoomSpeedDefault", settings.zoomSpeedDefault);
                    edit2.putInt("osmdroid.animationSpeedShort", settings.animationSpeedShort);
                    edit2.putBoolean("osmdroid.mapViewRecycler", settings.mapViewRecycler);
                    edit2.putInt("osmdroid.cacheTileOvershoot", settings.cacheTileOvershoot);
                    edit2.putBoolean("osmdroid.enforceTileSystemBounds", settings.enforceTileSystemBounds);
                    edit2.apply();
                }
                // Keep the tile cache limits within the space available on the cache volume.
                File file = new File(BuilderAppender.appendAll(new StringBuilder().append(settings.getCachePath(null).getAbsolutePath()), File.separator, "cache.db"));
                // Available space is the free space on the cache volume plus the current size of
                // cache.db, or 0 if that file does not exist. For example, 1,000,000,000 free
                // bytes plus a 200,000,000-byte db gives 1,200,000,000.
                long length = file.exists() ? file.length() : 0L;
                long freeSpace = settings.getCachePath(null).getFreeSpace();
                long maxBytes = settings.cacheMaxBytes;
                long available = freeSpace + length;
                // Only a maximum above the available space is lowered. With 1,200,000,000
                // available, the maximum becomes 1,140,000,000 (95%) and the trim target
                // 1,080,000,000 (90%), which keeps trim below the maximum.
                if (maxBytes > available) {
                    double availableBytes = available;
                    settings.cacheMaxBytes = (long) (availableBytes * 0.95d);
                    settings.cacheTrimBytes = (long) (availableBytes * 0.9d);
                }
                OsmMapView map = this.mapView;
                map.setTileSource(TileSources.DEFAULT);
                map.setMultiTouchControls(true);
                ((MapControllerImpl) map.getController()).view.setZoom(17.0);
                ScaleOverlay scaleBar = new ScaleOverlay(map);
                scaleBar.centered = true;
                scaleBar.showLatitude = false;
                scaleBar.showLongitude = false;
                scaleBar.minZoom = -1.0d;
                // The scale bar's horizontal offset is half the screen width in pixels, for
                // example 540 on a 1080-pixel-wide display, and its vertical offset is 10.
                scaleBar.xOffset = context.getResources().getDisplayMetrics().widthPixels / 2;
                scaleBar.yOffset = 10;
                map.getOverlays().add(scaleBar);
                return map;
            default:
                // Here the stored map view is treated as a plain View. Removing it from a
                // ViewGroup parent lets it be added to another parent later, since Android rejects
                // adding a view that already has one.
                View view = (View) this.mapView;
                ViewParent parent = view.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                return view;
        }
    }
}
