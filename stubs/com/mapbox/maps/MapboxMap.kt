// Stand-in for Mapbox Maps' MapboxMap (com.mapbox.maps), which the registry does not serve: style loading, map-loaded events and a Web Mercator camera; no tiles are fetched.
package com.mapbox.maps

import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.View
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.style.StyleExtensionImpl
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

fun interface OnMapLoadedListener {
    fun onMapLoaded(eventData: MapLoadedEventData)
}

class MapboxMap internal constructor(private val view: View) {
    private val handler = Handler(Looper.getMainLooper())
    private val loadedListeners = ArrayList<OnMapLoadedListener>()
    internal val clickListeners = ArrayList<com.mapbox.maps.plugin.gestures.OnMapClickListener>()
    private var style: Style? = null

    var cameraState = CameraOptions(Point.fromLngLat(0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    fun getStyle(): Style? = style

    fun loadStyle(styleExtension: StyleExtensionImpl, onStyleLoaded: Style.OnStyleLoaded? = null) {
        val begin = System.currentTimeMillis()
        val loaded = Style(styleExtension.styleUri, view::invalidate)
        styleExtension.sources.forEach(loaded::addSource)
        styleExtension.layers.forEach(loaded::addLayer)
        handler.post {
            style = loaded
            onStyleLoaded?.onStyleLoaded(loaded)
            view.invalidate()
            val data = MapLoadedEventData(begin, System.currentTimeMillis())
            loadedListeners.toList().forEach { it.onMapLoaded(data) }
        }
    }

    fun addOnMapLoadedListener(listener: OnMapLoadedListener) {
        loadedListeners.add(listener)
    }

    fun removeOnMapLoadedListener(listener: OnMapLoadedListener) {
        loadedListeners.remove(listener)
    }

    fun setCamera(options: CameraOptions) {
        cameraState = CameraOptions(
            options.center ?: cameraState.center,
            options.zoom ?: cameraState.zoom,
            options.bearing ?: cameraState.bearing,
            options.pitch ?: cameraState.pitch,
            options.padding ?: cameraState.padding,
        )
        view.invalidate()
    }

    fun cameraForCoordinates(
        coordinates: List<Point>,
        padding: EdgeInsets,
        bearing: Double? = null,
        pitch: Double? = null,
    ): CameraOptions {
        if (coordinates.isEmpty()) return cameraState
        val xs = coordinates.map { mercatorX(it.longitude()) }
        val ys = coordinates.map { mercatorY(it.latitude()) }
        val width = max(1.0, (if (view.width > 0) view.width else TILE).toDouble() - padding.left - padding.right)
        val height = max(1.0, (if (view.height > 0) view.height else TILE).toDouble() - padding.top - padding.bottom)
        val dx = xs.max() - xs.min()
        val dy = ys.max() - ys.min()
        val zoom = if (dx == 0.0 && dy == 0.0) MAX_ZOOM
        else min(MAX_ZOOM, max(0.0, log2(min(width / (dx * TILE), height / (dy * TILE)))))
        val center = Point.fromLngLat(longitude((xs.max() + xs.min()) / 2), latitude((ys.max() + ys.min()) / 2))
        return CameraOptions(center, zoom, bearing, pitch, padding)
    }

    /** Screen pixel of a point under the current camera. */
    internal fun pixelFor(point: Point): PointF {
        val center = cameraState.center ?: Point.fromLngLat(0.0, 0.0)
        val world = TILE * Math.pow(2.0, cameraState.zoom ?: 0.0)
        val x = (mercatorX(point.longitude()) - mercatorX(center.longitude())) * world + view.width / 2.0
        val y = (mercatorY(point.latitude()) - mercatorY(center.latitude())) * world + view.height / 2.0
        return PointF(x.toFloat(), y.toFloat())
    }

    /** The point under a screen pixel: the inverse of [pixelFor]. */
    internal fun pointFor(x: Float, y: Float): Point {
        val center = cameraState.center ?: Point.fromLngLat(0.0, 0.0)
        val world = TILE * Math.pow(2.0, cameraState.zoom ?: 0.0)
        val mx = mercatorX(center.longitude()) + (x - view.width / 2.0) / world
        val my = mercatorY(center.latitude()) + (y - view.height / 2.0) / world
        return Point.fromLngLat(longitude(mx), latitude(my))
    }

    internal fun destroy() {
        handler.removeCallbacksAndMessages(null)
        loadedListeners.clear()
        clickListeners.clear()
    }

    private companion object {
        const val TILE = 512
        const val MAX_ZOOM = 22.0
        fun mercatorX(lng: Double) = (lng + 180) / 360
        fun mercatorY(lat: Double) = (1 - ln(tan(PI / 4 + Math.toRadians(lat) / 2)) / PI) / 2
        fun longitude(x: Double) = x * 360 - 180
        fun latitude(y: Double) = Math.toDegrees(2 * atan(exp((1 - 2 * y) * PI)) - PI / 2)
    }
}
