package app.map

import android.content.Context
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.views.MapView

/**
 * Keeps one osmdroid MapView across recompositions and forwards the screen's resume and pause to
 * it.
 */
class MapHolder(context: Context) {
    /**
     * Built once on first use, whether by getMapView, onResume or onPause. MAPNIK is osmdroid's
     * OpenStreetMap tile source.
     */
    private val view: MapView by lazy {
        MapView(context).apply {
            setTileSource(TileSourceFactory.MAPNIK)
            setMultiTouchControls(true)
        }
    }

    fun getMapView(): MapView = view

    fun onResume() = view.onResume()

    fun onPause() = view.onPause()
}
