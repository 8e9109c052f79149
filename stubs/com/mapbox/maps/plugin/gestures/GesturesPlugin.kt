// Stand-in for Mapbox Maps' gestures plugin, which the registry does not serve: the gesture switches of a MapView.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class GesturesPlugin internal constructor() {
    var scrollEnabled = true
    var rotateEnabled = true
    var pinchToZoomEnabled = true
}

val MapView.gestures: GesturesPlugin get() = gesturesPlugin

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    clickListeners.add(listener)
}
