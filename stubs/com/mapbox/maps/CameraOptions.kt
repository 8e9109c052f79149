// Stand-in for Mapbox Maps' camera types (com.mapbox.maps CameraOptions, EdgeInsets), which the registry does not serve.
package com.mapbox.maps

import com.mapbox.geojson.Point

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class CameraOptions(
    val center: Point? = null,
    val zoom: Double? = null,
    val bearing: Double? = null,
    val pitch: Double? = null,
    val padding: EdgeInsets? = null,
)
