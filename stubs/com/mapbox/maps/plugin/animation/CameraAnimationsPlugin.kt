// Stand-in for Mapbox Maps' camera animation plugin, which the registry does not serve: moves the camera at once.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class MapAnimationOptions(val duration: Long) {
    class Builder {
        private var duration = 0L
        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }
}

class CameraAnimationsPlugin internal constructor(private val mapboxMap: MapboxMap) {
    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
        mapboxMap.setCamera(cameraOptions)
    }
}

val MapView.camera: CameraAnimationsPlugin get() = cameraPlugin
